/*
 * Groups the basic-info and point-info objects of the JSON data entity and parcels each one as a
 * nested Parcelable. Each child is preceded by an int flag: 1 means the child's own fields follow,
 * and 0 means null. createFromParcel reads that flag and then hands off to the matching child
 * CREATOR. The two children must be written and read in the same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

/**
 * data エンティティ
 *
 * @property basicInfo 基本情報データリスト
 * @property pointInfo ポイント情報データリスト
 */
data class MyPageScreenInfoMemberPointInfoDataList(
    /* 基本情報データリスト */
    @Json(name = "basicInfo")
    val basicInfo: MyPageScreenInfoMemberBasicInfoItems? = null,
    /* ポイント情報データリスト */
    @Json(name = "pointInfo")
    val pointInfo: MyPageScreenInfoMemberPointInfoItems? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // When basicInfo is null only a 0 is written, so none of its fields appear in the parcel.
        out.run { basicInfo?.let { writeInt(1); it.writeToParcel(out, flags) } ?: writeInt(0) }
        out.run { pointInfo?.let { writeInt(1); it.writeToParcel(out, flags) } ?: writeInt(0) }
    }

    class Creator : Parcelable.Creator<MyPageScreenInfoMemberPointInfoDataList> {
        /**
         * A nonzero flag makes the child's CREATOR read its fields straight from the same parcel
         * position.
         */
        override fun createFromParcel(parcel: Parcel): MyPageScreenInfoMemberPointInfoDataList =
            MyPageScreenInfoMemberPointInfoDataList(
                parcel.run { if (parcel.readInt() != 0) MyPageScreenInfoMemberBasicInfoItems.CREATOR.createFromParcel(parcel) else null },
                parcel.run { if (parcel.readInt() != 0) MyPageScreenInfoMemberPointInfoItems.CREATOR.createFromParcel(parcel) else null },
            )

        override fun newArray(size: Int): Array<MyPageScreenInfoMemberPointInfoDataList?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyPageScreenInfoMemberPointInfoDataList> = Creator()
    }
}
