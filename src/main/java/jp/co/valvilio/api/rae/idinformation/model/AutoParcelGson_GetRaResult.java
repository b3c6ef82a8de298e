/*
 * Holds one ra string, read by Gson from the JSON key ra and passed as a Parcel. writeToParcel and
 * the Parcel constructor move just that value, and equals, hashCode and toString depend only on
 * it.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

final class AutoParcelGson_GetRaResult extends GetRaResult {

    public static final Parcelable.Creator<AutoParcelGson_GetRaResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetRaResult>() {
        @Override
        public AutoParcelGson_GetRaResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetRaResult(in);
        }

        @Override
        public AutoParcelGson_GetRaResult[] newArray(int size) {
            return new AutoParcelGson_GetRaResult[size];
        }
    };

    public static final ClassLoader classLoader = AutoParcelGson_GetRaResult.class.getClassLoader();
    @SerializedName("ra")
    private final String ra;

    /**
     * Reads the single value writeToParcel stored. A null read ends in the private constructor's
     * exception.
     */
    public AutoParcelGson_GetRaResult(Parcel in) {
        this((String) in.readValue(classLoader)
        );
    }

    /**
     * A null ra throws NullPointerException naming the field.
     */
    private AutoParcelGson_GetRaResult(String ra) {
        if (ra == null) {
            throw new NullPointerException("Null ra");
        }
        this.ra = ra;
    }

    @Override
    public String getRa() {
        return ra;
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
        // Compares with any GetRaResult through its getRa value.
        if (o instanceof GetRaResult) {
            GetRaResult that = (GetRaResult) o;
            return this.ra.equals(that.getRa());
        }
        return false;
    }

    /**
     * With ra "a" (hash 97): h goes from 1 to 1000003, then XOR 97 gives 999970.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ra.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GetRaResult{"
                + "ra=" + ra + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ra);
    }

    public static final class Builder extends GetRaResult.Builder {
        @SuppressWarnings("unused")
        private BitSet mBuilderFlags = new BitSet();
    }
}
