/*
 * Carries the decoded success flags, paging counters and brand favorite list of a response, with
 * Moshi mapping each property to the JSON key in its @Json annotation, and lets that value travel
 * through an Android Parcel. writeToParcel emits the fields in a fixed order, putting a 1 or 0
 * presence flag before every nullable Boolean, Int and the list. Creator.createFromParcel reads
 * them back in that same order, so adding or moving a field means changing both sides together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CybeZaScreenInfoData(
    @Json(name = "success")
    val success: Boolean? = null,

    @Json(name = "warning")
    val warning: Boolean? = null,

    @Json(name = "successMessage")
    val successMessage: String? = null,

    @Json(name = "totalHit")
    val totalHit: Int? = null,

    @Json(name = "currentPage")
    val currentPage: Int? = null,

    @Json(name = "validBrandCount")
    val validBrandCount: Int? = null,

    @Json(name = "brandFavoriteList")
    val brandFavoriteList: List<BrandFavoriteList>? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (success != null){
            out.writeInt(1)
            // A present Boolean takes two ints: true becomes 1, 1 and false becomes 1, 0, while
            // null is a single 0.
            out.writeInt(if (success) 1 else 0)
        }else{
            out.writeInt(0)
        }
        if (warning != null){
            out.writeInt(1)
            out.writeInt(if (warning) 1 else 0)
        }else{
            out.writeInt(0)
        }
        // No flag here, because Parcel.writeString records a null string itself and readString
        // returns it as null.
        out.writeString(successMessage)
        if (totalHit != null){
            out.writeInt(1)
            out.writeInt(totalHit)
        }else{
            out.writeInt(0)
        }
        if (currentPage != null){
            out.writeInt(1)
            out.writeInt(currentPage)
        }else{
            out.writeInt(0)
        }
        if (validBrandCount != null){
            out.writeInt(1)
            out.writeInt(validBrandCount)
        }else{
            out.writeInt(0)
        }
        if (brandFavoriteList != null){
            // presence flag, then element count, then the elements
            out.writeInt(1)
            // Two items give 1, 2, item, item, and an empty list gives 1, 0, so an empty list and
            // null stay distinct.
            out.writeInt(brandFavoriteList.size)
            for (item in brandFavoriteList) {
                item.writeToParcel(out, flags)
            }
        }else{
            out.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CybeZaScreenInfoData> {
        override fun createFromParcel(parcel: Parcel): CybeZaScreenInfoData {
            // Named arguments are evaluated in the order written, which here matches the write
            // order, and each flag read decides whether a second read follows.
            return CybeZaScreenInfoData(
                success = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                warning = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                successMessage = parcel.readString(),
                totalHit = if (parcel.readInt() == 0) null else (parcel.readInt()),
                currentPage = if (parcel.readInt() == 0) null else (parcel.readInt()),
                validBrandCount = if (parcel.readInt() == 0) null else (parcel.readInt()),
                brandFavoriteList = if (parcel.readInt() == 0) null else parcel.run {
                    val count = readInt()
                    ArrayList<BrandFavoriteList>(count).apply {
                        repeat(count) {
                            add(BrandFavoriteList.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<CybeZaScreenInfoData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeZaScreenInfoData> = Creator()
    }
}
