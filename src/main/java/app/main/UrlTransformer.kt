package app.main

import webview.WebUrls

internal object UrlTransformer : Function1<String, Boolean> {
    /**
     * Returns isFavoriteUrl's result. The url itself is never changed.
     */
    override fun invoke(url: String): Boolean {
        return WebUrls.isFavoriteUrl(url)
    }
}
