package app.inappmessage.adapter

/** One row of the home's alert or campaign banner list: a message or an image, and the page it opens. */
data class AlertItem(
    val message: String? = null,
    val imgUrl: String? = null,
    val link: String? = null,
)
