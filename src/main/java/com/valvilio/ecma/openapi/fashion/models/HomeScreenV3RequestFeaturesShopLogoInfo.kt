/*
 * Holds params, include and exclude for a shop-logo entry, mapped to JSON keys by Moshi, and makes
 * them Parcelable. Writing puts a 0/1 flag before the optional params, then the include and
 * exclude string lists. createFromParcel must read them back in that same order.
 */
package com.valvilio.ecma.openapi.fashion.models

import com.squareup.moshi.Json

import android.os.Parcel
import android.os.Parcelable

data class HomeScreenV3RequestFeaturesShopLogoInfo(

	@Json(name = "params")
	val params: HomeScreenV3RequestFeaturesShopLogoInfoParams? = null,

	@Json(name = "include")
	val include: List<String>? = null,

	@Json(name = "exclude")
	val exclude: List<String>? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		with(parcel) {
			if (this@HomeScreenV3RequestFeaturesShopLogoInfo.params == null) {
				writeInt(0)
			} else {

				writeInt(1)
				this@HomeScreenV3RequestFeaturesShopLogoInfo.params.writeToParcel(parcel, flags)
			}
			writeStringList(include)
			writeStringList(exclude)
		}
	}

	companion object CREATOR : Parcelable.Creator<HomeScreenV3RequestFeaturesShopLogoInfo> {
		override fun createFromParcel(parcel: Parcel): HomeScreenV3RequestFeaturesShopLogoInfo {
			return parcel.run {
				HomeScreenV3RequestFeaturesShopLogoInfo(
						if (readInt() == 0) null else HomeScreenV3RequestFeaturesShopLogoInfoParams.CREATOR.createFromParcel(parcel),
						createStringArrayList(),
						createStringArrayList()
				)
			}
		}

		override fun newArray(size: Int) = arrayOfNulls<HomeScreenV3RequestFeaturesShopLogoInfo?>(size)
	}
}
