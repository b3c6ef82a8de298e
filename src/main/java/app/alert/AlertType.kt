package app.alert

/** What an AlertAdapter's rows show: the alert messages' text, or the campaign banners' images. */
enum class AlertType {
    ALERT,
    CAMPAIGN,
}
