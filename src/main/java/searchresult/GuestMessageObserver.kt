package searchresult

import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

/** While the guest message is blocked, the load-error snackbar is taken down. */
class GuestMessageObserver(private val fragment: SearchResultFragment) : (Boolean?) -> Unit {

    override fun invoke(isBlocked: Boolean?) {
        if (isBlocked == true) {
            fragment.errorSnackbar?.dismiss()
        }
    }
}
