package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * Configuration contract for an ad spot; view builds the components the spot's ad view loads with.
 */
internal interface AdSpotController {

	val view: BannerComponentFactory

	fun self(): AdSpotController

	var spotId: String

	var spotCode: String

	var size: AdSize

	var sizeType: AdSpotType

	var branch: AdSpotBranch

	var stateListener: AdStateListener?

	/**
	 * Returns the controller so calls can be chained.
	 */
	fun setDimensions(width: Int, height: Int): AdSpotController

	var property: Bundle

	/**
	 * Chainable like setDimensions.
	 */
	fun putExtra(key: String, value: Any): AdSpotController

	/**
	 * Chainable form of setting the session bundle.
	 */
	fun setSessionState(instanceState: Bundle): AdSpotController

	fun setAttributeSet(attrs: AttributeSet?)

	var touchListener: ((MotionEvent) -> Unit)?

}
