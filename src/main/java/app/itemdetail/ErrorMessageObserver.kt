/*
 * Shows the fragment's generic error message when a resource reports ERROR. Every other status is
 * ignored, and the resource's own error details are never read.
 */
package app.itemdetail

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class ErrorMessageObserver(private val fragment: ModelSheetFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        when (it.status) {
            LoadState.ERROR -> {
                val errorMsg = fragment.getString(R.string.error_message_other)
                ModelSheetFragment.showMessage(fragment, errorMsg)
            }

            else -> {
                // NO_OP
            }
        }
    }
}
