/*
 * Holds a member's optional basic profile fields, read from JSON through Moshi and carried across
 * Android Parcels. Strings go straight into the parcel because Parcel.writeString accepts null,
 * while each of the two Int fields is preceded by a presence flag. createFromParcel reads the nine
 * values back in the order writeToParcel writes them, so the two methods must change together.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data  class HomeScreenV3MemberBasicInfoItems (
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
    companion object CREATOR : Parcelable.Creator<HomeScreenV3MemberBasicInfoItems> {
        override fun createFromParcel(parcel: Parcel): HomeScreenV3MemberBasicInfoItems {
            // readString returns null where writeString was given null, so the nullable String
            // fields need no separate flag.
            val firstName: String? = parcel.readString()
            val lastName: String? = parcel.readString()
            val firstNameKataKana: String? = parcel.readString()
            val lastNameKataKana: String? = parcel.readString()
            // Two reads per nullable Int: the flag, then the value only if the flag was non-zero;
            // e.g. gender 2 is stored as 1 then 2, and a null gender as a lone 0.
            val gender: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val birthDay: String? = parcel.readString()
            val nickName: String? = parcel.readString()
            val prefectureCode: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val prefectureName: String? = parcel.readString()
            return HomeScreenV3MemberBasicInfoItems(firstName, lastName, firstNameKataKana, lastNameKataKana, gender, birthDay, nickName, prefectureCode, prefectureName)
        }

        override fun newArray(size: Int): Array<HomeScreenV3MemberBasicInfoItems?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds the ClassName(field=value, ...) text with all nine fields in declaration order; a
     * null field prints as null.
     */
    override fun toString():String {
        return StringBuilder().apply {
            append("HomeScreenV3MemberBasicInfoItems(firstName=").append(firstName).append(", lastName=").append(lastName).append(", firstNameKataKana=").append(firstNameKataKana).append(", lastNameKataKana=").append(lastNameKataKana).append(", gender=").append(gender).append(", birthDay=").append(birthDay).append(", nickName=").append(nickName).append(", prefectureCode=").append(prefectureCode).append(", prefectureName=").append(prefectureName).append(')')
        }.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(firstNameKataKana)
        dest.writeString(lastNameKataKana)
        // writeInt has no null form, so a flag comes first, and the value is written only after a
        // flag of 1, matching the two reads in createFromParcel.
        when (gender) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(gender)
            }
        }
        dest.writeString(birthDay)
        dest.writeString(nickName)
        when (prefectureCode) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(prefectureCode)
            }
        }
        dest.writeString(prefectureName)
    }
}
