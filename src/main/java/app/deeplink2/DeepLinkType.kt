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
    };

    abstract fun isType(uri: Uri): Boolean
}
