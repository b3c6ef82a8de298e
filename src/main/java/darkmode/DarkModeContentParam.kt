package darkmode

/**
 * The ids and message data may be null; previousMode and timestamp are always set.
 */
data class DarkModeContentParam(
    val notificationId: Int?,
    val iconId: Int?,
    val iconColorId: Int?,
    val previousMode: Boolean,
    val messageData: Map<String, String>?,
    val timestamp: Long
)
