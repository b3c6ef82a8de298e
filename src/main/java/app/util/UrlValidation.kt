package app.util

import android.net.Uri
import app.url.ValidatedUrl
import app.url.ValidatedUrlStatus

/** An http(s) address with a host is VALID; anything else is INVALID (the banners treat it as a word). */
fun String.validateUrl(): ValidatedUrl {
    val uri = Uri.parse(trim())
    val isWeb = (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    return if (isWeb) ValidatedUrl(uri, ValidatedUrlStatus.VALID) else ValidatedUrl(null, ValidatedUrlStatus.INVALID)
}
