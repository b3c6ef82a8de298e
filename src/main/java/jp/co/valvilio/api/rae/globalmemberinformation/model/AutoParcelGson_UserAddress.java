/*
 * Holds one user address as an immutable value with twenty fields, and moves it between JSON and
 * Android Parcels. Gson maps JSON keys onto the fields through each @SerializedName, and a Parcel
 * rebuilds the object through CREATOR and the Parcel constructor. Every getter returns its field
 * unchanged. equals and hashCode use the same twenty fields, so equal addresses always hash alike.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, so a field added
 * or moved must change in both places at once.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.ZonedDateTime;

/**
 * Every field is final and no setter exists, so an instance keeps the state it was filled with and
 * can be shared without copying.
 */
final class AutoParcelGson_UserAddress extends UserAddress {
    /**
     * The annotation value, not the Java name, is the JSON key, and several keys differ from the
     * field names: "id" goes to addressId, "countryCd" to countryCode and "phone" to phoneNumber.
     * A field can be renamed freely, but editing an annotation value changes which JSON key is
     * read and written.
     */
    @SerializedName("id")
    private final String addressId;
    @SerializedName("countryCd")
    private final String countryCode;
    @SerializedName("lastName")
    private final String lastName;
    @SerializedName("firstName")
    private final String firstName;
    @SerializedName("firstNameKana")
    private final String firstNameKana;
    @SerializedName("lastNameKana")
    private final String lastNameKana;
    @SerializedName("middleName")
    private final String middleName;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("region")
    private final String region;
    @SerializedName("locality")
    private final String locality;
    @SerializedName("streetAddress1")
    private final String streetAddress1;
    @SerializedName("streetAddress2")
    private final String streetAddress2;
    @SerializedName("phone")
    private final String phoneNumber;
    @SerializedName("companyName")
    private final String companyName;
    @SerializedName("companyType")
    private final String companyType;
    /**
     * homeAddress and defaultDeliveryAddress are primitive booleans and can never be null. For
     * that reason equals compares them with == and hashCode hashes them without a null branch.
     */
    @SerializedName("homeAddress")
    private final boolean homeAddress;
    @SerializedName("defaultDeliveryAddress")
    private final boolean defaultDeliveryAddress;
    @SerializedName("userMemo")
    private final String userMemo;
    /**
     * The timestamps are ZonedDateTime values, whose equals compares the local date-time, the
     * offset and the zone. Two values naming the same instant in different zones therefore make
     * two addresses unequal.
     */
    @SerializedName("updatedDatetime")
    private final ZonedDateTime updatedDatetime;
    @SerializedName("registeredDatetime")
    private final ZonedDateTime registeredDatetime;

