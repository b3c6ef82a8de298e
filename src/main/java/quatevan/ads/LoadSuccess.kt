package quatevan.ads

import com.valvilio.android.ads.core.http.State

/**
 * A success state with a message and an isOpen flag, printed with a LOAD_SUCCESS label.
 */
internal data class LoadSuccess(val message: String = "", val isOpen: Boolean = false) : State {
    override fun toString(): String = "LOAD_SUCCESS(message=$message, isOpen=$isOpen)"
}
