/*
 * A Serializable data class wrapping one private pair of a String key and a value.
 */
package quatevan.ads

import java.io.Serializable

internal data class Serializer(private val extraFunction: Pair<String, Any>) : Serializable
