/*
 * Holds a member's names, gender, birthday, nickname and prefecture as Moshi-mapped JSON
 * properties that all default to null, and lets them travel through Android Parcels. writeToParcel
 * emits the fields in declaration order, with strings written directly and the two Int fields
 * behind a presence flag. Creator.createFromParcel reads them back in exactly that order, so
 * adding, removing or reordering a field means changing both methods together. CREATOR is the
 * static field Android looks up to rebuild instances.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json
import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV4MemberBasicInfoItems(
    @Json(name = "firstName") val firstName: String? = null,
    @Json(name = "lastName") val lastName: String? = null,
    @Json(name = "firstNameKataKana") val firstNameKataKana: String? = null,
    @Json(name = "lastNameKataKana") val lastNameKataKana: String? = null,
    @Json(name = "gender") val  gender: Int? = null,
    @Json(name = "birthDay") val birthDay: String? = null,
    @Json(name = "nickName") val nickName: String? = null,
    @Json(name = "prefectureCode") val prefectureCode: Int? = null,
    @Json(name = "prefectureName") val prefectureName: String? = null
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(firstNameKataKana)
        out.writeString(lastNameKataKana)
        // Nullable ints are written behind a 0/1 presence flag
        if (gender == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(gender) }
        out.writeString(birthDay)
        out.writeString(nickName)
        // For example, a prefectureCode of 13 writes the ints 1 and 13, while null writes only 0,
        // so the reader takes one int or two.
        if (prefectureCode == null) out.writeInt(0) else { out.writeInt(1); out.writeInt(prefectureCode) }
        out.writeString(prefectureName)
    }

    class Creator : Parcelable.Creator<HomeScreenV4MemberBasicInfoItems> {
        /**
         * Named arguments are evaluated in the order written here, which keeps each read lined up
         * with its write.
         */
        override fun createFromParcel(parcel: Parcel): HomeScreenV4MemberBasicInfoItems = HomeScreenV4MemberBasicInfoItems(
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            firstNameKataKana = parcel.readString(),
            lastNameKataKana = parcel.readString(),
            gender = if (parcel.readInt() == 0) null else parcel.readInt(),
            birthDay = parcel.readString(),
            nickName = parcel.readString(),
            prefectureCode = if (parcel.readInt() == 0) null else parcel.readInt(),
            prefectureName = parcel.readString()
        )
        /**
         * The array starts all null, for the Parcel machinery to fill.
         */
        override fun newArray(size: Int): Array<HomeScreenV4MemberBasicInfoItems?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HomeScreenV4MemberBasicInfoItems> = Creator()
    }
}
