/*
 * Shows a titled, horizontally scrolling strip of new-open banners and handles taps on them. The
 * init block pulls the tracking manager, view model factory and executors from the app component.
 * After that, createContentView must set binding and prepareLayout must set viewModel before
 * bindOpenInfo or a tap uses them. A tap opens the banner's URL and logs a tracking event with its
 * 1-based position.
 */
package fashion.newopen

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.base.BaseLifecycleView
import app.base.BaseViewModel
import app.databinding.ShopListBinding
import app.di2.AppComponent2
import app.factory.AppExecutors
import app.factory.openUrl
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4NewOpenInfoDataContents
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.NewOpen

@SuppressLint("ViewConstructor")
class NewOpenView(context: Context) : BaseLifecycleView(context), BannerClickProvider {
    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var viewModel: NewOpenViewModel
    lateinit var binding: ShopListBinding

    lateinit var factory: ViewModelProvider.Factory

    lateinit var appExecutors: AppExecutors

    /**
     * Built on first use, which is in onAttachedLifecycle or bindOpenInfo, whichever runs first,
     * so one adapter backs the list for the view's lifetime.
     */
    private val newOpenAdapter: NewOpenAdapter by lazy {
        // Builds the adapter with the executors supplied through the factory's provider
        val executors = adapterFactory.appExecutorsProvider.get()
            ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1")
        NewOpenAdapter(executors, this)
    }

    lateinit var adapterFactory: AdapterFactory

    init {
        val appComponent = FashionApp.getAppComponent() as AppComponent2
        ratSDKManager = appComponent.ratSDKManagerProvider.get()
        factory = appComponent.viewModelFactoryProvider.get()
        appExecutors = appComponent.appExecutorsProvider.get()
        adapterFactory = AdapterFactory(appComponent.appExecutorsProvider)
    }

    /**
     * Each read returns a new lambda. A banner without a URL is ignored. Position 0 is logged as
     * "1".
     */
    override val onBannerClick: (FashionhomeScreenV4NewOpenInfoDataContents, Int) -> Unit
        get() = { content, position ->
            val url = content.url
            if (url != null) {
                context?.openUrl(url)
                viewModel.ratSDKManager.trackTargetElement(
                    TrackingTarget.NEW_OPEN_BANNER_TAP,
                    SiteSection.APP_TOP_WITH_AB_TEST,
                    SourceSection.RBA_TOP_WITH_AB_TEST,
                    mapOf(ItemParam.POSITION to (position + 1).toString()),
                    mapOf(PageParam.URL to url)
                )
            }
        }

    override val viewModelFactory: ViewModelProvider.Factory get() = factory

    override fun setupViews() {
        // Do nothing
    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.new_open_widget_view) as ShopListBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive view id keys a shared view model by that id string, so views with different
        // ids keep separate instances. This branch requires the context to be a FragmentActivity.
        val baseViewModel: BaseViewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), NewOpenViewModel::class.java)
        } else if (context is Activity) {
            // Without an id, the view model is built directly by reflection and is not kept by any
            // ViewModelProvider.
            NewOpenViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            NewOpenViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
        viewModel = baseViewModel as NewOpenViewModel
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = newOpenAdapter
        }
    }

    /**
     * A null open does nothing. Null contents still update the title but leave the current list in
     * place.
     */
    fun bindOpenInfo(open: NewOpen?, isFirst: Boolean) {
        open?.let {
            val (title, contents) = open
            binding.titleText.text = title
            contents?.let {
                // The callback runs after the diff is applied. On the first bind it scrolls back
                // to the start.
                newOpenAdapter.submitList(it) { if (isFirst) binding.recyclerView.scrollToPosition(INITIAL_STATE) }
            }
        }
    }
}
