package app.storage

import android.graphics.Color
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Colour and hash helpers of the push SDK.
 */
object ColorParser {
    /** "#RRGGBB" or "#AARRGGBB" (or a colour name) to a colour int; throws on anything else. */
    @JvmStatic
    fun parseColor(color: String): Int = Color.parseColor(color)

    /** Lower-case hex SHA-256 of the UTF-8 text; null where SHA-256 is unavailable. */
    @JvmStatic
    fun hash(value: String): String? = try {
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    } catch (e: NoSuchAlgorithmException) {
        null
    }

    /** The stored form of a push token: its hash, or the token itself where no hash can be made. */
    @JvmStatic
    fun hashToken(token: String?): String? = token?.let { hash(it) ?: it }
}
