/*
 * Builds a genre JSON object from a master id, a code and a match type, nests it under the "genre"
 * key, and exposes it through get() and toString(). Equality and the hash code use only the three
 * constructor values.
 */
package com.valvilio.android.ads.runa.extension

import org.json.JSONObject

/**
 * コンテンツジャンルデータを作るハイパーサポートクラスです
 *
 * @param masterId 分析用のIDです
 * @param code 分析用のコードです
 * @param type 分析用のタイプです
 */
data class ContentGenre(private val masterId: Int, private val code: String, private val type: Type) {

    /**
     * コンテンツジャンルのタイプを指定するクラスです
     */
    enum class Type(val str: String) {

        Children("children"),
        L1("l1");

        override fun toString(): String {
            return str
        }
    }

    companion object {

        const val KEY = "genre"
        const val KEY_MASTER_ID = "master_id"
        const val KEY_CODE = "code"
        const val KEY_MATCH = "match"
    }

    private val data = JSONObject()

    init {
        // Only an empty code is rejected. A blank code such as " " is accepted.
        if (code.isEmpty()) {
            throw IllegalArgumentException("Each params must be not null and not empty.")
        }
        data.put(KEY, JSONObject().apply {
            put(KEY_MASTER_ID, masterId)
            put(KEY_CODE, code)
            // The enum's toString returns its str, so L1 is written as "l1".
            put(KEY_MATCH, type.toString())
        })
    }

    override fun toString(): String {
        return data.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentGenre) return false

        if (masterId != other.masterId) return false
        if (code != other.code) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = masterId
        result = 31 * result + code.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Returns the stored inner object itself. For masterId 5, code "x" and type Children it is
     * {"master_id":5,"code":"x","match":"children"}, and any change made to it also shows in
     * toString().
     */
    fun get(): JSONObject {
        return data.getJSONObject(KEY)
    }
}
