/*
 * A String-keyed HashMap whose putValue returns the map itself, so puts can be chained.
 */
package quatevan.ads

class TypedStringMap : HashMap<String, Any>() {

    fun putValue(key: String, value: Any): TypedStringMap {
        put(key, value)
        return this
    }

    companion object
}
