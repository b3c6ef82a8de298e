/*
 * Holds one payment card record as an immutable value: card token, masked number, expiry, status,
 * primary flag, billing address id and two timestamps. The record moves between JSON and Android
 * Parcels. Gson reads the fields through the @SerializedName keys, and a Parcel rebuilds them
 * through CREATOR and the Parcel constructor, which reads them in the order writeToParcel writes
 * them. equals and hashCode cover the same twelve fields, so equal cards always hash alike.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.BitSet;

import org.threeten.bp.ZonedDateTime;

/**
 * Every field is final and the getters return them unchanged, so a card's state never changes
 * after it is filled.
 */
final class AutoParcelGson_UserCard extends UserCard {
    @SerializedName("cardToken")
    private final String cardToken;
    @SerializedName("countryCd")
    private final String countryCode;
    @SerializedName("brandCd")
    private final String brandCode;
    @SerializedName("cardHolderName")
    private final String cardHolderName;
    /**
     * The expiry fields are boxed Integers, so a missing year or month stays null rather than
     * becoming 0. Because they are boxed, equals compares them with Integer.equals, never with ==.
     */
    @SerializedName("expirationYear")
    private final Integer expirationYear;
    @SerializedName("expirationMonth")
    private final Integer expirationMonth;
    @SerializedName("maskedCardNumber")
    private final String maskedCardNumber;
    @SerializedName("status")
    private final CardStatusType status;
    /**
     * The JSON key is "isPrimary" and the field is primary. Being a primitive, it cannot be null
     * and is compared with == in equals.
     */
    @SerializedName("isPrimary")
    private final boolean primary;
    @SerializedName("billingAddressId")
    private final String billingAddressId;
    /**
     * The timestamp keys here are "updatedDateTime" and "registeredDateTime" with a capital T.
     * UserAddress uses "updatedDatetime" instead, so JSON carrying the other casing does not fill
     * these two fields.
     */
    @SerializedName("updatedDateTime")
    private final ZonedDateTime updatedDatetime;
    @SerializedName("registeredDateTime")
    private final ZonedDateTime registeredDatetime;

    @Override
    public String getCardToken() {
        return cardToken;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getBrandCode() {
        return brandCode;
    }

    @Override
    public String getCardHolderName() {
        return cardHolderName;
    }

    @Override
    public Integer getExpirationYear() {
        return expirationYear;
    }

    @Override
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    @Override
    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    @Override
    public CardStatusType getStatus() {
        return status;
    }

    @Override
    public boolean isPrimary() {
        return primary;
    }

    @Override
    public String getBillingAddressId() {
        return billingAddressId;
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
     * Any UserCard implementation is accepted and read through its getters, and the comparison
     * stops at the first field that differs. A null argument fails instanceof and returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserCard) {
            UserCard that = (UserCard) obj;
            // A null field matches only a null on the other side. For example, a null
            // billingAddressId against a set one is false whatever the other fields hold.
            return (this.cardToken == null ? that.getCardToken() == null : this.cardToken.equals(that.getCardToken()))
                    && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
                    && (this.brandCode == null ? that.getBrandCode() == null : this.brandCode.equals(that.getBrandCode()))
                    && (this.cardHolderName == null ? that.getCardHolderName() == null : this.cardHolderName.equals(that.getCardHolderName()))
                    && (this.expirationYear == null ? that.getExpirationYear() == null : this.expirationYear.equals(that.getExpirationYear()))
                    && (this.expirationMonth == null ? that.getExpirationMonth() == null : this.expirationMonth.equals(that.getExpirationMonth()))
                    && (this.maskedCardNumber == null ? that.getMaskedCardNumber() == null : this.maskedCardNumber.equals(that.getMaskedCardNumber()))
                    && (this.status == null ? that.getStatus() == null : this.status.equals(that.getStatus()))
                    && this.primary == that.isPrimary()
                    && (this.billingAddressId == null ? that.getBillingAddressId() == null : this.billingAddressId.equals(that.getBillingAddressId()))
                    && (this.updatedDatetime == null ? that.getUpdatedDatetime() == null : this.updatedDatetime.equals(that.getUpdatedDatetime()))
                    && (this.registeredDatetime == null ? that.getRegisteredDatetime() == null : this.registeredDatetime.equals(that.getRegisteredDatetime()));
        }
        return false;
    }

