/*
 * Shows a titled horizontal row of brand banners and turns taps into navigation and tracking. The
 * init block takes the tracker, the view model factory and the adapter factory from the app
 * component; createContentView inflates the binding, prepareLayout picks the view model, and
 * onAttachedLifecycle attaches the list to the adapter. bindBrand replaces the contents of brands
 * and submits a copy, and the adapter reports taps back through onBannerClick. The binding must be
 * inflated before bindBrand or onAttachedLifecycle runs, or the lateinit access throws.
 */
package mimetro

import analytics2.ItemParam
import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseLifecycleView
import app.databinding.TextListBinding
import app.di2.AppComponent
import app.home.OsusumeNavigator
import app.url.ValidatedUrlStatus
import app.util.validateUrl
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4brandBannerDataContents
import java.util.Collections.singletonMap
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.MimeTro

@SuppressLint("ViewConstructor")
class MimeTroView(context: Context, osusumeInterface: OsusumeNavigator)
    : BaseLifecycleView(context),
        OnBannerClickListener {

    lateinit var adapterFactory: MimeTroAdapterFactory
    lateinit var factory: ViewModelProvider.Factory

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    lateinit var viewModel: MimeTroViewModel

    private val osusumeListener: OsusumeNavigator = osusumeInterface

    lateinit var binding: TextListBinding

    /**
     * Built on first use, after init has set adapterFactory; a null executor from the provider
     * throws here instead of reaching the adapter.
     */
    private val mimeTroAdapter : TopicBannerAdapter by lazy {
        val appExecutors = adapterFactory.appExecutors.get()
            ?: throw NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: 1")
        TopicBannerAdapter(appExecutors, this@MimeTroView)
    }

    /**
     * Holds the current banners; only copies of this list are handed to the adapter.
     */
    private val brands = mutableListOf<Any>()

    init {
        // Fields are filled from the application component
        val component = FashionApp.appComponent as AppComponent
        ratSDKManager = component.ratSDKManagerProvider.get()
        factory = component.viewModelFactoryProvider.get()
        adapterFactory = MimeTroAdapterFactory(component.appExecutorsProvider)
    }

    override fun setupViews() {

    }

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.topic_brand_widget_view) as TextListBinding

        return binding.root
    }

    override fun prepareLayout() {
        // A positive view id keys the view model in the activity's store, so id 42 uses key "42"
        // and each id keeps its own instance; with id > 0 the context must be a FragmentActivity
        // or the cast throws.
        viewModel = if (id > 0) {
            ViewModelProvider(context as FragmentActivity, viewModelFactory).get(id.toString(), MimeTroViewModel::class.java)
        } else if (context is Activity) {
            // Without a view id the view model is built through its constructor
            MimeTroViewModel::class.constructors.first().call((context as Activity).application)
        } else {
            // Reached when the context is not an Activity; it must be a ContextWrapper, or the
            // cast throws.
            MimeTroViewModel::class.constructors.first().call((context as ContextWrapper).applicationContext)
        }
    }

    override fun onAttachedLifecycle(owner: LifecycleOwner) {
        binding.list.run {
            layoutManager = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)
            // Submits whatever brands holds now, which is an empty list if bindBrand has not run
            // yet.
            mimeTroAdapter.submitList(brands.toList())
            adapter = mimeTroAdapter
        }
    }

    /**
     * A null mimeTro or a null banner list leaves both the label and the row unchanged, and null
     * entries in the list are dropped. With useDifferentResult, the row scrolls back to its first
     * item once the differ has applied the new list.
     */
    fun bindBrand(mimeTro: MimeTro?, useDifferentResult : Boolean) {
        if (mimeTro != null) {
            val (label, banners) = mimeTro
            binding.label.text = label
            if (banners != null) {
                with(mimeTroAdapter) {
                    // brands is cleared and refilled in place; the adapter gets a copy, as the
                    // differ skips a list instance it already holds.
                    brands.clear()
                    brands.addAll(banners.filterNotNull())
                    submitList(brands.toList()) {
                        if (useDifferentResult) binding.list.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun onBannerClick(contents: FashionhomeScreenV4brandBannerDataContents, position: Int) {
        // A banner without a url neither navigates nor gets tracked.
        contents.url?.let { url ->
            val urlStatus = url.validateUrl()

            // VALID opens the checked URL from urlStatus.data, and INVALID treats the raw text as
            // a search keyword; any other status opens nothing, but the tap is still tracked
            // below.
            when(urlStatus.validatedUrlStatus) {
                ValidatedUrlStatus.VALID ->  {
                    osusumeListener.openLink(urlStatus.data, RatTracker.PageType.SEARCH_TOPIC_BANNER_SCREEN.pgn)
                }
                ValidatedUrlStatus.INVALID -> {
                    osusumeListener.openKeyword(url)
                }
                else -> {
                }
            }

            // The position is sent 1-based: adapter position 0 is reported as "1".
            viewModel.ratSDKManager.trackTargetElement(
                TrackingTarget.TOPIC_BRAND_BANNER_TAP,
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST,
                mapOf(ItemParam.POSITION to  "${position + 1}"),
                singletonMap(PageParam.URL, url)
            )
        }
    }
}
