/*
 * Holds one openId string, read by Gson from the JSON key openId and passed as a Parcel.
 * writeToParcel and the Parcel constructor carry only that value, and equals, hashCode and
 * toString rest on it alone.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetOpenIdResult extends GetOpenIdResult {

    public static final Parcelable.Creator<AutoParcelGson_GetOpenIdResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetOpenIdResult>() {
        @Override
        public AutoParcelGson_GetOpenIdResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetOpenIdResult(in);
        }

        @Override
        public AutoParcelGson_GetOpenIdResult[] newArray(int size) {
            return new AutoParcelGson_GetOpenIdResult[size];
        }
    };

    public static final ClassLoader classLoader = AutoParcelGson_GetOpenIdResult.class.getClassLoader();
    @SerializedName("openId")
    private final String openId;

    /**
     * Reads the single value written by writeToParcel. A null read here makes the private
     * constructor throw.
     */
    public AutoParcelGson_GetOpenIdResult(Parcel in) {
        this((String) in.readValue(classLoader)
        );
    }

    /**
     * Throws NullPointerException naming openId when given null.
     */
    private AutoParcelGson_GetOpenIdResult(String openId) {
        if (openId == null) {
            throw new NullPointerException("Null openId");
        }
        this.openId = openId;
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GetOpenIdResult qualifies, compared by its getOpenId value.
        if (o instanceof GetOpenIdResult) {
            GetOpenIdResult that = (GetOpenIdResult) o;
            return this.openId.equals(that.getOpenId());
        }
        return false;
    }

    /**
     * With openId "a" (hash 97): 1 times 1000003 is 1000003, and 1000003 XOR 97 gives 999970.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.openId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetOpenIdResult{"
                + "openId=" + openId + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(openId);
    }

    public static final class Builder extends GetOpenIdResult.Builder {
        @SuppressWarnings("unused")
        private BitSet mBuilderFlags = new BitSet();
    }
}
