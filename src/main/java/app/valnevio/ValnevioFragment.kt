/*
 * Shows a titled horizontal row of valnevio items inside a lifecycle-aware view, which is not an
 * AndroidX Fragment. Injection runs in the initializer, so factory and adapterFactory are set
 * before the lazy adapter is first built. binding is lateinit and must be set by createContentView
 * before onAttachedLifecycle or showValnevioItems runs. viewModel is also lateinit and must be set
 * by prepareLayout before a tap is handled.
 */
package app.valnevio

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContextWrapper
import android.content.Context
import android.view.View
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseLifecycleView
import app.constants.ImageVariant
import app.databinding.CategoryItemBinding
import app.factory.openUrl
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R

/**
 * Lifecycle-aware view showing a horizontal list of valnevio items
 */
@SuppressLint("ViewConstructor")
internal class ValnevioFragment(context: Context) : BaseLifecycleView(context), ValnevioAdapter.ClickHandlerProvider {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    @Inject
    lateinit var adapterFactory: AdapterFactory

    lateinit var binding: CategoryItemBinding

    lateinit var viewModel: ValnevioViewModel

    /**
     * Built on first use, after injection, with this view acting as the click handler provider.
     */
    private val luxDesValnevioAdapter : ValnevioAdapter by lazy { adapterFactory.create(this) }

    init {
        FashionApp.getApplicationComponent().inject(this)
    }

    /**
     * Creates the handler that opens a valnevio item's URL and tracks the tap
     */
    override fun createClickHandler(): (FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio,Int) -> Unit {
        return { valnevio: FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio, position: Int ->
            valnevio.url?.let { url ->
                context?.openUrl(url)
                viewModel.ratSDKManager.trackTargetElement(TrackingTarget.LUX_DES_VALNEVIO_TAP,
                        SiteSection.APP_TOP_WITH_AB_TEST,
                        SourceSection.RBA_TOP_WITH_AB_TEST, mapOf(ItemParam.POSITION to (position + 1).toString()),
                        mapOf(PageParam.URL to url),
                )
            }
        }
    }

    override fun setupViews() {
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.home_lux_des_valnevio_view) as CategoryItemBinding
        return binding.root
    }

    /**
     * Prepares the ViewModel, scoped to the hosting activity when this view has an id
     */
    override fun prepareLayout() {
        // A positive view id becomes the ViewModel key, so views with different ids get separate
        // instances within the same activity.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), ValnevioViewModel::class.java)
        } else if (context is Activity) {
            // Without an id, the ViewModel is built by reflection on its first constructor,
            // outside any ViewModelStore, and given the activity's application.
            ValnevioViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            // A context that is neither an activity nor given an id is cast to ContextWrapper, and
            // its application context is passed.
            ValnevioViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    /**
     * Setup view
     */
    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        binding.recyclerView.run {
            // Items scroll horizontally, in normal rather than reversed order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = luxDesValnevioAdapter
        }
    }



    /**
     * Display valnevio items in recycler view
     */
    fun showValnevioItems(cosmes: List<FashionhomeScreenV4luxDesValnevioInfoDataLuxDesValnevio>, label: String?, subtitle: String?, size: ImageVariant?) {
        // The label becomes the row title, while subtitle is shown on each item.
        binding.setCategoryName(label)
        luxDesValnevioAdapter.run {
            // The size is set before submitList because the adapter drops lists while it is null,
            // so a null size discards this list.
            imageSizeType = size
            this.label = subtitle
            submitList(cosmes)
        }
    }
}
