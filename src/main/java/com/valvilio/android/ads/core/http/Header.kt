/*
 * Stores HTTP header fields as one flat sequence of alternating name and value strings, collected
 * in Builder and frozen into an array by Header. Names match case-insensitively everywhere: get
 * returns the last value added for a name, while values, toMap and toMultimap gather all of them.
 * Builder validates characters and trims values before appending; set drops earlier entries of
 * that name, whereas add keeps duplicates. newBuilder copies the pairs into a fresh Builder, so a
 * Header can be edited without touching the original.
 */
package com.valvilio.android.ads.core.http

import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

class Header(builder: Builder) {

    /**
     * Even slots hold names and odd slots hold their values, taken from the builder's list when
     * the Header is constructed.
     */
    val keysAndValues: Array<String> = builder.keysAndValues.toTypedArray()

    /**
     * The lookup scans from the end, so the most recently added value for a repeated name wins; it
     * returns null when the name is absent.
     */
    operator fun get(key: String) = get(keysAndValues, key)
    /**
     * The index counts pairs, not array slots, so pair 1 reads slot 2 and its value reads slot 3.
     */
    fun key(index: Int) = keysAndValues[index * 2]
    fun keys(): Set<String> {
        // A case-insensitive set collapses names that differ only by case, so "Accept" and
        // "accept" appear once, under the first spelling added.
        val keys = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size()) {
            keys.add(key(i))
        }
        return Collections.unmodifiableSet(keys)
    }

    fun newBuilder() = Builder().apply {
        keysAndValues.addAll(this@Header.keysAndValues)
    }

    fun size(): Int = keysAndValues.size / 2

    /**
     * Joins every value of a name with "; ", so the pairs (A,x) and (a,y) give a -> "x; y". A
     * repeated name just rewrites the same entry with the same joined string.
     */
    fun toMap(): Map<String, String> {
        val map = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size()) {
            val key = key(i).lowercase(Locale.US)
            val list = values(key)
            val values = StringBuilder()
            for (j in list.indices) {
                values.append(list[j])
                if (j != list.size - 1) {
                    values.append("; ")
                }
            }
            var value = values.toString()
            if (value.isEmpty()) {
                value = ""
            }
            map[key] = value
        }
        return map
    }

    /**
     * Groups every value under its lowercased name in insertion order, so the pairs (A,x) and
     * (a,y) give a -> [x, y].
     */
    fun toMultimap(): Map<String, List<String>> {
        val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size()) {
            val key = key(i).lowercase(Locale.US)
            var values: MutableList<String>? = result[key]
            if (values == null) {
                values = ArrayList(2)
                result[key] = values
            }
            values.add(value(i))
        }
        return result
    }

    fun value(index: Int) = keysAndValues[index * 2 + 1]

    /**
     * Returns the matching values in insertion order as an unmodifiable list, or an empty list
     * when no name matches.
     */
    fun values(key: String): List<String> {
        var result: MutableList<String>? = null
        for (i in 0 until size()) {
            if (key.equals(key(i), ignoreCase = true)) {
                if (result == null) {
                    result = ArrayList()
                }
                result.add(value(i))
            }
        }
        return if (result != null) {
            Collections.unmodifiableList(result)
        } else {
            listOf()
        }
    }

    class Builder {

        /**
         * The mutable backing list; Header.newBuilder appends to it directly, bypassing
         * validation.
         */
        val keysAndValues = ArrayList<String>()

        /**
         * A null value is ignored; otherwise the pair is appended even when the name already
         * exists.
         */
        fun add(key: String, value: String?) = apply {
            if (value != null) {
                checkKeyAndValue(key, value)
                addStack(key, value)
            }
        }

        fun add(map: Map<String, String>) = apply {
            map.entries.forEach {
                add(it.key, it.value)
            }
        }

        fun build(): Header {
            return Header(this)
        }

        fun contain(key: String) = get(key) != null

        /**
         * The same last-wins, case-insensitive lookup as Header.get, run over the mutable list.
         */
        operator fun get(key: String): String? {
            for (i in keysAndValues.size - 2 downTo 0 step 2) {
                if (key.equals(keysAndValues[i], ignoreCase = true)) {
                    return keysAndValues[i + 1]
                }
            }
            return null
        }

        fun remove(key: String) {
            // Returns unchanged when the list is empty or holds an odd number of entries.
            if (keysAndValues.size - 2 < 0 || keysAndValues.size % 2 != 0) return
            // Walk backwards so removals do not shift pairs still to be checked
            for (i in keysAndValues.size - 2 downTo 0 step 2) {
                if (key.equals(keysAndValues[i], ignoreCase = true)) {
                    // Removing twice at i drops the name and then the value that shifted into its
                    // slot.
                    keysAndValues.removeAt(i)
                    keysAndValues.removeAt(i)
                }
            }
        }

        /**
         * Replaces all existing values for the name with one trimmed value; a null value leaves
         * the builder unchanged, existing entries included.
         */
        operator fun set(key: String, value: String?) = apply {
            if (value != null) {
                checkKeyAndValue(key, value)
                remove(key)
                addStack(key, value)
            }
        }

        /**
         * This counts list entries, so it is twice the pair count that Header.size reports.
         */
        fun size() = keysAndValues.size

        private fun addStack(key: String, value: String) = this.apply {
            this.keysAndValues.add(key)
            // Only the value is trimmed; the name is stored exactly as validated.
            this.keysAndValues.add(value.trim())
        }

        /**
         * Throws IllegalArgumentException for an empty name, for name characters at or below space
         * or at or above 127, and for value characters below 32 other than tab or at or above 127;
         * a value containing a newline (code 10) fails.
         */
        private fun checkKeyAndValue(key: String, value: String) {
            if (key.isEmpty()) throw IllegalArgumentException("key is empty")
            var i = 0
            val length = key.length
            while (i < length) {
                val c: Char = key.toCharArray()[i]
                if (c.code <= '\u0020'.code || c.code >= 127) {
                    throw IllegalArgumentException(format("Unexpected char %#04x at %d in header name: %s", c.code, i, key))
                }
                i++
            }
            i = 0
            val length2 = value.length
            while (i < length2) {
                val c: Char = value.toCharArray()[i]
                if (((c.code <= 31) && ('\t' != c)) || c.code >= 127) {
                    throw IllegalArgumentException(format("Unexpected char %#04x at %d in %s value: %s", c.code, i, key, value))
                }
                i++
            }
        }

        private fun format(format: String, vararg args: Any?): String {
            return String.format(Locale.US, format, *args)
        }
    }

    companion object {
        private fun get(keysAndValues: Array<String>, key: String): String? {
            val range = keysAndValues.size - 2 downTo 0 step 2
            for (i in range) {
                if (key.equals(keysAndValues[i], ignoreCase = true)) {
                    return keysAndValues[i + 1]
                }
            }
            return null
        }
    }
}
