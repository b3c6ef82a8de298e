package quatevan.ads

import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdStateListener
import com.valvilio.android.ads.runa.key.AdSpotBranch

/**
 * Configuration contract for an ad spot backed by a view of type T.
 */
interface AdSpotController<T> {

	val view: T

	fun self(): AdSpotController<T>

	fun setSpotId(spotId: String)

	fun getSpotId(): String

	fun setSpotCode(spotCode: String)

	fun getSpotCode(): String

	fun setAdSize(size: AdSize)

	fun getSize(): AdSize

	fun setSizeType(sizeType: SpotSizeType)

	fun getSizeType(): SpotSizeType

	fun setBranch(branch: AdSpotBranch)

	fun getBranch(): AdSpotBranch

	fun setStateListener(listener: AdStateListener)


	/**
	 * Returns the controller so calls can be chained.
	 */
	fun setSize(width: Int, height: Int): AdSpotController<T>

	fun setProperty(property: Bundle)

	/**
	 * Chainable like setSize.
	 */
	fun putExtra(propKey: String, propValue: Any): AdSpotController<T>

	/**
	 * Chainable form of setProperty.
	 */
	fun withProperty(property: Bundle): AdSpotController<T>

	fun setAttributes(attributes: AttributeSet)

	fun setTouchListener(listener: (MotionEvent) -> Unit)

	fun getTouchListener(): (MotionEvent) -> Unit

	fun getStateListener(): AdStateListener

	fun getProperty(): Bundle

}
