package quatevan.ads

import com.valvilio.android.ads.core.http.State

/**
 * An OK state whose isOpen flag is private but still shows in toString and data-class equality.
 */
internal data class OkState(val message: String = "", private val isOpen: Boolean = false) : State {
    override fun toString(): String = "OK(message=$message, isOpen=$isOpen)"
}
