/*
 * Immutable wrapper around the list of address-list contacts under the JSON key contacts. It is
 * parceled by writing the list as one value and reading it back, and its equality and hash follow
 * the list's.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;
import java.util.List;

final class AutoParcelGson_GetAddressListResult extends GetAddressListResult {

    public static final Parcelable.Creator<AutoParcelGson_GetAddressListResult> CREATOR
            = new Parcelable.Creator<AutoParcelGson_GetAddressListResult>() {
        @Override
        public AutoParcelGson_GetAddressListResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetAddressListResult(in);
        }

        @Override
        public AutoParcelGson_GetAddressListResult[] newArray(int size) {
            return new AutoParcelGson_GetAddressListResult[size];
        }
    };

    public static final ClassLoader classLoader
            = AutoParcelGson_GetAddressListResult.class.getClassLoader();

    @SerializedName("contacts")
    private final List<GetAddressListEntry> contacts;

    public AutoParcelGson_GetAddressListResult(Parcel in) {
        // The list comes back as a raw List whose entries readValue rebuilds using classLoader. A
        // null list is rejected, but an empty list is accepted.
        List contacts = (List) in.readValue(classLoader);
        if (contacts == null) {
            throw new NullPointerException("Null contacts");
        }
        this.contacts = contacts;
    }

    // Not usable; always throws.
    public AutoParcelGson_GetAddressListResult() {
        throw new NullPointerException();
    }

    @Override
    public final List<GetAddressListEntry> getContacts() {
        return contacts;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GetAddressListResult) {
            GetAddressListResult that = (GetAddressListResult) o;
            // Delegates to List.equals, so both lists must hold equal entries in the same order.
            return contacts.equals(that.getContacts());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: an empty list has hash 1, which gives 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= contacts.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "GetAddressListResult{contacts=" + contacts + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The whole list is written as one value, matching the single readValue in the Parcel
        // constructor.
        out.writeValue(contacts);
    }

    /** AutoParcel Builder. Implementation detail. */
    public static final class Builder extends GetAddressListResult.Builder {
        public Builder() {
            new BitSet();
        }
    }
}
