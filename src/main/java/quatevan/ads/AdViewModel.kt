/*
 * Drives one banner ad view from request to teardown. show2 checks the spot and size, marks a load
 * as pending and requests a bid; the result comes back through the registered handlers as onData
 * or onState. onData stores the bid, builds the layout calculator, prepares the viewability
 * tracker and loads the markup into a hidden web view placed at child 0. When that web view
 * reports LOADED, onAdShown makes it visible, drops older children, starts viewability observation
 * and notifies the listeners and the reception callback. Activity and fragment callbacks pause and
 * resume video, and a click flag turns the next stop and start into leave and close events.
 */
package quatevan.ads

import android.content.ActivityNotFoundException
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.core.util.ceilToInt
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.Bid
import com.valvilio.android.ads.runa.internal.presentation.view.BannerWebView
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.track.AdEventType
import com.valvilio.android.ads.runa.track.Track
import java.io.Serializable
import java.util.UUID

/**
 * Members such as viewGroup, adSpotId, adSpotCode, extras, adSize and adStateListener are not
 * declared here; they come from BaseAdView2 or from the AdSpotProvider delegated to the factory's
 * bannerDelegate.
 */
internal class AdViewModel(iBannerAd: BannerComponentFactory) : BaseAdView2(), AdSpotProvider by iBannerAd.bannerDelegate, View.OnAttachStateChangeListener, AdViewListener<Bid>, ActivityStateListener, AdViewReception<AdView>, AdViewHost {

    /**
     * Null until the first onData, so measure and onLayoutChanged fall back to default behaviour
     * before any bid arrives.
     */
    private var layoutCalculator: AdSizeCalculator? = null

    /**
     * Latest bid from onData; onState never clears it, so maximumSize and error tracking keep
     * using the last successful bid.
     */
    private var bid: Bid? = null
    /**
     * Second listener next to adStateListener, notified of clicks, load failures, leaving and
     * closing, but not of load success, which onAdShown reports only to adStateListener.
     */
    private var extraStateListener: AdStateListener? = null
    /**
     * Set true in onAdShown and false in onState, and read through isVisible.
     */
    private var viewVisible = false
    private val bannerAd = iBannerAd

    /**
     * Lazy, so the tracker and the spot-id source are taken from the factory only on first use,
     * not at construction.
     */
    private val viewabilityTrackerLazy = lazy { bannerAd.tracker }
    private val viewabilityTracker: AdController by viewabilityTrackerLazy
    private val viewabilityValidatorLazy = lazy { bannerAd.spotIdSource }
    private val viewableValidator by viewabilityValidatorLazy
    /**
     * Only the most recently set callback receives the success or failure from onAdShown.
     */
    private var reservation: AdViewReception.ReceptionCallback<AdView>? = null

    /**
     * Kotlin runs this block in declaration order, so the properties declared below it, including
     * sessionId, are not initialized yet at this point.
     */
    init {
        ApplicationObserver.register(activityContext, this)
        // Removing first keeps this instance from being registered twice for attach events.
        viewGroup.removeOnAttachStateChangeListener(this)
        viewGroup.addOnAttachStateChangeListener(this)
    }

    /**
     * Read once at construction, so later changes to extras do not switch click delegation on or
     * off.
     */
    private val tagClicks = extras.isEnableClickDelegation()
    /**
     * Receives state from every web view made by createWebView and the bid-validation and error
     * reports from show2.
     */
    private val stateReporter = BannerLoadHandler(this)
    private val viewListenerRegistry = FragmentObserverManager(activityContext)
    /**
     * Example: AdSize.CUSTOM with bannerWidth 320 and bannerHeight 50 gives Custom(Size(320, 50)).
     * onSizeChanged later replaces this value.
     */
    private var sizeType: ViewSizeSpec = when (adSize) {
        AdSize.DEFAULT -> ViewSizeSpec.Fill
        AdSize.ASPECT_FIT -> ViewSizeSpec.WrapContent
        AdSize.CUSTOM -> ViewSizeSpec.Custom(Size(bannerWidth, bannerHeight))
        AdSize.UNSAFE_CUSTOM -> ViewSizeSpec.UnsafeCustom(Size(bannerWidth, bannerHeight))
    }
    /**
     * Starts as Cancelled so the first show2 passes its isReady check.
     */
    private var loadState: LoadState = LoadState.Cancelled
    /**
     * One random id per instance; it is the slotId, the proposal tag and the impression id for
     * every load of this view.
     */
    private val sessionId = UUID.randomUUID().toString()