    /**
     * The getters hand out the stored references. String and ZonedDateTime are immutable, so a
     * caller cannot change this object through a returned value.
     */
    @Override
    public String getAddressId() {
        return addressId;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getFirstNameKana() {
        return firstNameKana;
    }

    @Override
    public String getLastNameKana() {
        return lastNameKana;
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getLocality() {
        return locality;
    }

    @Override
    public String getStreetAddress1() {
        return streetAddress1;
    }

    @Override
    public String getStreetAddress2() {
        return streetAddress2;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    @Override
    public String getCompanyType() {
        return companyType;
    }

    @Override
    public boolean isHomeAddress() {
        return homeAddress;
    }

    @Override
    public boolean isDefaultDeliveryAddress() {
        return defaultDeliveryAddress;
    }

    @Override
    public String getUserMemo() {
        return userMemo;
    }

    @Override
    public ZonedDateTime getUpdatedDatetime() {
        return updatedDatetime;
    }

    @Override
    public ZonedDateTime getRegisteredDatetime() {
        return registeredDatetime;
    }

    /**
     * Equality covers all twenty fields, and && stops at the first field that differs.
     */
    @Override
    public boolean equals(Object obj) {
        // Returning early on the same reference skips the twenty field comparisons.
        if (obj == this) {
            return true;
        }
        // Any UserAddress implementation is accepted, and its values are read through its getters,
        // so it can equal this one. A null argument fails instanceof and reaches return false.
        if (obj instanceof UserAddress) {
            UserAddress that = (UserAddress) obj;
            // For each reference field, null here matches only null there; otherwise the field's
            // own equals decides. For example, a null middleName against "" is false.
            return (this.addressId == null ? that.getAddressId() == null : this.addressId.equals(that.getAddressId()))
                    && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
                    && (this.lastName == null ? that.getLastName() == null : this.lastName.equals(that.getLastName()))
                    && (this.firstName == null ? that.getFirstName() == null : this.firstName.equals(that.getFirstName()))
                    && (this.firstNameKana == null ? that.getFirstNameKana() == null : this.firstNameKana.equals(that.getFirstNameKana()))
                    && (this.lastNameKana == null ? that.getLastNameKana() == null : this.lastNameKana.equals(that.getLastNameKana()))
                    && (this.middleName == null ? that.getMiddleName() == null : this.middleName.equals(that.getMiddleName()))
                    && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
                    && (this.region == null ? that.getRegion() == null : this.region.equals(that.getRegion()))
                    && (this.locality == null ? that.getLocality() == null : this.locality.equals(that.getLocality()))
                    && (this.streetAddress1 == null ? that.getStreetAddress1() == null : this.streetAddress1.equals(that.getStreetAddress1()))
                    && (this.streetAddress2 == null ? that.getStreetAddress2() == null : this.streetAddress2.equals(that.getStreetAddress2()))
                    && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
                    && (this.companyName == null ? that.getCompanyName() == null : this.companyName.equals(that.getCompanyName()))
                    && (this.companyType == null ? that.getCompanyType() == null : this.companyType.equals(that.getCompanyType()))
                    && this.homeAddress == that.isHomeAddress()
                    && this.defaultDeliveryAddress == that.isDefaultDeliveryAddress()
                    && (this.userMemo == null ? that.getUserMemo() == null : this.userMemo.equals(that.getUserMemo()))
                    && (this.updatedDatetime == null ? that.getUpdatedDatetime() == null : this.updatedDatetime.equals(that.getUpdatedDatetime()))
                    && (this.registeredDatetime == null ? that.getRegisteredDatetime() == null : this.registeredDatetime.equals(that.getRegisteredDatetime()));
        }
        return false;
    }

    /**
     * Starting from 1, each field multiplies h by 1000003 and then XORs in that field's hash, with
     * int overflow wrapping silently. A null field adds 0, so a null addressId leaves h at 1 *
     * 1000003 = 1000003 before the next multiply. Because the multiply happens before each field,
     * the same values in different fields give different results.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (addressId == null) ? 0 : this.addressId.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : this.lastName.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : this.firstName.hashCode();
        h *= 1000003;
        h ^= (firstNameKana == null) ? 0 : this.firstNameKana.hashCode();
        h *= 1000003;
        h ^= (lastNameKana == null) ? 0 : this.lastNameKana.hashCode();
        h *= 1000003;
        h ^= (middleName == null) ? 0 : this.middleName.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : this.region.hashCode();
        h *= 1000003;
        h ^= (locality == null) ? 0 : this.locality.hashCode();
        h *= 1000003;
        h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (companyName == null) ? 0 : this.companyName.hashCode();
        h *= 1000003;
        h ^= (companyType == null) ? 0 : this.companyType.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so both flags
        // hash the same as their boxed forms.
        h ^= this.homeAddress ? 1231 : 1237;
        h *= 1000003;
        h ^= this.defaultDeliveryAddress ? 1231 : 1237;
        h *= 1000003;
        h ^= (userMemo == null) ? 0 : this.userMemo.hashCode();
        h *= 1000003;
        h ^= (updatedDatetime == null) ? 0 : this.updatedDatetime.hashCode();
        h *= 1000003;
        h ^= (registeredDatetime == null) ? 0 : this.registeredDatetime.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The labels here are not the JSON keys: the output says "id", "firstNameKatakana" and
        // "updatedDateTime" where JSON uses "id", "firstNameKana" and "updatedDatetime". The
        // output includes the phone number, names and user memo as plain text.
        return "UserAddress{"
                + "id=" + addressId + ", "
                + "countryCode=" + countryCode + ", "
                + "lastName=" + lastName + ", "
                + "firstName=" + firstName + ", "
                + "firstNameKatakana=" + firstNameKana + ", "
                + "lastNameKatakana=" + lastNameKana + ", "
                + "middleName=" + middleName + ", "
                + "postalCode=" + postalCode + ", "
                + "region=" + region + ", "
                + "locality=" + locality + ", "
                + "streetAddress1=" + streetAddress1 + ", "
                + "streetAddress2=" + streetAddress2 + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "companyName=" + companyName + ", "
                + "companyType=" + companyType + ", "
                + "homeAddress=" + homeAddress + ", "
                + "defaultDeliveryAddress=" + defaultDeliveryAddress + ", "
                + "userMemo=" + userMemo + ", "
                + "updatedDateTime=" + updatedDatetime + ", "
                + "registeredDateTime=" + registeredDatetime
                + "}";
    }

    public static final class Builder extends UserAddress.UserAddressBuilderBase {
        public Builder() {
            new BitSet();
        }
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object.
     * createFromParcel hands off to the Parcel constructor, and newArray returns an array filled
     * with nulls.
     */
    public static final Parcelable.Creator<AutoParcelGson_UserAddress> CREATOR =
            new Parcelable.Creator<AutoParcelGson_UserAddress>() {
                @Override
                public AutoParcelGson_UserAddress createFromParcel(Parcel in) {
                    return new AutoParcelGson_UserAddress(in);
                }

                @Override
                public AutoParcelGson_UserAddress[] newArray(int size) {
                    return new AutoParcelGson_UserAddress[size];
                }
            };
    /**
     * This loader is passed to readValue so that Parcelable or Serializable values of app types,
     * such as ZonedDateTime, resolve against this class's loader.
     */
    public static final ClassLoader CL = AutoParcelGson_UserAddress.class.getClassLoader();

    /**
     * A Parcel stores values with no field names, so reads must follow the same order as the
     * writes in writeToParcel. If one side is reordered, every later field gets the wrong value or
     * fails its cast with a ClassCastException.
     */
    public AutoParcelGson_UserAddress(Parcel in) {
        this.addressId = (String) in.readValue(CL);
        this.countryCode = (String) in.readValue(CL);
        this.lastName = (String) in.readValue(CL);
        this.firstName = (String) in.readValue(CL);
        this.firstNameKana = (String) in.readValue(CL);
        this.lastNameKana = (String) in.readValue(CL);
        this.middleName = (String) in.readValue(CL);
        this.postalCode = (String) in.readValue(CL);
        this.region = (String) in.readValue(CL);
        this.locality = (String) in.readValue(CL);
        this.streetAddress1 = (String) in.readValue(CL);
        this.streetAddress2 = (String) in.readValue(CL);
        this.phoneNumber = (String) in.readValue(CL);
        this.companyName = (String) in.readValue(CL);
        this.companyType = (String) in.readValue(CL);
        // The Boolean cast unboxes into a primitive field. writeToParcel boxes a primitive, so the
        // value read here is never null when both sides stay in step.
        this.homeAddress = (Boolean) in.readValue(CL);
        this.defaultDeliveryAddress = (Boolean) in.readValue(CL);
        this.userMemo = (String) in.readValue(CL);
        this.updatedDatetime = (ZonedDateTime) in.readValue(CL);
        this.registeredDatetime = (ZonedDateTime) in.readValue(CL);
    }

    /**
     * Returning 0 means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue writes a type tag ahead of each value, so a null String comes back as null and
     * readValue knows which type to rebuild. flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(addressId);
        dest.writeValue(countryCode);
        dest.writeValue(lastName);
        dest.writeValue(firstName);
        dest.writeValue(firstNameKana);
        dest.writeValue(lastNameKana);
        dest.writeValue(middleName);
        dest.writeValue(postalCode);
        dest.writeValue(region);
        dest.writeValue(locality);
        dest.writeValue(streetAddress1);
        dest.writeValue(streetAddress2);
        dest.writeValue(phoneNumber);
        dest.writeValue(companyName);
        dest.writeValue(companyType);
        dest.writeValue(homeAddress);
        dest.writeValue(defaultDeliveryAddress);
        dest.writeValue(userMemo);
        // ZonedDateTime is not one of Parcel's built-in types, so writeValue falls back to Java
        // serialization for both timestamps.
        dest.writeValue(updatedDatetime);
        dest.writeValue(registeredDatetime);
    }
}
