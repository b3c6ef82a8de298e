/*
 * Produces a stable per-install device identifier. The first construction finds nothing in the
 * package-specific preferences and derives the identifier as an MD5 hex digest of ANDROID_ID, then
 * saves it, so later constructions reuse the stored value. When ANDROID_ID is empty, or MD5 is
 * unavailable, the identifier stays null and nothing is saved, so the next construction tries
 * again.
 */
package analytics

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.util.Log
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal class DeviceIdentifier(context: Context) {
    private val resolver: ContentResolver = context.contentResolver
    val identifier: String?

    init {
        val identifierKey = "identifier_key"
        val preferenceKey = context.packageName + ".rat.identifier"
        var identifier: String? = null

        // first initialization will always return null
        try {
            identifier = context
                .getSharedPreferences(preferenceKey, Context.MODE_PRIVATE)
                .getString(identifierKey, null)
        } catch (e: ClassCastException) {
            // A non-String value under this key is logged and treated as absent, which leads to a
            // fresh derivation that overwrites it.
            Logger2().debug("There is a preference with this name that is not a String.", e)
        }

        if (identifier == null) {
            val androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID)
            val seed = if (!androidId.isNullOrEmpty()) {
                androidId
            } else {
                null
            }

            if (seed != null) {
                try {
                    // MD5 of the Android ID, written as 32 hex characters
                    val md: MessageDigest = MessageDigest.getInstance("MD5")
                    val digest = md.digest(seed.toByteArray(Charset.forName("UTF-8")))
                    val bigInteger = BigInteger(1, digest)
                    // BigInteger drops leading zero bytes, so %032x pads the value back to the
                    // full 32 characters of a 128-bit digest.
                    identifier = String.format("%032x", bigInteger)
                } catch (e: NoSuchAlgorithmException) {
                    Logger2().write(Log.DEBUG, throwable = e, message = "MD5 not available, aborting hash")
                }
            }
        }

        if (identifier != null) {
            context.getSharedPreferences(preferenceKey, Context.MODE_PRIVATE)
                .edit().putString(identifierKey, identifier).apply()
        }

        this.identifier = identifier
    }

    companion object {
        /**
         * Set from outside this class; buildMetaData reads it and takes a null instance as no
         * device id.
         */
        internal var instance: DeviceIdentifier? = null
    }
}
