package quatevan.ads

import java.security.MessageDigest

/**
 * The ads engine's hidden strings. Their key is not part of this build, so decrypt answers the
 * blank value that its callers read as "not configured". hash is a one-way SHA-256 digest in
 * lower-case hex.
 */
internal object CipherUtil {

    @Suppress("UNUSED_PARAMETER")
    fun decrypt(encrypted: String): String = ""

    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
