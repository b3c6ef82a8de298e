/*
 * Carries the settings for one notification channel, with the vibration pattern held as a string
 * and the sound optional.
 */
package app.push2

import android.net.Uri

class NotificationChannelConfig(
    val id: String,
    val name: String,
    val importance: Int,
    val enableLights: Boolean,
    val enableVibration: Boolean,
    val bypassDnd: Boolean,
    val lockscreenVisibility: Int,
    val showBadge: Boolean,
    val vibrationPattern: String,
    val sound: Uri?
)
