/*
 * Member basic profile fields mapped from JSON by Moshi and flattened into an Android Parcel in
 * constructor order. Strings are written directly, while each nullable Int is preceded by a 0 or 1
 * flag, so Creator must read that flag before the value and keep the same field sequence as
 * writeToParcel.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenMemberBasicInfoItems (

  @Json(name = "firstName")
  val firstName: String?=null,

  @Json(name = "lastName")
  val lastName: String?=null,

  @Json(name = "firstNameKataKana")
  val firstNameKataKana: String?=null,

  @Json(name = "lastNameKataKana")
  val lastNameKataKana: String?=null,

  @Json(name = "gender")
  val gender: Int?=null,

  @Json(name = "birthDay")
  val birthDay: String?=null,

  @Json(name = "nickName")
  val nickName: String?=null,

  @Json(name = "prefectureCode")
  val prefectureCode: Int?=null,

  @Json(name = "prefectureName")
  val prefectureName: String?=null

) : Parcelable {
companion object {
@JvmField
val CREATOR: Parcelable.Creator<HomeScreenMemberBasicInfoItems> = Creator()
}

class Creator : Parcelable.Creator<HomeScreenMemberBasicInfoItems> {
override fun createFromParcel(parcel: Parcel) : HomeScreenMemberBasicInfoItems = HomeScreenMemberBasicInfoItems(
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
override fun newArray(size: Int): Array<HomeScreenMemberBasicInfoItems?> = arrayOfNulls(size)
}

override fun describeContents(): Int {
return 0
}

override fun writeToParcel(out: Parcel, flags: Int) {
out.writeString(firstName)
out.writeString(lastName)
out.writeString(firstNameKataKana)
out.writeString(lastNameKataKana)
if (gender == null) {
out.writeInt(0)
} else {
out.writeInt(1)
out.writeInt(gender)
}
out.writeString(birthDay)
out.writeString(nickName)
// prefectureCode uses the same flag-then-value layout as gender and sits between nickName and
// prefectureName.
if (prefectureCode == null) {
out.writeInt(0)
} else {
out.writeInt(1)
out.writeInt(prefectureCode)
}
out.writeString(prefectureName)
}

}
