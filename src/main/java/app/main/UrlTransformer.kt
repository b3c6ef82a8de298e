/*
 * Stateless predicate that reports whether WebUrls.isFavoriteUrl accepts a URL.
 */
package app.main

import ui.webview.base.RakutenUrls as WebUrls

internal object UrlTransformer : Function1<String, Boolean> {
    override fun invoke(url: String): Boolean {
        return WebUrls.isFavoriteUrl(url)
    }
}
