/*
 * Wires a banner ad spot together. AdSpotControllerImpl forwards every setting to an
 * AdSpotBuilder, and createFactory wraps that builder's banner provider in a
 * BannerComponentFactoryImpl. The factory's properties hand out collaborators: viewFactory and
 * loader return shared INSTANCE objects, while spotIdSource and tracker build a new object on each
 * read. Session data lives in the builder's property Bundle under the Ad_Session key.
 */
package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.RunaAdViewGroup
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.AdSpotBranch
import java.io.Serializable
import org.json.JSONObject

/**
 * The constructor is private, so instances come from createFactory in AdSpotControllerImpl.
 */
internal class BannerComponentFactoryImpl private constructor(override val bannerDelegate: AdSpotProvider) : BannerComponentFactory {
    override val sizeHelper: BidRequester2
        get() = AdLoadMode.NORMAL
    override val viewFactory: ImpressionTracker
        get() = ImpressionSenderImpl.INSTANCE
    override val loader: ClickHandler
        get() = ClickHandlerImpl.INSTANCE
    /**
     * Each access builds a new tracker bound to the provider's view group. A caller that needs one
     * consistent tracker must keep the returned object.
     */
    override val spotIdSource: ViewabilityObserver<String>
        get() = ViewabilityTracker2(
                targetView = bannerDelegate.viewGroup,
                observerUseCase = ViewabilityTrackerImpl2,
        )
    /**
     * Each read wraps a new OmTracker, so two reads never share tracking state.
     */
    override val tracker: AdController
        get() {
            return AdRepositoryWrapper(OmTracker())
        }

    override fun createBannerView(
        client: BannerAdClient,
        size: Size,
        adSizeType: ViewSizeSpec,
    ): AdSizeCalculator {
        // Only INTERSTITIAL selects AdaptiveSizeCalculator. BANNER and every other type get
        // CustomSizeCalculator. The value is read from the provider's spotType.
        return when (bannerDelegate.spotType) {
            AdSpotType.INTERSTITIAL -> {
                AdaptiveSizeCalculator(client, size, adSizeType)
            }
            else -> {
                CustomSizeCalculator(client, size, adSizeType)
            }
        }
    }


    /**
     * Every property reads and writes straight through to the builder, so the controller holds no
     * settings of its own.
     */
    class AdSpotControllerImpl private constructor(private val builder: AdSpotBuilder) : AdSpotController {
        /**
         * Public entry point. It builds the backing builder from the view group through
         * AdSpotBuilderImpl.create.
         */
        constructor(viewGroup: RunaAdViewGroup) : this(AdSpotBuilderImpl.create(viewGroup))

        /**
         * **RunaAd** : The Spot Identifier
         */
        override var spotId: String
            get() = builder.spotId
            set(value) {
                builder.spotId = value
            }

        /**
         * **RunaAd** : The Spot Code.
         */
        override var spotCode: String
            get() = builder.spotCode
            set(value) {
                builder.spotCode = value
            }

        /**
         * **RunaAd** : The Spot Branch.
         */
        override var branch: AdSpotBranch
            get() = builder.branch
            set(value) {
                builder.branch = value
            }

        /**
         * **RunaAd** : The Spot size
         */
        override var size: AdSize
            get() = builder.size
            set(value) {
                builder.size = value
            }

        /**
         * **RunaAd** : The Spot Type
         */
        override var sizeType: AdSpotType
            get() = builder.sizeType
            set(value) {
                builder.sizeType = value
            }

        /**
         * **RunaAd** : The Spot State Listener
         */
        override var stateListener: AdStateListener?
            get() = builder.stateListener
            set(value) {
                builder.stateListener = value
            }

        /**
         * **RunaAd** : The Spot Touch Listener.
         */
        override var touchListener: ((MotionEvent) -> Unit)?
            get() = builder.touchListener
            set(value) {
                builder.touchListener = value
            }

        /**
         * **RunaAd** : The RunaAd property
         */
        override var property: Bundle
            get() = builder.property
            set(value) {
                builder.property = value
            }


        /**
         * Each read calls createFactory, so it returns a new factory around a new provider.
         */
        override val view: BannerComponentFactory
            get() = createFactory()

        override fun self(): AdSpotController {
            // Clears the session by storing an empty Bundle before returning this controller.
            return resetSession()
        }

        /**
         * **RunaAd** : Session will renewal.
         */
        internal fun resetSession(): AdSpotControllerImpl {
            // Overwrites any session state passed earlier through setSessionState with an empty
            // Bundle under Ad_Session.key.
            builder.putExtra(Ad.Ad_Session.key, Bundle())
            return this
        }

        /**
         * **RunaAd** : create AdSpot
         */
        internal fun createFactory(): BannerComponentFactoryImpl {
            return BannerComponentFactoryImpl(builder.bannerAdProvider() as AdSpotProvider)
        }

        override fun setDimensions(width: Int, height: Int): AdSpotController {
            builder.setDimensions(width, height)
            return this
        }

        override fun setSessionState(instanceState: Bundle): AdSpotController {
            // Stores the caller's Bundle as the session. A later self() or resetSession replaces
            // it with an empty one.
            builder.putExtra(Ad.Ad_Session.key, instanceState)
            return this
        }

        override fun putExtra(key: String, value: Any): AdSpotController {
            // Only the listed types reach the builder. A JSONObject is stored as its string form,
            // and any value matching no branch is ignored without error. The branch order matters
            // because the Serializable check precedes the JSONObject check.
            when (value) {
                is String -> builder.putExtra(key, value)
                is Int -> builder.putExtra(key, value)
                is Double -> builder.putExtra(key, value)
                is Long -> builder.putExtra(key, value)
                is Bundle -> builder.putExtra(key, value)
                is Serializable -> builder.putExtra(key, value)
                is JSONObject -> builder.putExtra(key, value.toString())
                else -> return this
            }
            return this
        }

        override fun setAttributeSet(attrs: AttributeSet?) {
            // Stored only on the builder. A null value clears the attribute set.
            builder.attributeSet = attrs
        }
    }
}
