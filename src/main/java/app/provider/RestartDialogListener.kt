/*
 * Restarts the app when the dialog button is pressed by scheduling MainActivity to open one second
 * later and then ending the current process.
 */
package app.provider

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import kotlin.system.exitProcess

internal class RestartDialogListener(
    private val dialogBuilder: AlertDialog.Builder,
    private val activity: SettingActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code and
        // intent; FLAG_IMMUTABLE sets the mutability that newer Android versions require.
        val pendingIntent = PendingIntent.getActivity(
            dialogBuilder.context, 0,
                    Intent(
                            dialogBuilder.context,
                            MainActivity::class.java
                    ),
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The system holds the alarm, so it still fires after exitProcess ends this process.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 1000, pendingIntent)
        exitProcess(0)
    }
}
