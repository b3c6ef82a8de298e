/*
 * Observer fed a nullable Boolean that says whether the search result is empty. It shows or hides
 * the empty-result layout and always reveals the refresh layout. When the fragment sits in a
 * MainActivity, it also restyles the footer action text. A null value changes nothing.
 */
package app.search.result

import android.view.View
import androidx.core.content.ContextCompat
import app.factory.tintCompoundDrawables
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class EmptyResultVisibilityObserver(private val fragment: SearchResultFragment) :
    (Any?) -> Unit {
    override fun invoke(o1: Any?) {
        val it = o1 as Boolean?

        if (it != null) {
            fragment.binding.emptyResultView.layout.visibility = if (it) View.VISIBLE else View.GONE
            fragment.binding.lottieRefreshLayout.visibility = View.VISIBLE

            (fragment.activity as? MainActivity)?.let { mainActivity ->
                mainActivity.mainBinding.footerInclude.actionText.let { textView ->
                    val color =
                        ContextCompat.getColor(
                            textView.context,
                            if (it) R.color.color_14ca_bc20_with_opacity_700 else R.color.color_14ca_bc20_first_100
                        )
                    textView.setTextColor(color)
                    textView.tintCompoundDrawables(color)
                    // An empty result gives the footer text the opacity color and makes it
                    // unclickable, and a non-empty one gives it the other color and makes it
                    // clickable again; the text color and the drawable tint always match.
                    textView.isClickable = !it

                }
            }
        }
    }
}
