/*
 * Toggles the soft keyboard through the input method service when the Enter key goes down, and
 * never consumes the key event.
 */
package app.search.filter

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class KeyboardDismissListener(
    private val fragment: SearchFilterFragment
) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        // A null event fails this check, so nothing happens.
        if (event?.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_ENTER
        ) {
            val imm = fragment.requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)
                    as? InputMethodManager
            // toggleSoftInput hides the keyboard when it is showing and shows it otherwise. The
            // as? cast means that if the lookup returns no InputMethodManager, the call is
            // skipped.
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
        // Returning false lets the view and any other handlers still process the key.
        return false
    }
}
