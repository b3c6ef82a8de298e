/*
 * Holds one coordinate entry parsed by Moshi from JSON and lets it travel between Android
 * components as a Parcelable. Each property maps to the JSON key of the same name and stays null
 * when that key is absent. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel rebuilds them by reading the same values in the same order, so the two
 * must always be changed together. Nested coordinate items are written and read by
 * CoordinateListInfoCoordiEntityInnerCoordiItemInfo's own writeToParcel and CREATOR.
 */
package com.valvilio.ecma.openapi.fashion.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 *
 *
 * @param coordiId コーディネートID
 * @param userId ユーザID
 * @param userName ユーザ名
 * @param userImageUrl ユーザイメージURL
 * @param userGroupId コーディネーターグループID
 * @param userGroupName コーディネーターグループ名称
 * @param coordiImageUrl コーデイメージURL
 * @param coordiDetails 詳細
 * @param sex 性別
 * @param height 身長
 * @param age 年代
 * @param releaseDate 1900-01-01フォーマット
 * @param releaseFlg リリースフラグ
 * @param created 登録日時
 * @param updated 更新日時
 * @param itemPopularity 各アイテムの人気度
 * @param itemNewest 各アイテムの新着度
 * @param itemCategoryCds 各アイテムの基礎カテゴリーID
 * @param coordiItemInfo 各コーディネートアイテムの単品ID
 */

data class CoordinateListInfoCoordiEntityInner(
    /* コーディネートID */
    @Json(name = "coordiId")
    val coordiId: Int? = null,

    /* ユーザID */
    @Json(name = "userId")
    val userId: Int? = null,

    /* ユーザ名 */
    @Json(name = "userName")
    val userName: String? = null,

    /* ユーザイメージURL */
    @Json(name = "userImageUrl")
    val userImageUrl: String? = null,

    /* コーディネーターグループID */
    @Json(name = "userGroupId")
    val userGroupId: Int? = null,

    /* コーディネーターグループ名称 */
    @Json(name = "userGroupName")
    val userGroupName: String? = null,

    /* コーデイメージURL */
    @Json(name = "coordiImageUrl")
    val coordiImageUrl: String? = null,

    /* 詳細 */
    @Json(name = "coordiDetails")
    val coordiDetails: String? = null,

    /* 性別 */
    @Json(name = "sex")
    val sex: Int? = null,

    /* 身長 */
    @Json(name = "height")
    val height: Int? = null,

    /* 年代 */
    @Json(name = "age")
    val age: Int? = null,

    /* 1900-01-01フォーマット */
    @Json(name = "releaseDate")
    val releaseDate: String? = null,

    /* リリースフラグ */
    @Json(name = "releaseFlg")
    val releaseFlg: Int? = null,

    /* 登録日時 */
    @Json(name = "created")
    val created: String? = null,

    /* 更新日時 */
    @Json(name = "updated")
    val updated: String? = null,

    /* 各アイテムの人気度 */
    @Json(name = "itemPopularity")
    val itemPopularity: Int? = null,

    /* 各アイテムの新着度 */
    @Json(name = "itemNewest")
    val itemNewest: String? = null,

    /* 各アイテムの基礎カテゴリーID */
    @Json(name = "itemCategoryCds")
    val itemCategoryCds: List<String>? = null,

    /* 各コーディネートアイテムの単品ID */
    @Json(name = "coordiItemInfo")
    val coordiItemInfo: List<CoordinateListInfoCoordiEntityInnerCoordiItemInfo>? = null
) : Parcelable {
    // Nullable Ints and the item list are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets createFromParcel tell null apart from a real value such as 0. For example,
        // coordiId = 42 writes 1 then 42, while null writes only 0 and no value follows.
        if (coordiId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordiId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        // Strings need no flag because Parcel.writeString records null itself. Their position
        // between the Int fields must still match the read order in CREATOR.
        parcel.writeString(userName)
        parcel.writeString(userImageUrl)
        if (userGroupId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userGroupId)
        }
        parcel.writeString(userGroupName)
        parcel.writeString(coordiImageUrl)
        parcel.writeString(coordiDetails)
        if (sex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sex)
        }
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        if (age == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(age)
        }
        parcel.writeString(releaseDate)
        if (releaseFlg == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(releaseFlg)
        }
        parcel.writeString(created)
        parcel.writeString(updated)
        if (itemPopularity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemPopularity)
        }
        parcel.writeString(itemNewest)
        // writeStringList stores null as a length of -1, which createStringArrayList reads back as
        // null, so this list needs no separate flag.
        parcel.writeStringList(itemCategoryCds)
        // The item list is written as a flag, then a count, then each item in list order. An empty
        // list writes 1 and 0 and comes back as an empty list rather than null.
        if (coordiItemInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coordiItemInfo.size)
            for (item in coordiItemInfo) {
                // Each item appends its own fields to the same parcel, so the reader must consume
                // exactly those values before it moves on to the next item.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoordinateListInfoCoordiEntityInner> {
            override fun createFromParcel(parcel: Parcel): CoordinateListInfoCoordiEntityInner {
                // Kotlin evaluates these named arguments in the order they appear. That is why
                // each readInt or readString consumes the field written at the matching position.
                // Reordering arguments here without also reordering writeToParcel would shift
                // every later field.
                return CoordinateListInfoCoordiEntityInner(
                    coordiId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userName = parcel.readString(),
                    userImageUrl = parcel.readString(),
                    userGroupId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    userGroupName = parcel.readString(),
                    coordiImageUrl = parcel.readString(),
                    coordiDetails = parcel.readString(),
                    sex = if (parcel.readInt() == 0) null else parcel.readInt(),
                    height = if (parcel.readInt() == 0) null else parcel.readInt(),
                    age = if (parcel.readInt() == 0) null else parcel.readInt(),
                    releaseDate = parcel.readString(),
                    releaseFlg = if (parcel.readInt() == 0) null else parcel.readInt(),
                    created = parcel.readString(),
                    updated = parcel.readString(),
                    itemPopularity = if (parcel.readInt() == 0) null else parcel.readInt(),
                    itemNewest = parcel.readString(),
                    itemCategoryCds = parcel.createStringArrayList(),
                    coordiItemInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // The count written by writeToParcel sets both the initial capacity and
                        // the number of repetitions.
                        val size = parcel.readInt()
                        val list = ArrayList<CoordinateListInfoCoordiEntityInnerCoordiItemInfo>(size)
                        repeat(size) {
                            // Items are rebuilt through the nested CREATOR one after another, in
                            // the order they were written.
                            list.add(CoordinateListInfoCoordiEntityInnerCoordiItemInfo.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                )
            }

            // Supplies the typed array Parcel needs when reading arrays of this class; every slot
            // starts as null.
            override fun newArray(size: Int): Array<CoordinateListInfoCoordiEntityInner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A value of 0 means the flattened contents include no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int {
        return 0
    }
}
