/*
 * Handles the settings screen's two action buttons, chosen by action. Action 0 removes the guest
 * cart keys and cookies, starts logout if a user is logged in, and then shows a restart dialog
 * whose button restarts the app through RestartDialogListener. Any other value opens the screen
 * for a custom intent action.
 */
package app.provider

import app.login3.CookieStorage
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import jp.co.valvilio.fashionAndroid.sdk.login.LogoutActivityCompat
import jp.co.valvilio.fashionAndroid.settings.SettingActivity

internal class SettingActionListener(
    private val activity: SettingActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {

        when (action) {

            0 -> with(activity) {

                // cleanup guest cart key and guest cart expiration
                settingsLoader.removeKey("key_guest_cart_key")
                settingsLoader.removeKey("key_guest_cart_expiration")


                // cleanup cookies
                CookieStorage.clearCookies()

                // Initiate Logout
                if (viewModel.loginSDKManager.isLoggedIn()) {
                    val loggedOutIntent = Intent(this, LogoutActivityCompat::class.java)
                    ContextCompat.startActivity(this, loggedOutIntent, null)
                }


                // The dialog is shown whether or not logout started; it is not cancelable, so its
                // OK button, which restarts the app, is the only way to close it.
                val restartDialogBuilder = AlertDialog.Builder(this, 2132082692)

                with(restartDialogBuilder) {

                    setTitle(2132017536)
                    setMessage(2132017535)
                    setIcon(2131231262)
                    setCancelable(false)
                    setPositiveButton(
                        android.R.string.ok,
                        RestartDialogListener(restartDialogBuilder, activity)
                    )
                    create().show()
                }
            }

            else -> with(activity) {

                // setPackage limits resolution to activities in this app's own package.
                startActivity(
                        Intent("com.valvilio.ecma.gumshoe.intent.action.GUMSHOE_ENTRANCE").setPackage(packageName)
                )
            }
        }
    }
}
