/*
 * Holds one page of coordinate list results, read by Moshi from the JSON keys named in each @Json,
 * and copies it through an Android Parcel. writeToParcel and Creator.createFromParcel must visit
 * the fields in the same order, or every later read is misaligned.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

/**
 * params of CoordinateListInfoData response
 *
 * @property totalHit total number of the hit response
 * @property hit number of the hit response
 * @property itemPerPage item per page on the response
 * @property totalPage total page on the response
 * @property brandName brand name of the coordinates
 */
data class CoordinateListInfoDataV2(
	@Json(name = "totalHit")
	val totalHit: Int? = null,
	@Json(name = "hit")
	val hit: Int? = null,
	@Json(name = "itemPerPage")
	val itemPerPage: Int? = null,
	@Json(name = "totalPage")
	val totalPage: Int? = null,
	@Json(name = "coordiList")
	val coordiList: List<CoordinateListInfoCoordiEntityInner>? = null,
	@Json(name = "brandName")
	val brandName: String? = null
):Parcelable {
    companion object { @JvmField val CREATOR: Parcelable.Creator<CoordinateListInfoDataV2> = Creator() }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null Int is written as one 0, a present one as 1 then the value, so totalHit = 5
        // becomes 1, 5 and null becomes 0.
        if (totalHit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalHit) }
        if (hit == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(hit) }
        if (itemPerPage == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(itemPerPage) }
        if (totalPage == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(totalPage) }
        // Written as flag, size, then each element in order; an empty list writes 1, 0 and reads
        // back as empty, not null.
        if (coordiList == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(coordiList.size); coordiList.forEach { it.writeToParcel(parcel, flags) } }
        // writeString accepts null and readString returns it, so brandName needs no presence flag.
        parcel.writeString(brandName)
    }
    /**
     * Rebuilds the list as an ArrayList presized to the stored count, each element read by its own
     * type's CREATOR.
     */
    class Creator : Parcelable.Creator<CoordinateListInfoDataV2> { override fun createFromParcel(parcel: Parcel): CoordinateListInfoDataV2 = CoordinateListInfoDataV2(totalHit = if (parcel.readInt() == 0) null else parcel.readInt(), hit = if (parcel.readInt() == 0) null else parcel.readInt(), itemPerPage = if (parcel.readInt() == 0) null else parcel.readInt(), totalPage = if (parcel.readInt() == 0) null else parcel.readInt(), coordiList = if (parcel.readInt() == 0) null else parcel.readInt().let { count -> ArrayList<CoordinateListInfoCoordiEntityInner>(count).apply { repeat(count) { add(CoordinateListInfoCoordiEntityInner.CREATOR.createFromParcel(parcel)) } } }, brandName = parcel.readString()) ; override fun newArray(size: Int): Array<CoordinateListInfoDataV2?> = arrayOfNulls(size) }

}
