package app.factory

import android.os.Bundle

/**
 * Reads the String argument under [key] and removes it, so a value handed in once (such as a deep
 * link's page-view tracking URL) is used by the first reader only.
 */
fun Bundle.consumeString(key: String): String? {
    val value = getString(key)
    remove(key)
    return value
}
