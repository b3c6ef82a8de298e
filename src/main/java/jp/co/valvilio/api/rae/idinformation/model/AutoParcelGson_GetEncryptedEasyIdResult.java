/*
 * Holds one easyId string, read by Gson from the JSON key easyId and passed as a Parcel. The
 * Parcel constructor and writeToParcel carry only that value, and equals, hashCode and toString
 * depend on it alone.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetEncryptedEasyIdResult extends GetEncryptedEasyIdResult {

    /**
     * Android rebuilds instances through this CREATOR. createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutoParcelGson_GetEncryptedEasyIdResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetEncryptedEasyIdResult>() {
        @Override
        public AutoParcelGson_GetEncryptedEasyIdResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetEncryptedEasyIdResult(in);
        }

        @Override
        public AutoParcelGson_GetEncryptedEasyIdResult[] newArray(int size) {
            return new AutoParcelGson_GetEncryptedEasyIdResult[size];
        }
    };

    public static final ClassLoader classLoader = AutoParcelGson_GetEncryptedEasyIdResult.class.getClassLoader();
    @SerializedName("easyId")
    private final String easyId;

    /**
     * Reads back the one value writeToParcel wrote. A parcelled null reaches the private
     * constructor and throws there.
     */
    public AutoParcelGson_GetEncryptedEasyIdResult(Parcel in) {
        this((String) in.readValue(classLoader)
        );
    }

    /**
     * Rejects null with a NullPointerException that names the field.
     */
    private AutoParcelGson_GetEncryptedEasyIdResult(String easyId) {
        if (easyId == null) {
            throw new NullPointerException("Null easyId");
        }
        this.easyId = easyId;
    }

    @Override
    public String getEasyId() {
        return easyId;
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
        // Accepts any GetEncryptedEasyIdResult and compares easyId through its getter.
        if (o instanceof GetEncryptedEasyIdResult) {
            GetEncryptedEasyIdResult that = (GetEncryptedEasyIdResult) o;
            return this.easyId.equals(that.getEasyId());
        }
        return false;
    }

    /**
     * With easyId "a" (hash 97), h becomes 1000003 and then 1000003 XOR 97 = 999970.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.easyId.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetEncryptedEasyIdResult{"
                + "easyId=" + easyId + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(easyId);
    }

    public static final class Builder extends GetEncryptedEasyIdResult.Builder {
        @SuppressWarnings("unused")
        private BitSet mBuilderFlags = new BitSet();
    }
}
