/*
 * Holds a single token string, read from the JSON key "username" and returned by getAuthToken, and
 * carries it across Android Parcels. The Parcel constructor rejects a null token, and equals and
 * hashCode call methods on the field without a null check.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_UserAuth extends UserAuth {
    @SerializedName("username")
    private final String username;

    @Override
    public String getAuthToken() {
        return username;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserAuth) {
            UserAuth that = (UserAuth) obj;
            // This calls username.equals directly, so it relies on username being non-null.
            // Another UserAuth whose token is null compares unequal, because String.equals(null)
            // is false.
            return (this.username.equals(that.getAuthToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a single field the result is 1000003 ^ username.hashCode(), the same scheme the
        // multi-field models use.
        int h = 1;
        h *= 1000003;
        h ^= this.username.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UserAuth{"
                + "username=" + username
                + "}";
    }

    public static final class Builder extends UserAuth.Builder {
        public Builder() {
            new BitSet();
        }
    }

    public static final Parcelable.Creator<AutoParcelGson_UserAuth> CREATOR =
            new Parcelable.Creator<AutoParcelGson_UserAuth>() {
                @Override
                public AutoParcelGson_UserAuth createFromParcel(Parcel in) {
                    return new AutoParcelGson_UserAuth(in);
                }

                @Override
                public AutoParcelGson_UserAuth[] newArray(int size) {
                    return new AutoParcelGson_UserAuth[size];
                }
            };
    public static final ClassLoader CL = AutoParcelGson_UserAuth.class.getClassLoader();

    public AutoParcelGson_UserAuth(Parcel in) {
        String username = (String) in.readValue(CL);
        // The check fails while the object is being built, so an instance made from a Parcel
        // always has a token that equals, hashCode and writeToParcel can use.
        if (username == null) {
            throw new NullPointerException("Null username");
        }
        this.username = username;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(username);
    }
}
