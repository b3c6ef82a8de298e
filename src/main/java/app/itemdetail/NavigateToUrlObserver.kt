/*
 * Opens each URL event once, styled by the sheet's source type: types 1 and 2 use the sub colors,
 * type 3 the red colors, and any other type drops the URL. Inside a search result screen, the URL
 * and color ids go back as a fragment result; elsewhere the fragment's context opens the URL
 * directly.
 */
package app.itemdetail

import androidx.core.os.bundleOf
import app.factory.openUrl
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

internal class NavigateToUrlObserver(private val fragment: ModelSheetFragment) :
    (Event<String>?) -> Unit {
    override fun invoke(it: Event<String>?) {
        it?.getContentIfNotHandled()?.let { url ->
            val toolbarColor =
                when (fragment.viewModel.sourceType) {
                    1,
                    2 -> R.id.app_top_sub_color

                    3 -> R.id.app_top_red_color
                    else -> null
                }
            val textColor =
                when (fragment.viewModel.sourceType) {
                    1,
                    2 -> R.id.app_top_sub_text_color
                    3 -> R.id.app_top_red_text_color
                    else -> null
                }
            // The event is already consumed at this point, so a URL dropped for an unknown source
            // type is not retried.
            if ((toolbarColor != null) && (textColor != null)) {
                if (fragment.parentFragment is SearchResultFragment) {
                    // Without an attached activity, nothing is posted.
                    fragment.activity?.supportFragmentManager?.let {
                        val result = bundleOf(
                            Pair("url", url),
                            Pair("type2", toolbarColor),
                            Pair("type3", textColor)
                        )
                        // Delivered under the key url through the activity's fragment manager, so
                        // a listener must be registered on that manager with the same key to
                        // receive it.
                        it.setFragmentResult("url", result)
                    }
                } else {
                    // A null context likewise opens nothing.
                    fragment.context?.openUrl(
                        url = url,
                        tabViewResId = toolbarColor,
                        cartTabViewResId = textColor,
                        fromPage = ModelSheetFragment::class.java.simpleName
                    )
                }
            }
        }
    }
}
