/*
 * Opens an ad's click URL as a VIEW intent with a label extra naming the ad package. Any
 * exception, such as no app able to handle the URI, is caught and passed to onError.
 */
package quatevan.ads

import android.content.Context
import android.content.Intent
import android.net.Uri

class IntentClickHandler : ClickTracker {

    override fun trackClick(
        context: Context,
        clickUrl: String,
        onError: (Exception?, String?) -> Unit
    ) {
        try {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(clickUrl)
            ).apply {
                putExtra(
                    ACTION_LABEL_KEY,
                    PACKAGE_NAME
                )

                // Required when the context is not an Activity, since starting an activity from
                // another context without a new task throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                context.startActivity(this)
            }
        } catch (e: Exception) {
            onError(e, "Failed to click")
        }
    }

    companion object {

        private val ACTION_LABEL_KEY = "label_adaction"
        private val PACKAGE_NAME = "com.valvilio.android.ads.runa"
    }

}
