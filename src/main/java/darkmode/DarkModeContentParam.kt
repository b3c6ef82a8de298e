/*
 * Carries the inputs for a notification whose icon and color depend on dark mode.
 */
package darkmode

data class DarkModeContentParam(
    val notificationId: Int?,
    val smallIconId: Int?,
    val iconColorId: Int?,
    val isDarkMode: Boolean,
    val messageData: Map<String, String>?,
    val timeStamp: Long
)
