/*
 * Holds a member's basic profile (names, kana names, gender, birthday, nickname and prefecture) as
 * Moshi decodes it, and flattens it into a Parcel and back. Strings are written directly, while
 * the two nullable Int fields each get a 0 or 1 marker first, because a Parcel int cannot be null.
 * writeToParcel and the parcel constructor must visit all nine fields in the same order, with the
 * markers in the same places, or every later field shifts.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class MemberBasicInfoItems(

    @Json(name = "firstName")
    val firstName: String? = null,

    @Json(name = "lastName")
    val lastName: String? = null,

    @Json(name = "firstNameKataKana")
    val firstNameKataKana: String? = null,

    @Json(name = "lastNameKataKana")
    val lastNameKataKana: String? = null,

    @Json(name = "gender")
    val gender: Int? = null,

    @Json(name = "birthDay")
    val birthDay: String? = null,

    @Json(name = "nickName")
    val nickName: String? = null,

    @Json(name = "prefectureCode")
    val prefectureCode: Int? = null,

    @Json(name = "prefectureName")
    val prefectureName: String? = null
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(firstNameKataKana)
        parcel.writeString(lastNameKataKana)
        // For example, gender 2 is written as 1 then 2 and read back as 2, while a null gender is
        // written as a single 0, so the reader skips its second readInt.
        if(gender == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gender.let { parcel.writeInt(it) }
        }
        parcel.writeString(birthDay)
        parcel.writeString(nickName)
        // This uses the same marker scheme as gender, and it must sit between nickName and
        // prefectureName to match the constructor's reads.
        if(prefectureCode == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            prefectureCode.let { parcel.writeInt(it) }
        }
        parcel.writeString(prefectureName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MemberBasicInfoItems> {
        override fun createFromParcel(parcel: Parcel): MemberBasicInfoItems {
            return MemberBasicInfoItems(parcel)
        }

        override fun newArray(size: Int): Array<MemberBasicInfoItems?> {
            return arrayOfNulls(size)
        }
    }

}
