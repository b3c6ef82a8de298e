/*
 * Reacts to the remote config fetch started when an activity resumes. On success it reads the
 * maintenance title, message, button title and link, then either refreshes or closes an open
 * maintenance screen, opens one from any other activity, or, when maintenance is off, may open the
 * force-update screen. A failed fetch changes nothing.
 */
package maintenance

import android.app.Activity
import app.factory.startActivityWithExtras
import app.remoteconfig.RemoteConfigHolder
import com.google.firebase.remoteconfig.ktx.get
import jp.co.valvilio.fashionAndroid.ui.forceupdate.ForceUpdateActivity
import jp.co.valvilio.fashionAndroid.ui.maintenance.MaintenanceActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class MaintenanceCheckListener(private val activity: Activity, private val owner: MaintenanceChecker): OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            val title = RemoteConfigHolder.remoteConfig["maintenance_title"].asString()
            // The config stores line breaks as a literal backslash-n, turned into real newlines
            // here before the active check and display.
            val text = RemoteConfigHolder.remoteConfig["maintenance_message"].asString().replace(
                    "\\n",
                    "\n"
            )
            val btnTitle = RemoteConfigHolder.remoteConfig["maintenance_button_title"].asString()
            val link = RemoteConfigHolder.remoteConfig["maintenance_link"].asString()

            // An already open maintenance screen is updated in place, or closed once maintenance
            // is no longer active, and the force-update check is skipped for it.
            if (activity is MaintenanceActivity) {
                if (MaintenanceChecker.isMaintenanceActive(title, text)) {
                    activity.showContent(title, text, btnTitle, link)
                } else {
                    activity.finish()
                }
            } else {
                if (MaintenanceChecker.isMaintenanceActive(title, text)) {
                    // The texts travel as extras under the keys title, message, button_title and
                    // url.
                    activity.startActivityWithExtras(MaintenanceActivity::class.java) {
                        putString("title", title)
                        putString("message", text)
                        putString("button_title", btnTitle)
                        putString("url", link)
                    }
                } else {
                    // Force an update when the lowest supported build is newer than this one
                    if (activity !is ForceUpdateActivity &&
                            RemoteConfigHolder.remoteConfig["lowest_build_number"].asLong() > 682L) {
                        // Skipping ForceUpdateActivity keeps it from starting another copy of
                        // itself each time it resumes.
                        activity.startActivityWithExtras(ForceUpdateActivity::class.java)
                    }
                }
            }
        }
    }
}
