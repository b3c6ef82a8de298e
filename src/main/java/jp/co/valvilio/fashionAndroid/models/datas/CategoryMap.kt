/*
 * Holds a category's two codes, two names, search keywords and optional gender, and passes it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor, reached
 * through CREATOR, use the same field order, so they must change together.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

data class CategoryMap(
    val categoryLCd: String? = null,
    val categoryMCd: String? = null,
    val categoryLName: String? = null,
    val categoryMName: String? = null,
    val search_keyword: List<String>? = null,
    val gender: CategoryGender? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // A leading 0 marks an absent gender
        if (parcel.readInt() == 0) null else CategoryGender.CREATOR.createFromParcel(parcel)
    )

    /**
     * Writes in the constructor's read order; a null keyword list becomes a -1 length, which
     * createStringArrayList reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryLCd)
        parcel.writeString(categoryMCd)
        parcel.writeString(categoryLName)
        parcel.writeString(categoryMName)
        parcel.writeStringList(search_keyword)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The gender's own fields follow the flag inline, so CategoryGender must read back
            // exactly what it writes.
            gender.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryMap> {
            override fun createFromParcel(parcel: Parcel): CategoryMap {
                return CategoryMap(parcel)
            }

            override fun newArray(size: Int): Array<CategoryMap?> {
                return arrayOfNulls(size)
            }
        }
    }
}
