/*
 * Shows the clear button only while the observed list is non-null and non-empty; otherwise it
 * hides it.
 */
package app.search

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment

class CybeZaVisibilityObserver(private val fragment: SearchFragment) : (List<*>?) -> Unit {
    override fun invoke(items: List<*>?) {
        fragment.binding.clearText.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
