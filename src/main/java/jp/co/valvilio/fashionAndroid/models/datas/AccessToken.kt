/*
 * Holds a token set and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR must read and write the same fields in the same order. grantType goes out as a presence
 * flag followed by its enum name.
 */
package jp.co.valvilio.fashionAndroid.models.datas

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.concurrent.TimeUnit
import jp.co.valvilio.api.rae.engine.model.GrantType

data class AccessToken(
        val accessToken: String? = null,
        val refreshToken: String? = null,
        val tokenType: String? = null,
        val grantType: GrantType? = null,
        val expiresIn: Long = 0,
        val scopes: String? = null
) : Parcelable {

    /**
     * Treats expiresIn as epoch milliseconds and reports expiry one day early: a token that
     * expires twelve hours from now already counts as expired, and the default expiresIn of 0
     * always does.
     */
    fun isExpired(): Boolean {
        val currentTimeWithOffset: Long = (Date().time) + TimeUnit.DAYS.toMillis(1)
        return currentTimeWithOffset > expiresIn
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accessToken)
        out.writeString(refreshToken)
        out.writeString(tokenType)
        // Flag 0 stands for null; otherwise 1 is followed by the constant's name, which
        // createFromParcel turns back into the enum with valueOf.
        if (grantType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(grantType.name)
        }
        out.writeLong(expiresIn)
        out.writeString(scopes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccessToken> {
            override fun createFromParcel(parcel: Parcel): AccessToken {
                return AccessToken(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else GrantType.valueOf(parcel.readString()!!),
                        parcel.readLong(),
                parcel.readString())
            }

            override fun newArray(size: Int): Array<AccessToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
