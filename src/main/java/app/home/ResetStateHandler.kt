/*
 * For any non-null value, true or false, marks the fragment visible, tracks a logged-out status
 * and clears loginDoneState.
 */
package app.home

class ResetStateHandler(private val fragment: TopFragment) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        p1?.let {
            fragment.onUserVisibilityChanged(true)
            fragment.homeViewModel.iamSdkManager
                .trackLoginStatus(false)
            fragment.loginSDKManager.loginDoneState.setValue(null)
        }
    }
}
