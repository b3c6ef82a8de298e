package util

import android.os.Bundle

/** Reads a one-time argument: the string under [key], removed from the bundle so it is read once. */
fun Bundle.consumeString(key: String): String? = getString(key).also { remove(key) }