    /**
     * Each field multiplies h by 1000003 and then XORs in its hash, in the same order equals
     * checks them. A null field adds 0, so a null cardToken leaves h at 1000003 before countryCode
     * is mixed in.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (cardToken == null) ? 0 : this.cardToken.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= (brandCode == null) ? 0 : this.brandCode.hashCode();
        h *= 1000003;
        h ^= (cardHolderName == null) ? 0 : this.cardHolderName.hashCode();
        h *= 1000003;
        h ^= (expirationYear == null) ? 0 : this.expirationYear.hashCode();
        h *= 1000003;
        h ^= (expirationMonth == null) ? 0 : this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= (maskedCardNumber == null) ? 0 : this.maskedCardNumber.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        h ^= this.primary ? 1231 : 1237;
        h *= 1000003;
        h ^= (billingAddressId == null) ? 0 : this.billingAddressId.hashCode();
        h *= 1000003;
        h ^= (updatedDatetime == null) ? 0 : this.updatedDatetime.hashCode();
        h *= 1000003;
        h ^= (registeredDatetime == null) ? 0 : this.registeredDatetime.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The output labels the flag "primaryCard" and includes the card holder name and masked
        // number as plain text.
        return "UserCard{"
                + "cardToken=" + cardToken + ", "
                + "countryCode=" + countryCode + ", "
                + "brandCode=" + brandCode + ", "
                + "cardHolderName=" + cardHolderName + ", "
                + "expirationYear=" + expirationYear + ", "
                + "expirationMonth=" + expirationMonth + ", "
                + "maskedCardNumber=" + maskedCardNumber + ", "
                + "status=" + status + ", "
                + "primaryCard=" + primary + ", "
                + "billingAddressId=" + billingAddressId + ", "
                + "updatedDateTime=" + updatedDatetime + ", "
                + "registeredDateTime=" + registeredDatetime
                + "}";
    }

    public static final class Builder extends UserCard.UserCardBuilderBase {
        public Builder() {
            new BitSet();
        }
    }

    /**
     * Android rebuilds cards through this public static CREATOR field. createFromParcel calls the
     * Parcel constructor, and newArray returns a null-filled array.
     */
    public static final Parcelable.Creator<AutoParcelGson_UserCard> CREATOR =
            new Parcelable.Creator<AutoParcelGson_UserCard>() {
                @Override
                public AutoParcelGson_UserCard createFromParcel(Parcel in) {
                    return new AutoParcelGson_UserCard(in);
                }

                @Override
                public AutoParcelGson_UserCard[] newArray(int size) {
                    return new AutoParcelGson_UserCard[size];
                }
            };
    public static final ClassLoader CL = AutoParcelGson_UserCard.class.getClassLoader();

    /**
     * The order must mirror writeToParcel exactly. CL resolves the classes of status and the ZonedDateTime
     * timestamps on read.
     */
    public AutoParcelGson_UserCard(Parcel in) {
        // readValue returns an Object, and each cast checks its type. If a value read from the
        // wrong position does not match, the cast throws a ClassCastException instead of storing
        // it silently.
        this.cardToken = (String) in.readValue(CL);
        this.countryCode = (String) in.readValue(CL);
        this.brandCode = (String) in.readValue(CL);
        this.cardHolderName = (String) in.readValue(CL);
        // The expiry values round-trip as boxed Integers, so a null year or month stays null after
        // unparcelling.
        this.expirationYear = (Integer) in.readValue(CL);
        this.expirationMonth = (Integer) in.readValue(CL);
        this.maskedCardNumber = (String) in.readValue(CL);
        this.status = (CardStatusType) in.readValue(CL);
        // The cast unboxes the Boolean that writeToParcel produced from the primitive primary
        // field.
        this.primary = (Boolean) in.readValue(CL);
        this.billingAddressId = (String) in.readValue(CL);
        this.updatedDatetime = (ZonedDateTime) in.readValue(CL);
        this.registeredDatetime = (ZonedDateTime) in.readValue(CL);
    }

    /**
     * Returning 0 means no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeValue puts a type tag ahead of the value, which lets nulls and mixed types be read
     * back in the same positions. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cardToken);
        dest.writeValue(countryCode);
        dest.writeValue(brandCode);
        dest.writeValue(cardHolderName);
        dest.writeValue(expirationYear);
        dest.writeValue(expirationMonth);
        dest.writeValue(maskedCardNumber);
        // writeValue can write status only if its type is one Parcel can marshal, such as
        // Parcelable or Serializable; any other type makes the call throw at write time.
        dest.writeValue(status);
        dest.writeValue(primary);
        dest.writeValue(billingAddressId);
        dest.writeValue(updatedDatetime);
        dest.writeValue(registeredDatetime);
    }
}
