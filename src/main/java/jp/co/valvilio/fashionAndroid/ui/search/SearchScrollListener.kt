/*
 * Hides the soft keyboard each time the scroll state of the list changes, using the window token
 * of the fragment's root view.
 */
package jp.co.valvilio.fashionAndroid.ui.search

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.inputmethod.InputMethodManager

class SearchScrollListener(
    private val fragment: SearchFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every state change, including the return to idle. The flag 0 asks for no special
     * hide behaviour.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        (recyclerView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            fragment.binding.root.windowToken,
            0
        )
    }

}
