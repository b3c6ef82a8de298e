package ui.webview.base

/**
 * Image URLs of the shop's image host.
 */
object UrlUtils {
    private const val IMAGE_HOST_URL = "https://image.shop.example/store/"

    /**
     * A path on the image host becomes its full URL; a full URL stays as it is and a missing path
     * gives an empty URL.
     */
    fun toImageUrl(path: String?): String = when {
        path.isNullOrEmpty() -> ""
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> IMAGE_HOST_URL + path.removePrefix("/")
    }
}
