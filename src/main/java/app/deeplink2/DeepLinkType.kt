package app.deeplink2

import android.net.Uri

enum class DeepLinkType {
    APP_LINK {
        override fun isType(uri: Uri): Boolean = uri.scheme == "http" || uri.scheme == "https"
    },
    DEEP_LINK_RFA_ADJUST {
        override fun isType(uri: Uri): Boolean {
            // Only example-app links qualify. Any one of these three parameter names is enough,
            // whatever its value, even empty.
            return if (DEEP_LINK_RFA.isType(uri)) {
                uri.queryParameterNames.any { paramName ->
                    paramName == "adj_t" ||
                        paramName == "adjust_reftag" ||
                        paramName == "adjust_no_sdkclick"
                }
            } else {
                false
            }
        }
    },
    DEEP_LINK_RFA {
        override fun isType(uri: Uri): Boolean = uri.scheme == "example-app"
    },

    // The three below sort links for the entry activity (links.matchUriType). They come after the
    // three above, so a search in declaration order still finds those first.

    /** No other type: the link is handed to the main screen as it is. */
    UNDEFINED {
        override fun isType(uri: Uri): Boolean = false
    },
    SIGNIN {
        override fun isType(uri: Uri): Boolean = uri.scheme == "example-app" && uri.host == "sign-in"
    },
    /** The app's own screen links, and web links other than the shop's app links. */
    WEBLINKS {
        override fun isType(uri: Uri): Boolean = uri.scheme == "example-app" ||
            ((uri.scheme == "http" || uri.scheme == "https") && uri.host != "shop.example")
    };

    abstract fun isType(uri: Uri): Boolean
}
