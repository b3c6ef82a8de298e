/*
 * Models the kind of an SPU campaign as three stateless singletons, which SpuCampaignHeader picks
 * from its id and parcels with writeParcelable. Each singleton writes one int marker, and its
 * creator reads that marker back and returns the same object, so reference identity and
 * when-matching survive a parcel round trip.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable

sealed class SpuCampaignType : Parcelable {
    object Base : SpuCampaignType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The object holds no state, so this int is only a marker that createFromParcel must
            // consume.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This must be a static field because Parcel.readParcelable finds the creator reflectively
         * by class name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Base> = object : Parcelable.Creator<Base> {
            override fun createFromParcel(parcel: Parcel): Base {
                // Consumes the marker so the parcel position stays aligned with what writeToParcel
                // wrote; its value is ignored.
                parcel.readInt()
                return Base
            }

            override fun newArray(size: Int): Array<Base?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Bonus : SpuCampaignType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bonus> = object : Parcelable.Creator<Bonus> {
            override fun createFromParcel(parcel: Parcel): Bonus {
                parcel.readInt()
                return Bonus
            }

            override fun newArray(size: Int): Array<Bonus?> {
                return arrayOfNulls(size)
            }
        }
    }

    object StartPoint : SpuCampaignType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartPoint> = object : Parcelable.Creator<StartPoint> {
            override fun createFromParcel(parcel: Parcel): StartPoint {
                parcel.readInt()
                return StartPoint
            }

            override fun newArray(size: Int): Array<StartPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
