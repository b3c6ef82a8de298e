/*
 * A bottom sheet that lists one model's SKUs and answers its rows through FavoriteItemListener.
 * onViewCreated gives the adapter favoriteItems and ties each view model stream to an observer
 * class. It starts the detail load once per view model. Row actions toggle favourites, add a
 * stocked SKU to the cart or post a URL event. On dismiss, the view model's favourite result goes
 * to the stop and toggle listeners before the dismiss listener runs.
 */
package app.itemdetail

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.TrackingAction
import app.cart.AddToCartViewModel
import app.constants.RestockTrigger
import app.databinding.MainScreenBinding
import app.di2.AppComponent2
import app.factory.hideAndResetAnimation
import app.main.MainViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail
import jp.co.valvilio.fashionAndroid.models.datas.LoginActionItem
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * Item quick-view sheet: the SKUs of one model (argument "model_code"; "main_img_color_code"
 * limits it to one colour) with their favourite hearts and stock actions.
 */
class ModelSheetFragment : BottomSheetDialogFragment(), FavoriteItemListener {

    companion object {
        @JvmStatic
        fun showMessage(fragment: ModelSheetFragment, message: String?) {
            // Null or empty text shows no toast, so a message event without words is dropped
            // quietly.
            if (!message.isNullOrEmpty()) {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }

        /** No SKU to show: the loading animation stops and the error view shows. */
        @JvmStatic
        fun showEmpty(fragment: ModelSheetFragment) {
            // binding is lateinit, so this works only after onCreateView has run; before that it
            // throws.
            fragment.binding.animationView.animationView.hideAndResetAnimation()
            fragment.binding.errorView.root.visibility = View.VISIBLE
        }
    }

    lateinit var binding: MainScreenBinding
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var favoriteAdapter: FavoriteAdapter
    /**
     * This stays one instance for the sheet's life, because the adapter holds this very list.
     */
    val favoriteItems = ArrayList<ItemDetail>()

    /**
     * viewModel and addToCartViewModel are scoped to this fragment, and mainViewModel to the host
     * activity, so only mainViewModel outlives the sheet.
     */
    val viewModel: ItemDetailViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    private val addToCartViewModel: AddToCartViewModel by viewModels()

    /** Told the favourite state the sheet leaves the model in (null when nothing changed). */
    var onToggle: ((Boolean?) -> Unit)? = null
    /**
     * Receives the same favourite result as onToggle, just before it, in onDismiss.
     */
    var stopListener: ((Boolean?) -> Unit)? = null

    /** Told when the sheet is gone. */
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Stored for later use; the cast holds because BottomSheetDialogFragment builds a
        // BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_item, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val executors = (FashionApp.appComponent as AppComponent2).appExecutorsProvider.get()
        favoriteAdapter = FavoriteAdapter(executors, this)
        // the adapter shows favoriteItems itself: ResourceStatusObserver refills it in place
        favoriteAdapter.submitList(favoriteItems)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = favoriteAdapter
        binding.toolbar.setOnClickListener { viewModel.onButtonClick() }
        binding.errorView.retryButton.setOnClickListener { viewModel.loadItemDetail() }

        // The observers are tied to viewLifecycleOwner, so they are dropped with the view and a
        // recreated view registers fresh ones.
        viewModel.itemDetailsResource.observe(viewLifecycleOwner, ResourceStatusObserver(this))
        viewModel.registerFavoriteLive.observe(viewLifecycleOwner, ErrorToastObserver(this))
        viewModel.unregisterFavoriteLive.observe(viewLifecycleOwner, ErrorMessageObserver(this))
        viewModel.favoriteListLive.observe(viewLifecycleOwner, NoOpObserver())
        viewModel.messageEvent.observe(viewLifecycleOwner, MessageEventObserver(this))
        viewModel.loginAction.observe(viewLifecycleOwner, LoginActionObserver(this))
        viewModel.sizeSelectEvents.observe(viewLifecycleOwner, ItemActionObserver(this))
        viewModel.redirectEvent.observe(viewLifecycleOwner, ForwardUrlObserver(this))
        viewModel.itemUrlEvent.observe(viewLifecycleOwner, NavigateToUrlObserver(this))
        addToCartViewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { showMessage(this, it) }
        }

