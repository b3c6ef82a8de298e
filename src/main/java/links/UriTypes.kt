package links

import android.net.Uri
import app.deeplink2.DeepLinkType

/**
 * The type of a link that reaches the entry activity: SIGNIN for the sign-in link, WEBLINKS for
 * the app's screen links and web links (their host is checked by the caller), UNDEFINED for the
 * rest, such as the shop's own app links.
 */
fun Uri.matchUriType(): DeepLinkType = when {
    DeepLinkType.SIGNIN.isType(this) -> DeepLinkType.SIGNIN
    DeepLinkType.WEBLINKS.isType(this) -> DeepLinkType.WEBLINKS
    else -> DeepLinkType.UNDEFINED
}
