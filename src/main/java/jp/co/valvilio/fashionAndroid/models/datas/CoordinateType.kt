/*
 * Lists the kinds of coordinate entry as parcelable singleton objects, each carrying a fixed
 * integer code from 1 to 7 in type.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CoordinateType(
    val type: Int,
) : Parcelable {

    @Parcelize
    object CURATION : CoordinateType(1)

    @Parcelize
    object RECOMMEND : CoordinateType(2)

    @Parcelize
    object FILTER : CoordinateType(3)

    @Parcelize
    object ADDITIONAL : CoordinateType(4)

    /**
     * Coordinate.itemUrl treats this and the next two states, unlike ADDITIONAL, as using url.
     */
    @Parcelize
    object ADDITIONAL_LOADING : CoordinateType(5)

    @Parcelize
    object ADDITIONAL_ERROR : CoordinateType(6)

    @Parcelize
    object ADDITIONAL_EMPTY : CoordinateType(7)
}
