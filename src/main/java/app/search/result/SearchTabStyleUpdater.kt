/*
 * Restyles the footer's first tab from an observed flag, switching its colour, text appearance and
 * start icon, then refreshes the fragment's size chip.
 */
package app.search.result

import androidx.core.content.ContextCompat
import app.factory.tintCompoundDrawables
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchTabStyleUpdater(
    private val fragment: SearchResultFragment
) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        it?.let {
            val context = fragment.requireContext()
            // The flag selects one of two resource ids for each of the colour, text appearance and
            // icon.
            val color = ContextCompat.getColor(context, if (it) 2131100326 else 2131100334)
            val textAppearance = if (it) 2132084052 else 2132084051
            val image = if (it) 2131231209 else 2131231210
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), image)
            // Outside a MainActivity, the footer is left untouched.
            val activity = fragment.activity as? MainActivity
            if (activity != null) {
                val footerInclude = activity.mainBinding.footerInclude
                footerInclude.firstText.setTextColor(color)
                footerInclude.firstText.setTextAppearance(textAppearance)
                footerInclude.firstText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    drawable,
                    null,
                    null,
                    null,
                   )
                // Tinted after the drawable is set, so the new icon takes the chosen colour.
                footerInclude.firstText.tintCompoundDrawables(color)
            }
        }
        // Runs for a null flag too, even though no styling is applied then.
        fragment.updateSizeChip()

    }
}
