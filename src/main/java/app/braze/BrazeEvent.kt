package app.braze

/**
 * The custom events the app logs to Braze (CheckoutService.logEvent), each under its event name.
 */
sealed class BrazeEvent(val eventName: String) {
    object UserLaunchForFirstLogin : BrazeEvent("user_launch_for_first_login")
    object AddFavorite : BrazeEvent("add_favorite")
    object NotificationEnabled : BrazeEvent("notification_enabled")
    object HomeViewShown : BrazeEvent("home_view_shown")
    object DeliveryAlertSignUp : BrazeEvent("delivery_alert_sign_up")
}
