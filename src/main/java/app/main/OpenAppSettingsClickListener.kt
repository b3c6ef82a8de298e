package app.main

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity

/**
 * Dismisses the dialog, then opens the system details screen for this app so the user can change
 * its settings.
 */
class OpenAppSettingsClickListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package: URI built from the app's own package name selects this app's details page.
        intent.data = Uri.parse("package:" + activity.packageName)
        // The result comes back to the activity under request code 10.
        ActivityCompat.startActivityForResult(activity, intent, 10, null)
    }
}
