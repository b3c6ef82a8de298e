/*
 * Carries the optional filter parameters for a coordinate list request, mapped to JSON keys
 * through Moshi annotations and made Parcelable by hand so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must walk the fields in the same fixed
 * order, because a parcel stores no field names. Nullable Int fields get a presence flag in front,
 * while strings and string lists rely on the parcel's own null encoding.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams(
    /** 브랜드 이름 */
    @param:Json(name = "brandName")
    val brandName: String? = null,
    /** 브랜드 URL */
    @param:Json(name = "brandUrl")
    val brandUrl: String? = null,
    /** 카테고리 코드 */
    @param:Json(name = "categoryCd")
    val categoryCd: String? = null,
    /** 가져올 코디 수 */
    @param:Json(name = "cnt")
    val cnt: Int? = null,
    /** 성별 */
    @param:Json(name = "sex")
    val sex: Int? = null,
    /** 메이커 이름 */
    @param:Json(name = "makerName")
    val makerName: List<String>? = null,
    /** 모델 코드 */
    @param:Json(name = "modelCd")
    val modelCd: String? = null,
    /** 페이지 번호 */
    @param:Json(name = "page")
    val page: Int? = null,
    /** 사이트 코드 */
    @param:Json(name = "siteCd")
    val siteCd: List<String>? = null,
    /** 요소의 정렬순 지정 */
    @param:Json(name = "sort")
    val sort: String? = null,
    /** 색깔 아이디 */
    @param:Json(name = "colId")
    val colId: List<String>? = null,
    /** 하한값 */
    @param:Json(name = "heightLower")
    val heightLower: String? = null,
    /** 상한값 */
    @param:Json(name = "heightUpper")
    val heightUpper: String? = null,
    @param:Json(name = "freeWord")
    val freeWord: String? = null
) : Parcelable {
    /**
     * Field order here is the wire format: adding, removing or reordering a field means making the
     * same change in createFromParcel, or every later field is read from the wrong position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.brandName)
        out.writeString(this.brandUrl)
        out.writeString(this.categoryCd)
        // A primitive Int cannot encode null, so a 0/1 flag comes first: cnt = 20 writes 1 then
        // 20, while cnt = null writes only 0 and the reader skips the value.
        if (this.cnt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.cnt)
        }
        if (this.sex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.sex)
        }
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList turns it back into null, so lists need no extra flag.
        out.writeStringList(this.makerName)
        out.writeString(this.modelCd)
        if (this.page == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.page)
        }
        out.writeStringList(this.siteCd)
        out.writeString(this.sort)
        out.writeStringList(this.colId)
        out.writeString(this.heightLower)
        out.writeString(this.heightUpper)
        out.writeString(this.freeWord)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator :
        Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams> {
        /**
         * Each readInt call advances the parcel, so in the Int branches the first call reads the
         * flag and the second, made only when the flag is nonzero, reads the value.
         */
        override fun createFromParcel(parcel: Parcel): CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams =
            CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams(
                brandName = parcel.readString(),
                brandUrl = parcel.readString(),
                categoryCd = parcel.readString(),
                cnt = if (parcel.readInt() == 0) null else parcel.readInt(),
                sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                makerName = parcel.createStringArrayList(),
                modelCd = parcel.readString(),
                page = if (parcel.readInt() == 0) null else parcel.readInt(),
                siteCd = parcel.createStringArrayList(),
                sort = parcel.readString(),
                colId = parcel.createStringArrayList(),
                heightLower = parcel.readString(),
                heightUpper = parcel.readString(),
                freeWord = parcel.readString()
            )

        override fun newArray(size: Int): Array<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams?> =
            arrayOfNulls<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams?>(
                size
            )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateScreenV1InfoRequestFeaturesCoordinateListInfoParams> =
            Creator()
    }
}
