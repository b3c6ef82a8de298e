/*
 * Groups string resource ids for a dialog's title, message and two buttons, each with a default.
 */
package app.dialog

import androidx.annotation.StringRes
import app.R

data class DialogProperties(
    @StringRes val title: Int = R.string.lbl_deliver_to,
    @StringRes val message: Int = R.string.lbl_other_prefectures_info,
    @StringRes val positiveButtonText: Int = android.R.string.ok,
    @StringRes val negativeButtonText: Int = 0
)