    // Reports a viewable impression and, if the bid has an in-view url, sends it.
    private val sessionCallback: (String) -> Unit = { sessionId ->
        Track.adView(slotId, adSpotId, AdEventType.VIMPRESSION)
        when (val inviewUrl = bid?.ext?.inviewUrl) {
            // With no in-view url, or an empty one, only the VIMPRESSION event is tracked.
            null -> Unit
            else -> if (inviewUrl.isNotEmpty()) {
                // The lambda's sessionId is the tag passed in by the validator, which is the bid
                // id, not the instance's sessionId field.
                bannerAd.viewFactory.send(inviewUrl,
                        {
                            Logger.i("\n[ViewabilityTest] Send the Viewable of $adSpotId completed ($sessionId) ---------")
                        },
                        { _, e ->
                            Logger.e("\n[ViewableTest] Send the Viewable of $adSpotId failed (${sessionId} : ${e?.message}) ---------")
                            Track.error(adSpotId, bid?.id, "AdViewModel|Viewability|send", e, "Send viewability failed.")
                        })
            }
        }
    }

    /**
     * Registers the fragment observer on every attach; a failure is only logged so the attach is
     * not interrupted.
     */
    override fun onViewAttachedToWindow(v: View) {
        Logger.d("[OnAttachStateChangeListener] AttachedToWindow : $adSpotId / ${findBannerWebView()?.tag}")
        try {
            viewListenerRegistry.registerListener(viewGroup, this)
        } catch (e: Exception) {
            Logger.error("Cannot call register listener properly", e)
        }
    }

    /**
     * Only logs; observers and views are released in onDestroyed, not on detach.
     */
    override fun onViewDetachedFromWindow(v: View) {
        Logger.d("[OnAttachStateChangeListener] ViewDetachedFromWindow : ${findBannerWebView()?.tag}")
    }

    /**
     * Observation stops before the views go, then the web view at child 0 is killed and every
     * child is removed.
     */
    private fun releaseViews() {
        viewableValidator.finishObserve()

        findBannerWebView()?.kill()
        viewGroup.removeAllViewsInternal()
    }

    /**
     * Acts only on a web view at child 0 whose media type is 2; pauseVideo is its counterpart and
     * calls release on the same view.
     */
    private fun resumeVideo() {
        findBannerWebView()?.apply {
            if (getMediaType() == 2) {
                registerVisibilityListener()
            }
        }
    }

    private fun pauseVideo() {
        findBannerWebView()?.apply {
            if (getMediaType() == 2) {
                release()
            }
        }
    }

    /**
     * Called from onAdShown after addWebView has put the new web view at index 0, so index 1
     * onward holds earlier ads.
     */
    private fun removeOldChildViews() {
        viewGroup.apply {
            Logger.d("[jdoe] current children : $childCount")
            // Keeps only child 0, the newest web view. A child is removed only while the parent is
            // VISIBLE, which is why onAdShown sets visibility before calling this.
            while (childCount > 1) {
                try {
                    (getChildAt(1) as? BannerWebView)?.also {
                        if (viewGroup.visibility == View.VISIBLE) {
                            it.kill()
                            viewGroup.removeViewAtInternal(1)
                        }
                    }
                } catch (t: Throwable) {
                    Logger.e("Destroy webview.", t)
                    Track.error(adSpotId, bid?.id, "AdViewModel|removeOldChildView", t)
                    // On any error the whole loop ends, leaving the remaining older children in
                    // place.
                    return@apply
                }
            }
        }
    }

    /**
     * Looks only at child 0 and returns null when there are no children or child 0 is not a
     * BannerWebView.
     */
    private fun findBannerWebView(): BannerWebView? = viewGroup.takeIf { it.childCount > 0 }?.getChildAtInternal(0) as? BannerWebView

    /**
     * The web view starts GONE and unfocusable so it neither shows nor takes focus until onAdShown
     * makes it VISIBLE; its state goes to stateReporter.
     */
    private fun createWebView(): BannerWebView = createBannerWebView().apply {
        visibility = View.GONE
        clearFocus()
        isFocusable = false
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setRunaStateListener(stateReporter)
    }

