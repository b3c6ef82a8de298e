/*
 * Immutable implementation that holds a first and last name. It answers the two getters and prints
 * both names in toString. It moves them through a Parcel: CREATOR rebuilds an instance from the
 * values writeToParcel wrote. The nested Builder can start empty or copy both names from any
 * GetNameResult.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class behind GetNameResult, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_GetNameResult extends GetNameResult {
    private final String firstName;
    private final String lastName;

    AutoParcelGson_GetNameResult(String firstName, String lastName) {
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String toString() {
        return "GetNameResult{"
                + "firstName=" + firstName + ", "
                + "lastName=" + lastName
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, first name then last name, must match the read order in
        // createFromParcel. Both values are strings, so swapping them would go unnoticed.
        dest.writeValue(firstName);
        dest.writeValue(lastName);
    }

    /**
     * readValue needs a class loader to resolve types; this one is the loader of this class.
     */
    private static final ClassLoader CL = AutoParcelGson_GetNameResult.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_GetNameResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetNameResult>() {
        @Override
        public AutoParcelGson_GetNameResult createFromParcel(Parcel in) {
            return new AutoParcelGson_GetNameResult((String) in.readValue(CL), (String) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_GetNameResult[] newArray(int size) {
            return new AutoParcelGson_GetNameResult[size];
        }
    };

    static final class Builder extends GetNameResult.Builder {
        private String firstName;
        private String lastName;

        Builder() {
        }

        /**
         * Copies through the getters, so it works from any GetNameResult implementation.
         */
        Builder(GetNameResult source) {
            this.firstName = source.getFirstName();
            this.lastName = source.getLastName();
        }

    }
}
