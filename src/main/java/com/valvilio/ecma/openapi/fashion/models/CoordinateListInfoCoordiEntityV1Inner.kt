/*
 * Holds one coordinate entry as Moshi reads it from JSON; every field is nullable and defaults to
 * null, so keys missing from the JSON stay null. The same values also pass through Android
 * Parcels: writeToParcel writes the fields in a fixed order, and the nested Creator rebuilds an
 * instance by reading them back in that same order. Nullable numbers and the item-info list are
 * preceded by a 0/1 presence flag, while strings rely on the Parcel's own null handling.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * コーディネート一覧
 * @param coordiId コーディネートID
 * @param userId ユーザーID
 * @param userName ユーザー名
 * @param userImageUrl ユーザー画像URL
 * @param userGroupId ユーザーグループID
 * @param userGroupName ユーザーグループ名称
 * @param coordiImageUrl コーディネート画像URL
 * @param coordiDetails コーディネート詳細
 * @param sex 性別フラグ
 * @param height 身長
 * @param age 年代フラグ
 * @param releaseDate 公開日
 * @param releaseFlg 公開フラグ
 * @param created コーディネート登録日
 * @param updated コーディネート更新日
 * @param itemPopularity アイテム人気度
 * @param itemNewest アイテム鮮度
 * @param itemCategoryCds アイテムカテゴリーコード
 * @param coordiItemInfo コーディネートアイテム情報リスト
 */

data class CoordinateListInfoCoordiEntityV1Inner(

    @Json(name = "coordiId") val coordiId: kotlin.Int? = null,

    @Json(name = "userId") val userId: kotlin.Int? = null,

    @Json(name = "userName") val userName: kotlin.String? = null,

    @Json(name = "userImageUrl") val userImageUrl: kotlin.String? = null,

    @Json(name = "userGroupId") val userGroupId: kotlin.Int? = null,

    @Json(name = "userGroupName") val userGroupName: kotlin.String? = null,

    @Json(name = "coordiImageUrl") val coordiImageUrl: kotlin.String? = null,

    @Json(name = "coordiDetails") val coordiDetails: kotlin.String? = null,

    @Json(name = "sex") val sex: kotlin.Int? = null,

    @Json(name = "height") val height: kotlin.Int? = null,

    @Json(name = "age") val age: kotlin.Int? = null,

    @Json(name = "releaseDate") val releaseDate: kotlin.String? = null,

    @Json(name = "releaseFlg") val releaseFlg: kotlin.Int? = null,

    @Json(name = "created") val created: kotlin.String? = null,

    @Json(name = "updated") val updated: kotlin.String? = null,

    @Json(name = "itemPopularity") val itemPopularity: kotlin.Int? = null,

    @Json(name = "itemNewest") val itemNewest: kotlin.String? = null,

    @Json(name = "itemCategoryCds") val itemCategoryCds: kotlin.collections.List<kotlin.String>? = null,

    @Json(name = "coordiItemInfo") val coordiItemInfo: kotlin.collections.List<CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo>? = null

) : Parcelable {
    /**
     * Always 0, so this type reports no special-object flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the parcel format. createFromParcel reads in exactly this
     * sequence, so adding, removing or moving a write needs the same change there; otherwise every
     * later read is shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Int becomes a flag followed by its value. For example, coordiId = 5 writes
        // 1 and then 5, while null writes only 0.
        if (coordiId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordiId)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        // Strings need no flag because writeString records null itself and readString returns it
        // as null.
        dest.writeString(userName)
        dest.writeString(userImageUrl)
        if (userGroupId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userGroupId)
        }
        dest.writeString(userGroupName)
        dest.writeString(coordiImageUrl)
        dest.writeString(coordiDetails)
        if (sex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sex)
        }
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        if (age == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(age)
        }
        dest.writeString(releaseDate)
        if (releaseFlg == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(releaseFlg)
        }
        dest.writeString(created)
        dest.writeString(updated)
        if (itemPopularity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(itemPopularity)
        }
        dest.writeString(itemNewest)
        // writeStringList writes its own null marker, which createStringArrayList turns back into
        // null; a non-null list is read back as an ArrayList.
        dest.writeStringList(itemCategoryCds)
        // The list is written as a flag, then the element count, then each element in order. An
        // empty list writes 1 and 0 and is read back as an empty list, not null.
        if (coordiItemInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coordiItemInfo.size)
            for (v_coordiItemInfo in coordiItemInfo) {
                // Each element writes itself with the same flags, and the reader passes those
                // bytes to the element class's CREATOR, so both sides depend on that class's
                // format.
                v_coordiItemInfo.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<CoordinateListInfoCoordiEntityV1Inner> {
        /**
         * Kotlin evaluates these named arguments top to bottom as written, which keeps the reads
         * aligned with writeToParcel, so reordering them changes the read order. In each flag
         * pair, the first readInt consumes the flag, and the second runs only when the flag is
         * non-zero.
         */
        override fun createFromParcel(source: Parcel): CoordinateListInfoCoordiEntityV1Inner = CoordinateListInfoCoordiEntityV1Inner(
            coordiId = if (source.readInt() == 0) null else source.readInt(),
            userId = if (source.readInt() == 0) null else source.readInt(),
            userName = source.readString(),
            userImageUrl = source.readString(),
            userGroupId = if (source.readInt() == 0) null else source.readInt(),
            userGroupName = source.readString(),
            coordiImageUrl = source.readString(),
            coordiDetails = source.readString(),
            sex = if (source.readInt() == 0) null else source.readInt(),
            height = if (source.readInt() == 0) null else source.readInt(),
            age = if (source.readInt() == 0) null else source.readInt(),
            releaseDate = source.readString(),
            releaseFlg = if (source.readInt() == 0) null else source.readInt(),
            created = source.readString(),
            updated = source.readString(),
            itemPopularity = if (source.readInt() == 0) null else source.readInt(),
            itemNewest = source.readString(),
            itemCategoryCds = source.createStringArrayList(),
            coordiItemInfo = if (source.readInt() == 0) null else mutableListOf<CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo>().apply { repeat(source.readInt()) { this.add(CoordinateListInfoCoordiEntityV1InnerCoordiItemInfo.CREATOR.createFromParcel(source)) } }
        )

        /**
         * Returns an array of the requested size filled with nulls, for the platform to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<CoordinateListInfoCoordiEntityV1Inner?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoordinateListInfoCoordiEntityV1Inner> = Creator()
    }
}
