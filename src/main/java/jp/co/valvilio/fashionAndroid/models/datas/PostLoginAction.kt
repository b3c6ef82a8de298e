/*
 * Pairs a RestockTrigger with a LoginActionItem and parcels them back to back: first the trigger's
 * enum name as a string, then the item's own fields.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.constants.RestockTrigger

@SuppressLint("ParcelCreator")
data class PostLoginAction(
    val type:  RestockTrigger,
    val data: LoginActionItem
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PostLoginAction> {
        override fun createFromParcel(parcel: Parcel): PostLoginAction {
            // valueOf throws if the stored name is not a current RestockTrigger constant, and the
            // item must be read only after this string.
            val str = parcel.readString()
            val action = PostLoginAction(
                RestockTrigger.valueOf(str!!),
                LoginActionItem.createFromParcel(parcel)
            )
            return action
        }

        override fun newArray(size: Int): Array<PostLoginAction?> {
            return arrayOfNulls(size)
        }

    }
}
