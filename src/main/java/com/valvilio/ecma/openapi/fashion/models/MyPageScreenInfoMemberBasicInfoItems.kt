/*
 * Holds a member's basic profile fields decoded from JSON by Moshi, and lets Android pass them
 * between components as a Parcelable. writeToParcel writes the nine fields in declaration order,
 * and Creator.createFromParcel reads them back positionally in that same order. Adding, removing
 * or reordering a field therefore means changing both methods together. Strings rely on Parcel's
 * own null handling, while each nullable Int gets a presence flag before it.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * 基本情報データリスト
 *
 * @property firstName 氏名(姓)
 * @property lastName 氏名(名)
 * @property firstNameKataKana フリガナ(姓)
 * @property lastNameKataKana フリガナ(名)
 * @property gender 性別
 * @property birthDay 生年月日
 * @property nickName ニックネーム
 * @property prefectureCode 都道府県コード
 * @property prefectureName 都道府県名
 */
data class MyPageScreenInfoMemberBasicInfoItems(
    /* 氏名(姓) */
    @Json(name = "firstName")
    val firstName: String? = null,
    /* 氏名(名) */
    @Json(name = "lastName")
    val lastName: String? = null,
    /* フリガナ(姓) */
    @Json(name = "firstNameKataKana")
    val firstNameKataKana: String? = null,
    /* フリガナ(名) */
    @Json(name = "lastNameKataKana")
    val lastNameKataKana: String? = null,
    /* 性別 */
    @Json(name = "gender")
    val gender: Int? = null,
    /* 生年月日 */
    @Json(name = "birthDay")
    val birthDay: String? = null,
    /* ニックネーム */
    @Json(name = "nickName")
    val nickName: String? = null,
    /* 都道府県コード */
    @Json(name = "prefectureCode")
    val prefectureCode: Int? = null,
    /* 都道府県名 */
    @Json(name = "prefectureName")
    val prefectureName: String? = null,
) : Parcelable {
    /**
     * Returns 0 because none of the fields carry file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // writeString accepts null, so the string fields need no flag of their own.
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(firstNameKataKana)
        out.writeString(lastNameKataKana)
        // A leading 1/0 marks whether the nullable value follows
        out.run { gender?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) } }
        out.writeString(birthDay)
        out.writeString(nickName)
        // For example, a prefectureCode of 13 writes 1 then 13, while null writes only 0.
        out.run { prefectureCode?.let { writeInt(1); writeInt(it) } ?: run { writeInt(0) } }
        out.writeString(prefectureName)
    }

    class Creator : Parcelable.Creator<MyPageScreenInfoMemberBasicInfoItems> {
        /**
         * Each argument consumes the parcel in sequence, so one mismatch with writeToParcel shifts
         * every later field.
         */
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoMemberBasicInfoItems =
            MyPageScreenInfoMemberBasicInfoItems(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (parcel.readInt() != 0) parcel.readInt() else null },
                parcel.readString(),
                parcel.readString(),
                parcel.run { if (parcel.readInt() != 0) parcel.readInt() else null },
                parcel.readString(),
            )

        /**
         * Gives a null-filled array of the requested size for Parcel to use when reading arrays.
         */
        override fun newArray(size: Int): Array<MyPageScreenInfoMemberBasicInfoItems?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageScreenInfoMemberBasicInfoItems> = Creator()
    }
}
