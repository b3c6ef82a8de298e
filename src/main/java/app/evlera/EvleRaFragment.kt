/*
 * A lifecycle-aware view that shows a titled, horizontally scrolling list of articles, opens an
 * article's URL when it is tapped and logs the tap. Dependencies are injected in init.
 * createContentView must set binding and prepareLayout must set viewModel before the list is
 * attached, showMag runs or an article is tapped. The articles list keeps the latest content, so a
 * re-attach submits it again.
 */
package app.evlera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseLifecycleView
import app.databinding.ListSectionBinding
import app.factory.AppExecutors
import app.factory.openUrl
import analytics2.ItemParam
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import com.valvilio.ecma.openapi.fashion.models.FashionhomeScreenV4EvleRaInfoDataArticles
import javax.inject.Inject
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.EvleRa

@SuppressLint("ViewConstructor")
class EvleRaFragment(context: Context) : BaseLifecycleView(context), ArticleClickProvider {

    @field:Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * This is lazy because adapterFactory is only injected in init, which runs after this
     * property's initializer.
     */
    private val evleRaAdapter by lazy { adapterFactory.create(this) }

    @field:Inject
    lateinit var appExecutors: AppExecutors

    @field:Inject
    lateinit var adapterFactory: ArticleAdapterFactory

    val articles = arrayListOf<FashionhomeScreenV4EvleRaInfoDataArticles>()

    lateinit var viewModel: EvleRaViewModel

    lateinit var binding: ListSectionBinding

    init {
        // Injection runs during construction, so the injected fields are set before any later
        // callback reads them.
        jp.co.valvilio.fashionAndroid.FashionApp.appComponent.inject(this)
    }

    override val viewModelFactory: ViewModelProvider.Factory
        get() = factory

    override fun createContentView(): View {
        binding = inflateBinding(R.layout.rf_mag_widget_view) as ListSectionBinding
        return binding.root
    }

    override fun prepareLayout() {
        // A positive view id keys an activity-scoped ViewModel, so views with different ids get
        // separate instances that live as long as the activity, and the context must then be a
        // FragmentActivity. Without an id, a new, unretained instance is built reflectively from
        // the application.
        viewModel = when {
            id > 0 -> ViewModelProvider(context as FragmentActivity, viewModelFactory).get(
                id.toString(),
                EvleRaViewModel::class.java
            )
            context is Activity -> EvleRaViewModel::class.constructors.first()
                .call((context as Activity).application)
            else -> EvleRaViewModel::class.constructors.first()
                .call((context as ContextWrapper).applicationContext)
        }
    }

    /**
     * Tapping an article with no path does nothing. Otherwise the URL opens and the tap is logged
     * with a one-based position; for example, index 0 is sent as "1".
     */
    override fun invoke(): (FashionhomeScreenV4EvleRaInfoDataArticles, Int) -> Unit = { it, index ->
        it.articlePath?.let { articleUrl ->
            context?.openUrl(articleUrl)
            viewModel.ratSDKManager.trackTargetElement(
                TrackingTarget.EVLERA_BANNER_TAP,
                SiteSection.APP_TOP_WITH_AB_TEST,
                SourceSection.RBA_TOP_WITH_AB_TEST,
                mapOf(ItemParam.POSITION to (index + 1).toString()),
                mapOf(PageParam.URL to articleUrl)
            )
        }
    }

    override fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter gets copies of the list that showMag refills: the differ skips a list it holds.
            evleRaAdapter.submitList(articles.toList())
            adapter = evleRaAdapter
        }
    }

    override fun setupViews() {
    }

    fun showMag(mag: EvleRa, animate: Boolean) {
        // The title is replaced even when the article list is null, and the previous articles then
        // stay in place.
        val (title, articles) = mag
        binding.titleText.text = title
        articles?.let { art ->
            with(evleRaAdapter) {
                with(this@EvleRaFragment.articles) {
                    clear()
                    addAll(art)
                }
                submitList(this@EvleRaFragment.articles.toList()) {
                    // The scroll runs in the commit callback, after the differ has applied the new
                    // list.
                    if (animate) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }

}