        // isLoaded lives in the view model, which survives a view recreation, so the arguments are
        // read and the load started only once.
        if (!viewModel.isLoaded) {
            viewModel.itemId = arguments?.getString("model_code")
            viewModel.colorFilter = arguments?.getString("main_img_color_code")
            viewModel.isLoaded = true
            viewModel.loadItemDetail()
        }
    }

    override fun onFavoriteItemClick(item: ItemDetail.Item, position: Int) {
        // Rows lacking a model or colour code are ignored, since every favourite call needs both.
        val modelCd = item.modelCd ?: return
        val colorCd = item.productColorCd ?: return
        if (!viewModel.loginSDKManager.authSession.isLoggedIn()) {
            // The login first: the host adds the favourite after it (LoginResultObserver, PostLoginActionHandler).
            viewModel.loginAction.value = Pair(
                RestockTrigger.BY_ADD_FAVORITE,
                LoginActionItem(item.siteCd, modelCd, colorCd)
            )
            viewModel.loginSDKManager.startLogin(requireActivity(), 0)
            dismiss()
            return
        }
        // A row that is not a favourite is added through toggleFavorite. A favourite row starts a
        // removal only while selectedIndex is null, and selectedIndex then marks that row, so a
        // second tap meanwhile does nothing.
        if (!item.isUserFavorite) {
            viewModel.toggleFavorite(item.siteCd.orEmpty(), position, modelCd, colorCd)
        } else if (viewModel.selectedIndex == null) {
            viewModel.selectedIndex = position
            // Asks for the logged-in token, since the login check above passed. A token failure
            // goes to ErrorLogger, and the removal's outcome is posted to
            // unregisterFavoriteResource.
            viewModel.tokenManager.requestAccessToken(true, { token ->
                viewModel.launchAsyncJob(
                    TrackingAction.DeleteFavorite,
                    { RemoveFavoriteRequest(viewModel, token, item.siteCd.orEmpty(), modelCd, colorCd).unregister() },
                    { response ->
                        viewModel.unregisterFavoriteResource.value =
                            Resource.success(response.body?.unregisterFavoriteItemInfo)
                    },
                    { error -> viewModel.unregisterFavoriteResource.value = Resource.error(null, error) }
                )
            }, ErrorLogger)
        }
    }

    override fun openItemDetail(modelCd: String?, rmsItemId: String?, variantId: String?) {
        // Adds one unit of the SKU; of the two callbacks only the second acts, and it closes the
        // sheet.
        addToCartViewModel.addItemToCart(rmsItemId, variantId, 1, { }, { dismiss() }, null)
    }

    override fun openColorDetail(modelCd: String?, productColorCd: String?) {
        // When buildItemUrl returns null, nothing is posted; otherwise the URL goes out once as an
        // Event2 on itemUrlEvent.
        FavoriteUtils.buildItemUrl(modelCd, productColorCd, false, false)?.let {
            viewModel.itemUrlEvent.value = app.event.Event2(it)
        }
    }

    override fun openStockAlert(modelCd: String?, productColorCd: String?, isRestock: Boolean, hasSecretCode: Boolean) {
        // The URL is built from the model and colour alone, and a null URL posts nothing.
        FavoriteUtils.buildStockRequestUrl(modelCd, productColorCd)?.let {
            viewModel.itemUrlEvent.value = app.event.Event2(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The host gets the final favourite state, null when nothing changed, before
        // dismissListener tells it the sheet is gone.
        stopListener?.invoke(viewModel.favoriteResult)
        onToggle?.invoke(viewModel.favoriteResult)
        dismissListener?.invoke()
    }
}
