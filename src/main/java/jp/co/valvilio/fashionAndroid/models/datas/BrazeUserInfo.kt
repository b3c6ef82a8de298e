/*
 * Plain holder for a user's birthday, rank and gender; only gender is mutable.
 */
package jp.co.valvilio.fashionAndroid.models.datas

data class BrazeUserInfo(
        val birthday: String? = null,
        val rank: String? = null,
        var gender: String? = null
)
