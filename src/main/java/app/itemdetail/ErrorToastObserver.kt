/*
 * On an ERROR status, shows the generic error string through the fragment's message helper; every
 * other status, including loading and success, does nothing.
 */
package app.itemdetail

import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource

class ErrorToastObserver(private val fragment: ModelSheetFragment) :
    (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        when (it.status) {
            LoadState.ERROR -> {
                val errorMsg = fragment.getString(R.string.error_message_other)
                ModelSheetFragment.showMessage(fragment, errorMsg)
            }

            else -> {}
        }
    }
}