    private fun addWebView(wv: WebView) {
        // Index 0 keeps the newest web view first, which findBannerWebView, measure and
        // removeOldChildViews all depend on.
        viewGroup.addViewInternal(wv, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * The bid id is the observation tag; a missing or blank id skips observation.
     */
    private fun validateViewability() {
        bid?.id?.also {
            if (!it.isBlank()) {
                performViewabilityValidation(it, sessionCallback)
            }
        }
    }

    /**
     * Skips when the container is not VISIBLE, the tag is blank or already observed. Example:
     * while observing "b1", tag "b2" goes to requestObserve; when nothing is observed, or the
     * current tag is empty, it goes to startObserve.
     */
    private fun performViewabilityValidation(sessionId: String, callback: (String) -> Unit) {
        val currentTag: String

        if (viewGroup.visibility != View.VISIBLE || sessionId.isBlank() || viewableValidator.isTagObserved(sessionId)) {
            return
        }

        try {
            currentTag = viewableValidator.getTag()

            when (viewableValidator.isObserving() && currentTag.isNotEmpty() && sessionId != currentTag) {
                true -> viewableValidator.requestObserve(sessionId, callback)
                false -> viewableValidator.startObserve(sessionId, callback)
            }
        } catch (e: Exception) {
            Logger.error("Occurred an error on viewableValidation", e)
            Track.error(adSpotId, bid?.id, "AdViewModel|performViewabilityValidation", e)
        }
    }

    /**
     * loadState is NoContent only while a request is pending, so a second call before onAdShown or
     * onState returns here.
     */
    fun show2() {
        if (isReady) {
            Logger.warn("Still loading ad. Too many calls to show()")
            return
        }

        val adSpotId = adSpotId
        val adSpotCode = adSpotCode
        val branchId = adSpotBranch.id

        // Either id or code is enough; with both blank the error is reported and loadState is left
        // unchanged.
        if (adSpotId.isBlank() && adSpotCode.isBlank()) {
            stateReporter.handleState(AdErrorState.ADVIEW_ERROR(ErrorDetail(message = "AdSpotId and AdSpotCode are empty!! Either is required."), true))
            return
        }

        (sizeType as? ViewSizeSpec.Custom)?.also {
            with(AdSizeCalculator.Companion) {
                if (isSmallWidth(it.size) || isSmallHeight(it.size)) {
                    stateReporter.handleState(AdErrorState.ADVIEW_ERROR(ErrorDetail(message = "The specified size to AdView is invalid."), true))
                    return
                }
            }
        }

        Logger.info("Start Loading ads : $adSpotId")

        try {
            // Set before requestBid so any show2 call made while the request runs is turned away
            // by isReady.
            loadState = LoadState.NoContent

            // Both outcomes track LOADED; success goes to banner validation and failure to
            // handleState.
            bannerAd.sizeHelper.requestBid(
                    adSpotData = AdSpotData(
                            adSpotId = adSpotId,
                            adSpotCode = adSpotCode,
                            adSpotBranchId = branchId,
                            properties = extras.apply {
                                // This writes into extras itself. slotId is the per-instance
                                // UUID, so every load from this view carries the same impression
                                // id.
                                putString(Ad.Ad_IMP_ID.key, slotId)
                            }
                    ),
                    proposalTag = slotId,
                    onSuccess = {
                        Track.adView(slotId, adSpotId, AdEventType.LOADED)
                        stateReporter.handleBannerValidation(it)
                    },
                    onError = { _, exception ->
                        Track.adView(slotId, adSpotId, AdEventType.LOADED)
                        stateReporter.handleState(exception)
                    }
            )

            // Tracked only when requestBid returns without throwing.
            Track.adView(slotId, adSpotId, AdEventType.START_LOADING)
        } catch (e: Exception) {
            stateReporter.handleState(AdErrorState.OTHER(ErrorDetail(
                    message = "Occurred an error when load ads.",
                    reason = e
            ), true))
            Track.error(adSpotId, "", "AdViewModel|loadAd", e)
        }
    }

    /**
     * slotId is the tag; only errors that are both RuntimeException and State reach onState, and
     * data that is not a Bid is passed as null.
     */
    override fun <T, R> registerBiHandler(onFailure: (tag: String, body: (data: T, error: R) -> Unit) -> Unit) {
        onFailure(slotId) { data, error ->
            if (error is RuntimeException && error is State) {
                when (data) {
                    is Bid -> onState(data, error)
                    else -> onState(null, error)
                }
            }
        }
    }

    /**
     * Only Bid values reach onData; anything else is dropped.
     */
    override fun <T> registerHandler(onSuccess: (tag: String, body: (data: T) -> Unit) -> Unit) {
        onSuccess(slotId) {
            if (it is Bid) {
                onData(it)
            }
        }
    }

    /**
     * Order matters: the container must be VISIBLE before removeOldChildViews and
     * validateViewability, since both do nothing while it is not.
     */
    override fun onAdShown(view: View) {
        try {
            Logger.i("[ViewableTest] onCompletedRenderPrepare - ID : $adSpotId - view tag : ${view.tag}")
            if (view is WebView) {
                viewabilityTracker.apply {
                    setWebView(view)
                    start()
                }
            }
            view.visibility = View.VISIBLE
            viewGroup.visibility = View.VISIBLE

            removeOldChildViews()
            validateViewability()
            setViewVisible(true)

            viewabilityTracker.stop()

            // Wrapped separately so a throwing listener still lets the reception callback receive
            // success.
            try {
                adStateListener?.onLoadSuccess(viewGroup as AdView)
            } catch (ex: Exception) {
                Logger.error("You made an error in onLoadSuccess(View).", ex)
            }

            reservation?.onReceived(Result.success(viewGroup as AdView))
        } catch (ex: Exception) {
            reservation?.onReceived(Result.failure(ex))
            Track.error(adSpotId, bid?.id, "AdViewModel|onCompletedRenderPrepare", ex)
            stateReporter.handleState(AdErrorState.RENDERING_ERROR(ErrorDetail(
                    message = "Failed to prepare the rendering.",
                    reason = ex
            ), true))
        } finally {
            // Runs even after a failure, so loadState becomes Initial, allowing the next show2,
            // and IMPRESSION is tracked either way.
            viewListenerRegistry.registerListener(viewGroup, this)
            loadState = LoadState.Initial
            Track.adView(slotId, adSpotId, AdEventType.IMPRESSION)
        }
    }

    /**
     * Marks the spot so the next onStopped reports leaving the app and the next onStarted reports
     * the ad closed.
     */
    override fun onAdClick(view: View, clickUrl: String, bid: Bid?) {
        var errorState: ErrorState? = null
        try {
            val spotId = adSpotId
            Logger.d("onAdClick() : $spotId")
            Logger.info("Clicked ad : $spotId ")
            AdSpotFlagStore.instance().markSpot(spotId)
            if (!tagClicks) {
                // Navigation happens only without click delegation; only ActivityNotFoundException
                // is turned into TRANSITION_ERROR.
                bannerAd.loader.handleClick(getApplicationContext(), clickUrl) { error, _ ->
                    if (error is ActivityNotFoundException) {
                        errorState = ErrorState.TRANSITION_ERROR
                        Logger.error("Failed click ad.", error)
                    }
                }
            }
            Track.adView(slotId, adSpotId, AdEventType.CLICK)
        } catch (e: Exception) {
            errorState = ErrorState.INTERNAL_ERROR
            Logger.error("Occurred an error on onAdClick.", e)
            Track.error(adSpotId, this.bid?.id, "AdViewModel|onAdClick", e)
        } finally {
            // Listeners are called in every case, with a null errorState when nothing failed; an
            // error in adStateListener skips extraStateListener.
            try {
                val adView: View = viewGroup as AdView
                // With click delegation the url is handed to the listener through the view tag.
                if (tagClicks) {
                    adView.tag = clickUrl
                }
                adStateListener?.onClick(adView, errorState)
                extraStateListener?.onClick(adView, errorState)
            } catch (e: Exception) {
                Logger.error("You got the error in onClick of AdView.", e)
            }
        }
    }

    /**
     * Only LOADED leads to onAdShown; every other status is ignored.
     */
    override fun onStatusChanged(view: View, videoState: AdViewListener.LoadStatus) {
        when (videoState) {
            AdViewListener.LoadStatus.LOADED -> onAdShown(view)
            else -> Unit
        }
    }

    override fun onData(bid: Bid) {
        Logger.d("Bid SessionID: ${bid.id}")
        Logger.d("AdView - bidresponse original Width : ${bid.w}")
        Logger.d("AdView - bidresponse original Height : ${bid.h}")

        // Stored first so sessionCallback, error tracking and maximumSize see this bid.
        this.bid = bid

        Track.adView(slotId, adSpotId, AdEventType.RESPONSE_SUCCESS)

        extras.getAdSession()?.also { it.saveAdvertiserIds(bid) }

        // Built from the bid's size and the current sizeType, so a size change after this only
        // affects the next bid.
        layoutCalculator = bannerAd.createBannerView(viewGroup as AdView, Size(bid.w, bid.h), sizeType)

        try {
            // The tracker is enabled only when the provider url is non-blank.
            viewabilityTracker.attach(getApplicationContext())
            bid.ext?.also { ext ->
                viewabilityTracker.setEnabled(!ext.viewabilityProviderUrl.isNullOrBlank())

                if (!ext.viewabilityProviderUrl.isNullOrBlank()) {
                    viewabilityTracker.loadUrl(ext.viewabilityProviderUrl)
                } else {
                    Logger.warn("Viewability provider url is blank.")
                }
            }
        } catch (e: Exception) {
            Track.error(adSpotId, bid.id, "AdViewModel|onLoadSuccess|openMeasurement", e)
        }

        try {
            // Each step sits in its own try, so a tracker failure does not stop the web view and a
            // web view failure does not stop the measured url.
            createWebView().also {
                it.applyInitialScale(sizeType, Size(bid.w, bid.h))
                it.tag = bid.id
                // With no markup the new web view is neither added nor loaded.
                bid.adm?.also { adm ->
                    addWebView(it)
                    (viewGroup as? AdView)?.visibility = View.INVISIBLE
                    it.loadDataWithBaseURL(
                            AdEnvironment.deliveryUrl,
                            viewabilityTracker.getAdId(),
                            adm,
                            "text/html; charset=utf-8",
                            "utf-8", null
                    )
                }
            }
        } catch (e: Exception) {
            stateReporter.handleState(AdErrorState.WEBVIEW_ERROR(ErrorDetail(
                    message = "Occurred an error in internal WebView.",
                    reason = e
            ), true))
            Track.error(adSpotId, bid.id, "AdViewModel|onLoadSuccess|BannerWebView|launch", e)
        }

        try {
            // Sent once per bid, whatever happened to the web view.
            bid.ext?.also { ext ->
                if (!ext.measuredUrl.isNullOrBlank()) {
                    bannerAd.viewFactory.send(ext.measuredUrl)
                }
            }
        } catch (e: Exception) {
            Logger.e("Occurred an error on onLoadSuccess", e)
            Track.error(adSpotId, bid.id, "AdViewModel|sendImpression", e)
        }
    }

    /**
     * The bid argument is not used; Cancelled allows a new show2, and the container is hidden with
     * observation stopped.
     */
    override fun onState(bid: Bid?, error: State) {
        loadState = LoadState.Cancelled

        viewGroup.visibility = View.INVISIBLE
        viewableValidator.finishObserve()
        Track.adView(slotId, adSpotId, AdEventType.RESPONSE_FAILED)

        try {
            setViewVisible(false)

            val adError = error.toErrorState()
            // Both listeners share one try, so an exception from adStateListener means
            // extraStateListener is not called.
            adStateListener?.onLoadFailure(viewGroup as AdView, adError)
            extraStateListener?.onLoadFailure(viewGroup as AdView, adError)
        } catch (e: Exception) {
            Logger.error("You got the error in onLoadFailure", e)
        }
    }

    /**
     * Destroys only the tracker; views and observers stay until onDestroyed.
     */
    fun releaseTracker() {
        viewabilityTracker.destroy()
    }

    override fun onPaused(fragmentName: String) {
        Logger.d("FragmentState - onPauseFragment[$adSpotId] : $fragmentName")
        pauseVideo()
    }

    override fun onResumed(fragmentName: String) {
        Logger.d("FragmentState - onResumeFragment[$adSpotId] : $fragmentName")
        resumeVideo()
    }

    /**
     * Stops observation and destroys the tracker but keeps the views, unlike onDestroyed without a
     * fragment name.
     */
    override fun onDestroyed(fragmentName: String) {
        Logger.d("FragmentState - onDestroyedFragmentView[$adSpotId] : $fragmentName")
        viewableValidator.finishObserve()
        viewabilityTracker.destroy()
    }

    /**
     * The flag is not cleared here, so every stop after a click and before the next start reports
     * leaving again. Example: click, stop gives onLeftApplication; start gives onAdClosed; a later
     * stop gives nothing.
     */
    override fun onStopped() {
        if (AdSpotFlagStore.instance().isSpotFlagged(adSpotId)) {
            try {
                adStateListener?.onLeftApplication()
                extraStateListener?.onLeftApplication()
            } catch (e: Exception) {
                Logger.error("You got the error in onLeftApplication.", e)
                Track.error(adSpotId, bid?.id, "AdViewModel|onLeftApplication", e)
            }
        }

        pauseVideo()
    }

    override fun onStarted() {
        // CLOSE_AD is tracked on every start, clicked or not; the listeners hear of it only when
        // consumeSpot returns true.
        Track.adView(slotId, adSpotId, AdEventType.CLOSE_AD)
        if (AdSpotFlagStore.instance().consumeSpot(adSpotId)) {
            try {
                adStateListener?.onAdClosed()
                extraStateListener?.onAdClosed()
            } catch (e: Exception) {
                Logger.error("You got the error in onAdClosed.", e)
                Track.error(adSpotId, bid?.id, "AdViewModel|onResumeApplication", e)
            }
        }

        resumeVideo()
    }

    /**
     * Replaces the extra listener; adStateListener is set separately.
     */
    override fun setAdStateListener(listener: AdStateListener) {
        extraStateListener = listener
    }

    /**
     * Replaces any earlier callback, which then receives nothing more.
     */
    override fun setReceptionCallback(value: AdViewReception.ReceptionCallback<AdView>) {
        reservation = value
    }

    fun setViewVisible(visibility: Boolean) {
        viewVisible = visibility
    }

    /**
     * Any new size becomes Custom, which changes the next layout calculator and minimumSize, and
     * exposes the new size to the size check in show2.
     */
    override fun onSizeChanged(w: Int, h: Int) {
        sizeType = ViewSizeSpec.Custom(Size(w, h))
    }

    /**
     * Ignored until onData has created a calculator.
     */
    override fun onLayoutChanged(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layoutCalculator?.onLayout(changed, left, top, right, bottom)
    }

    /**
     * Example: a calculated size of 320.4 by 50.0 is rounded up to Size(321, 50) and child 0 is
     * laid out at 0, 0, 321, 50.
     */
    override fun measure(widthSpec: Int, initWidth: Int, heightSpec: Int, initHeight: Int): Size {
        val w = View.getDefaultSize(initWidth, widthSpec)
        val h = View.getDefaultSize(initHeight, heightSpec)

        return viewGroup.getChildAt(0)?.run {
            // Needs a calculator with a positive scaled width and height; otherwise the default
            // size from the specs is returned.
            when (layoutCalculator != null && layoutCalculator!!.getScaledSize().width > 0f && layoutCalculator!!.getScaledSize().height > 0f) {
                true -> layoutCalculator!!.calcSize(widthSpec, heightSpec)?.run {
                    if (width > 0f && height > 0f) {
                        val cw = width.ceilToInt()
                        val ch = height.ceilToInt()
                        Size(cw, ch).also {
                            layout(0, 0, cw, ch)
                        }
                    } else {
                        null
                    }
                }
                false -> null
            }
        } ?: Size(w, h)
    }

    /**
     * A wrapper that does not unwrap to a Bid is logged and ignored, as is any other type; only a
     * Bid reaches onData.
     */
    override fun setData(data: Serializable) {
        var bid: Bid? = null
        when (data) {
            is Wrapper<*> -> {
                try {
                    bid = Wrapper.unwrap(data) as Bid
                } catch (e: Exception) {
                    Logger.e("Type is mismatch.", e)
                }
            }
            is Bid -> {
                bid = data
            }
        }
        bid?.also { onData(it) }
    }

    /**
     * Clears the spot flag so no stale leave or close event follows, then unregisters observers
     * and releases the views last.
     */
    override fun onDestroyed() {
        AdSpotFlagStore.instance().consumeSpot(adSpotId)
        ApplicationObserver.unregister(viewGroup.context, this)
        try {
            viewListenerRegistry.unregisterListener()
        } catch (e: Exception) {
            Logger.error("Cannot call un-register listener properly", e)
        }
        viewGroup.removeOnAttachStateChangeListener(this)
        releaseViews()
    }

    override val slotId: String
        get() = sessionId

    override val isVisible: Boolean get() {
        return viewVisible
    }

    /**
     * True only between show2 starting a request and either onAdShown or onState ending it.
     */
    override val isReady: Boolean get() = loadState == LoadState.NoContent

    /**
     * Fill maps to WRAP_CONTENT on both axes, WrapContent to MATCH_PARENT width, and both custom
     * specs to WRAP_CONTENT.
     */
    override val minimumSize: Size get() = when (sizeType) {
        ViewSizeSpec.Fill -> Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ViewSizeSpec.WrapContent -> Size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        is ViewSizeSpec.Custom -> Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        is ViewSizeSpec.UnsafeCustom -> Size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Size(0, 0) until a bid arrives, then the last bid's width and height.
     */
    override val maximumSize: Size get() = Size(bid?.w ?: 0, bid?.h ?: 0)
}
