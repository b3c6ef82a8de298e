/*
 * Calls the fragment's applyDiscountFilter from onTextChanged, so the discount filter is reapplied
 * on every text change of the watched field. The before and after callbacks do nothing.
 */
package app.search.filter

import android.text.Editable
import android.text.TextWatcher
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class SearchTextWatcher(
    private val fragment: SearchFilterFragment
) : TextWatcher {

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.applyDiscountFilter()
    }

    override fun afterTextChanged(editable: Editable?) {
        // no-op
    }
}
