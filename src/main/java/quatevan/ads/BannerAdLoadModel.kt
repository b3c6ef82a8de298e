/*
 * Coordinates one round of banner ad loading across the ad spot views supplied by the loader's
 * provider. load prepares each view and sends one bid request. Its outcome goes to a
 * BidLoadHandler built around this model, which implements onData and onState; those two register
 * success or failure handlers on each view's bindable. Views report back through onReceived and
 * onLoadFailure, which fill loadedClients and completedCount. Once those two add up to the number
 * of ad spots, the provider's listener gets onAllLoadsFinished, while the state field rejects a
 * second load during an outstanding request.
 */
package quatevan.ads

import android.os.Bundle
import android.view.View
import com.valvilio.android.ads.core.http.ErrorDetail
import com.valvilio.android.ads.core.http.Response
import com.valvilio.android.ads.core.http.State
import com.valvilio.android.ads.core.logging.Logger
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.ErrorState
import com.valvilio.android.ads.runa.internal.domain.model.bidresponse.BidResponse
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView
import com.valvilio.android.ads.runa.track.Track
import java.util.UUID

/**
 * [BannerAdClient]のロード状態(成功/失敗)を管理します。
 */
class BannerAdLoadModel (
    adLoader: AdLoader,
    iAdLoader: AdLoaderCore
) : AdLoaderStateListener(),
    AdLoaderSource,
    AdListener<Array<ValidationResult>>,
    AdViewReception.ReceptionCallback<AdView> {

    private val adLoaderSource: AdLoaderSource = iAdLoader.getProvider()
    private val loader: AdLoader = adLoader
    /* Bid 広告取得 */
    private val bidRequester: BidRequester2 = iAdLoader.getBidMode()

    /**
     * Generated once per model and sent as proposalTag, so every load from the same model shares
     * it.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    /**
     * Cancelled at start and after a failed request, NoContent while a bid request is outstanding,
     * and Initial once onData or onState has run; only NoContent counts as loading.
     */
    private var state: LoadState = LoadState.Cancelled

    /**
     * Failed load count.
     */
    private var completedCount: Int = 0

    /**
     * Load Success AdView Objects.
     */
    private var loadedClients: ArrayList<BannerAdClient> = arrayListOf()

    /**
     * Built around this model as its AdListener; load hands both bid responses and its own setup
     * errors to it.
     */
    private val responseCallback = BidLoadHandler<Response<BidResponse>, Array<ValidationResult>>(this)

    /**
     * Fires when failures plus successes equal the spot count; e.g. three spots with two loaded
     * views and one failure give 1 + 2 == 3, and the listener receives the two views cast to
     * AdView. With no spots, 0 + 0 == 0 fires at once with an empty list.
     */
    private fun notifyIfAllLoaded() {
        if (completedCount + loadedClients.size == adSpotClients.size) {
            if (loadedClients.size > 0) {
                listener?.onAllLoadsFinished(loader, loadedClients.map { it as AdView })
            } else {
                listener?.onAllLoadsFinished(loader, emptyList())
            }
        }
    }

    /**
     * Listener, extras and spot list are read from the provider on each access, not cached here.
     */
    override val listener: AdLoaderStateListener? get() = adLoaderSource.listener
    override val extras: Bundle? get() = adLoaderSource.extras

    /**
     * True only while state is NoContent, which load sets just before requesting bids.
     */
    val isLoading: Boolean
        get() = state == LoadState.NoContent

    override val adSpotClients: Array<BannerAdClient> get() = adLoaderSource.adSpotClients

    fun load() {
        // A second load while a request is outstanding is ignored rather than queued.
        if (isLoading) {
            Logger.warn("Still loading ad.")
            return
        }
        if (adSpotClients.isEmpty()) {
            Logger.error("Must be add one or more AdViews.")
            // With no views there is nothing to bid for, so the error goes straight to the
            // response handler and no request is sent.
            responseCallback.handleState(AdErrorState.ADVIEW_ERROR(
                detail = ErrorDetail(message = "Must be add one or more AdViews."),
                isOpen = true
            ))
            return
        }

        // Counters are reset before views are prepared so notifyIfAllLoaded counts this round
        // only; a list obtained earlier from getLoadedClients keeps the previous round's views.
        loadedClients = arrayListOf()
        completedCount = 0

        // Each view gets its delegate first (prepare), so the listener and the bid results reach it.
        adSpotClients.forEach { (it as? BaseAdView)?.prepare() }

        // Done before the request, so this model is attached to every client before any bid result
        // can arrive.
        adSpotClients.setExtraListenerForAll(this)

        try {
            // Marked as loading before the request so a repeated load is rejected from this point
            // on.
            state = LoadState.NoContent
            bidRequester.requestBids(
                adSpotDatas = adSpotClients.toAdSpotDataArray(),
                proposalTag = sessionId,
                extras = extras,
                onSuccess = { responseCallback.handleBidValidation(it) },
                onError = { _, e ->
                    responseCallback.handleState(e)
                }
            )
        } catch (e: Exception) {
            // Any exception while building or sending the request resets the state, so a later
            // load is allowed.
            state = LoadState.Cancelled
            // 開発者向けエラーコードを通知
            try {
                // Joins the non-blank ad spot IDs with ", "; e.g. IDs "a", "" and "b" give "a, b",
                // while all-blank IDs lead to the "AdSpotID is empty." message.
                val sb = StringBuilder()
                for (client in adSpotClients) {
                    if (!client.adSpotId.isBlank()) {
                        if (sb.isEmpty()) {
                            sb.append(client.adSpotId)
                        } else {
                            sb.append(", ")
                            sb.append(client.adSpotId)
                        }
                    }
                }
                val allIds = sb.toString()
                val message = if (!allIds.isBlank()) {
                    "All included IDs are $allIds"
                } else {
                    "AdSpotID is empty."
                }
                // Indexing [0] cannot go out of range here because load already returned when the
                // list was empty.
                Track.error(
                    allIds, // IDs
                    adSpotClients[0].sessionId,
                    "AdLoaderModel|load",
                    e,
                    message
                )
                // The failure reaches the caller through the same handler used for bid errors.
                responseCallback.handleState(
                    AdErrorState.OTHER(
                        detail = ErrorDetail(
                            reason = e,
                            message = "Occurred an unknown error."
                        ),
                        true)
                )
            } catch (e2: Throwable) {
                // Errors thrown while reporting are only logged, so a reporting failure does not
                // escape load.
                Logger.e("Occurred error", e2)
            }
        }
    }

    fun getLoadedClients(): List<BannerAdClient> {
        // Returns the live list, not a copy; the next load replaces it rather than clearing it.
        return loadedClients
    }

    /**
     * AdStateListener
     */
    override fun onAdClosed() {
        // Closing, clicking and leaving the app are passed to the provider's listener unchanged.
        listener?.onAdClosed()
    }

    override fun onClick(view: View?, error: ErrorState?) {
        listener?.onClick(view, error)
    }

    override fun onLeftApplication() {
        listener?.onLeftApplication()
    }

     override fun onLoadFailure(view: View?, error: ErrorState) {
        try {
            // A throwing listener is only logged, so the failure is still counted toward
            // completion below.
            listener?.onLoadFailure(view, error)
        } catch (e: Exception) {
            Logger.e("onLoadFailure", e)
        }
        completedCount++
        notifyIfAllLoaded()
    }

     override fun onLoadSuccess(view: View?) {
        try {
            // Only forwards; the success is counted in onReceived, where the view joins
            // loadedClients.
            listener?.onLoadSuccess(view)
        } catch (e: Exception) {
            Logger.e("onLoadSuccess", e)
        }
    }

    /**
     * AdViewReception.ReceptionCallback
     */
    override fun onReceived(result: Result<AdView>) {
        try {
            // A failed Result counts as a completed failure, so one bad view still lets the totals
            // reach the spot count.
            val view = result.getOrThrow()
            loadedClients.add(view)
            onLoadSuccess(view)
        } catch (e: Throwable) {
            completedCount++
        }
        notifyIfAllLoaded()
    }

    /**
     * AdListener
     */
    override fun onData(data: Array<ValidationResult>) {
        for (client in adSpotClients) {
            // Every spot client must be a BaseAdView; any other type throws ClassCastException
            // here.
            client as BaseAdView
            val rxBidabaleAdSpot = client.bindable

            /** 成功した広告を取得 */
            var execValidJob = false
            for (res in data) {
                val isValid = res.isValid()
                val bid = res.getBid()
                val error = res.getError()

                // Valid results register a success handler, invalid ones a failure handler
                // carrying the result's error; both act only for the view session equal to the
                // bid's impid.
                if (isValid) {

                    // 配信される広告表示処理コールバック最初のホルダを作成
                    rxBidabaleAdSpot.registerHandler { adViewSession, onSuccess ->
                        if (adViewSession == bid.impid) {
                            execValidJob = true

                            /** 広告のセット完了時にコールバックを受け取る */
                            if (rxBidabaleAdSpot is AdViewReception<*>) {
                                // The reception callback is attached before onSuccess so the
                                // view's result comes back to onReceived here.
                                @Suppress("UNCHECKED_CAST")
                                (rxBidabaleAdSpot as AdViewReception<AdView>).setReceptionCallback(this)
                            }
                            onSuccess(bid)
                        }
                    }
                } else {
                    rxBidabaleAdSpot.registerBiHandler { adViewSession, onFailure ->
                        if (adViewSession == bid.impid) {
                            execValidJob = true
                            onFailure(bid, error)
                        }
                    }
                }
            }
            if (!execValidJob) { // Not Exist
                Logger.d("Not Exist : ${client.adSpotId}")
                Logger.d("Not Exist : ${client.adSpotCode}")

                // Spots that no result matched get a NO_CONTENT failure for any session.
                rxBidabaleAdSpot.registerBiHandler { _, onFailure ->
                    onFailure(null, AdErrorState.NO_CONTENT())
                }
            }
        }
        // Clears the loading state once handlers are registered, without waiting for the views to
        // report.
        state = LoadState.Initial
    }

    override fun onState(bzs: Array<ValidationResult>?, httpState: State) {

        for (client in adSpotClients) {
            client as BaseAdView
            val rxBidabaleAdSpot = client.bindable

            /** 失敗した広告を取得 */
            if (bzs != null) {
                // With validation results, every result is registered as a failure on every spot
                // without impid matching; without them each spot fails with the HTTP state itself.
                for (res in bzs) {
                    val error = res.getError()
                    val bid = res.getBid()
                    rxBidabaleAdSpot.registerBiHandler { _, onFailure ->
                        onFailure(bid, error)
                    }
                }
            } else {
                rxBidabaleAdSpot.registerBiHandler { _, onFailure ->
                    onFailure(null, httpState)
                }
            }
        }
        // Without spots no view will report back, so completion is announced here with an empty
        // list.
        if (adSpotClients.isEmpty()) {
            notifyIfAllLoaded()
        }
        state = LoadState.Initial
    }
}
