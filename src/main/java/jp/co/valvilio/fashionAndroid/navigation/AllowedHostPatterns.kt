/*
 * Holds a two-value security level enum and a shared list of host regexes. Each pattern accepts a
 * host that ends with its listed suffix and does not begin with a dot.
 */
package jp.co.valvilio.fashionAndroid.navigation

class AllowedHostPatterns {

    enum class SecurityLevel {
        SECURE,
        NOT_SECURE,
    }

    companion object {
        @JvmField
        val allowedHostPatterns: List<Regex> = listOf(
            Regex("^[^.].*\\.mall\\.example$"),
            Regex("^[^.].*\\.shopping\\.example$"),
            Regex("^[^.].*\\.store\\.example$"),
            Regex("^[^.].*\\.market\\.example$"),
            Regex("^[^.].*\\.mall-tech\\.example$"),
            Regex("^[^.].*\\.staging\\.example$")
        )
    }
}
