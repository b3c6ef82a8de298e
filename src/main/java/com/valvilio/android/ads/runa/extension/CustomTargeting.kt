package com.valvilio.android.ads.runa.extension

import org.json.JSONArray
import org.json.JSONObject

/**
 * Represent Key value custom targeting
 */
class CustomTargeting private constructor(values: Map<String, Array<String>>) {
    private val data = JSONObject()

    /**
     * The map is nested under KEY, so toString() gives {"targeting":{"eid":["100","101"]}} while
     * get() returns only the inner {"eid":[...]} object.
     */
    init {
        with(data) {
            val json = JSONObject()
            // The values are read into JSON once, when the instance is built, so later Builder
            // calls don't change an instance that is already built.
            for ((key, value) in values) {
                json.put(key, JSONArray(value))
            }
            put(KEY, json)
        }
    }

    fun get(): JSONObject {
        return data.getJSONObject(KEY)
    }

    override fun toString(): String {
        return data.toString()
    }

    /**
     * Custom targeting builder
     */
    class Builder {
        private val keyValues = HashMap<String, Array<String>>()

        /**
         * Assign targeting key-value
         * e.g. eid:100,101,102
         *
         * @param key key value
         * @param value element's values
         */
        fun put(key: String, vararg value: String) {
            val values = ArrayList(value.asList())
            // Empty strings are dropped. If nothing is left, the key is not stored and any earlier
            // values for it are kept.
            values.removeIf { it.isEmpty() }
            val targets = values.toTypedArray()
            if (targets.isNotEmpty()) {
                keyValues[key] = targets
            }
        }

        /**
         * Store the values for the key as given, returning the previous values.
         */
        fun put(key: String, value: Array<String>): Array<String>? {
            // Unlike the vararg put, nothing is filtered here, so empty strings or an empty array
            // are stored as they are.
            return keyValues.put(key, value)
        }

        fun add(key: String, value: String) {
            // An empty value goes to the vararg put and changes nothing. A new key gets a
            // one-element array.
            if (!keyValues.containsKey(key) || value.isEmpty()) {
                put(key, value)
            } else {
                keyValues[key]?.let {
                    // Existing values are copied into an array one longer, with the new value
                    // last: ["100","101"] plus "102" gives ["100","101","102"]. Duplicates are not
                    // checked.
                    var values = Array(it.size + 1) { "" }
                    for (i in it.indices) {
                        values[i] = it[i]
                    }
                    values[values.size - 1] = value
                    put(key, values)
                }
            }
        }

        /**
         * Remove targeting key
         */
        fun remove(key: String) {
            if (keyValues.containsKey(key)) {
                keyValues.remove(key)
            }
        }

        /**
         * Get size of targeting key-values
         */
        fun size(): Int = keyValues.size

        /**
         * Build custom targeting instance from Builder
         */
        fun build(): CustomTargeting = CustomTargeting(keyValues)
    }

    companion object {
        const val KEY = "targeting"
    }
}
