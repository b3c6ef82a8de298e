/*
 * Loads a batch of ads and rebuilds the carousel view tree. The parent holds a container whose
 * child 0 is the recycler view and whose child 1, added later, is the indicator. show() hides the
 * parent and starts loading. onAllLoadsFinished stores the views, resets the measured size and
 * attaches a fresh container. A pre-draw listener then makes the parent visible and adds the
 * indicator once the recycler has more than one item. measure() computes sizes only while
 * measuredSize is zero, and loadState blocks overlapping show() calls.
 */
package quatevan.ads

import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.toMeasuredPixel
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.presentation.view.BaseCarouselAdView
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselAdRecyclerView
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselContainerLayout
import com.valvilio.android.ads.runa.internal.presentation.view.CarouselIndicatorView
import java.util.UUID

internal class CarouselAdPresenter(
        iCarouselAd: BannerComponentsSpec
) : BaseCarouselPresenter(), BannerParams by iCarouselAd.params {

    /**
     * The container's child order is recycler first (recyclerIndex 0), then indicator (1),
     * matching the order in which attachView and the pre-draw listener add them.
     */
    private val indicatorIndex = 1
    private var slotIndex = 0
    private var recyclerIndex = 0

    private val modelLazy = lazy { iCarouselAd.createView() }
    private val adapterLazy = lazy { iCarouselAd.createAdapter() }
    private val controllerLazy = lazy { iCarouselAd.createLoader() }
    private val controller get() = controllerLazy.value

    private val instanceId = UUID.randomUUID().toString()

    private var hasIndicator = false
    private var indicatorOffset = 0

    /**
     * Forwards each loader callback to carouselListener, which may be null.
     */
    private val loaderListener = object : AdLoaderStateListener() {

        override fun onLoadSuccess(view: View?) {
            carouselListener?.onLoadSuccess(view)
        }

        override fun onLoadFailure(view: View?, errorState: ErrorState) {
            carouselListener?.onLoadFailure(view, errorState)
        }

        override fun onClick(view: View?, errorState: ErrorState?) {
            carouselListener?.onClick(view, errorState)
        }

        override fun onLeftApplication() {
            carouselListener?.onLeftApplication()
        }

        override fun onAllLoadsFinished(adLoader: AdLoader, loadedAdViews: List<AdView>) {
            try {
                // On an empty result nothing is attached and the parent stays GONE from show(),
                // but the finally block still notifies the listener and resets loadState, so
                // show() works again.
                if (loadedAdViews.isEmpty()) {
                    return
                }
                this@CarouselAdPresenter.loadedAdViews = loadedAdViews
                // A zero size makes the next measure() recompute sizes for the new views.
                measuredSize = Size(0, 0)
                indicatorOffset = 0
                // With 3 ads and both flags true, hasIndicator becomes true; with 1 ad it is
                // false.
                setAutoPlay(isHidden && isEnabled && loadedAdViews.size > 1)
                if (loadedAdViews.isNotEmpty()) {
                    attachView(parentView as BaseCarouselAdView)
                }
            } finally {
                carouselListener?.onAllLoadsFinished()
                // Initial ends the loading state, so isLoading turns false.
                loadState = LoadState.Initial
            }
        }

        override fun onAdClosed() {
            carouselListener?.onAdClosed()
        }
    }

    // callback so that indicator will be added when the layout is visible
    private val preDrawLazy = lazy {
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val recyclerView = recyclerView!!
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // A child count of 1 means only the recycler is present, so the indicator is added
                // at most once. If an indicator is wanted but there are 1 or fewer items, the
                // listener stays registered and re-shows the parent on every pre-draw.
                if (isIndicatorShown && layoutManager.itemCount > 1 && container!!.childCount == 1) {
                    container!!.addView(CarouselIndicatorView.create(recyclerView.context, recyclerView, maxAds))
                    recyclerView.requestLayout()
                    recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    parentView.visibility = View.VISIBLE
                } else {
                    if (!isIndicatorShown) {
                        recyclerView.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    parentView.visibility = View.VISIBLE
                }
                return true
            }
        }
    }

    override val recyclerView: RecyclerView? get() = container?.getChildAt(recyclerIndex) as RecyclerView?

    override val indicatorView: CarouselIndicatorView? get() = container?.getChildAt(indicatorIndex) as CarouselIndicatorView?

    val isIndicatorShown get() = hasIndicator

    /**
     * show() sets NoContent while a load runs, so here it means loading; Cancelled (the starting
     * value) and Initial both count as idle.
     */
    override val isLoading get() = loadState == LoadState.NoContent

    private val preDrawListener get() = preDrawLazy.value

    override val totalHeight: Int
        get() {
            // When hidden, the indicator space is added: a height of 200 plus an indicatorMargin
            // of 40 gives 240.
            val recyclerHeight = if (isHidden) indicatorMargin + measuredSize.height else measuredSize.height
            return recyclerHeight
        }

    override val itemHeight: Int
        get() {
            return measuredSize.height
        }

    override val indicatorMargin: Int
        get() {
            // The margin is top margin plus the larger of the actual and default heights plus
            // bottom margin, cached in indicatorOffset. For example, 8 + max(0, 24) + 8 = 40
            // before layout. With no indicator view yet, the result is 0.
            return if (hasIndicator) {
                (indicatorView?.let { view ->
                    (view.layoutParams as ViewGroup.MarginLayoutParams).run {
                        indicatorOffset =
                            topMargin + Math.max(view.height, view.getDefaultHeight()) + bottomMargin
                        indicatorOffset
                    }
                }) ?: 0
            } else 0
        }

    private val container: LinearLayout?
        get() = (parentView.getChildAtInternal(slotIndex) as CarouselContainerLayout?)

    private val model get() = modelLazy.value

    private val adapter get() = adapterLazy.value

    private var measuredSize: Size

    private var loadedAdViews: List<AdView>? = null

    private var loadState: LoadState

    init {
        loadState = LoadState.Cancelled
        measuredSize = Size(0, 0)
    }

    override fun measure(w: Int, h: Int): Size {
        // Sizes are computed on every call but applied only while nothing has been measured.
        val adSizes = model.calcAdSizes(w, h, loadedAdViews)
        if (measuredSize.width == 0 && measuredSize.height == 0) {
            // The largest ad size wins; with none, w and h are converted by toMeasuredPixel
            // instead.
            measuredSize = adSizes.maxSizeOf()?.toSize()
                ?: Size(w.toMeasuredPixel(), h.toMeasuredPixel())
            adSizes.applySizes()
            // The adapter gets its items only here, so the recycler stays empty until measure runs
            // after a load.
            adapter.withItems(adSizes.toAdViewList()).refresh()
        }

        return measuredSize
    }

    override fun show() {
        if (isLoading) {
            Logger.warn("Still loading ad. Too many calls to show()")
            return
        }

        // The parent stays hidden until the pre-draw listener shows it after the new views are
        // attached.
        parentView.visibility = View.GONE
        loadedAdViews = null
        controller.startLoading(loaderListener)
        loadState = LoadState.NoContent
    }

    private fun attachView(parent: BaseCarouselAdView) {
        // Drops the old children and listener registration before building a container that holds
        // only the recycler.
        parent.removeAllViewsInternal()
        parent.viewTreeObserver.removeOnPreDrawListener(preDrawListener)

        parent.addViewInternal(CarouselContainerLayout(context, this).apply {
            addView(createRecyclerView())
        })
    }

    private fun createRecyclerView(): RecyclerView =
        CarouselAdRecyclerView(this).apply {
            adapter = this@CarouselAdPresenter.adapter

            // The same listener object from preDrawLazy is reused on each new recycler.
            viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }

    /**
     * This only sets the indicator flag, which isIndicatorShown and indicatorMargin read.
     */
    fun setAutoPlay(autoPlay: Boolean) {
        hasIndicator = autoPlay
    }
}
