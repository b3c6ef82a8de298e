/*
 * Declares the fields of one stored address as abstract getters that auto-parcel-gson implements
 * for Gson reading and Parcelable transfer. The name, postal, company and phone parts are plain
 * strings. The two flags are primitive booleans. The update and registration times are threetenbp
 * ZonedDateTime values, which keep their zone.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;

/**
 * An address of a global member. Its implementation is AutoParcelGson_UserAddress.
 */
@AutoParcelGson
public abstract class UserAddress implements Parcelable {
    public abstract String getAddressId();
    public abstract String getCountryCode();
    public abstract String getLastName();
    public abstract String getFirstName();
    public abstract String getFirstNameKana();
    public abstract String getLastNameKana();
    public abstract String getMiddleName();
    public abstract String getPostalCode();
    public abstract String getRegion();
    public abstract String getLocality();
    public abstract String getStreetAddress1();
    public abstract String getStreetAddress2();
    public abstract String getPhoneNumber();
    public abstract String getCompanyName();
    public abstract String getCompanyType();
    public abstract boolean isHomeAddress();
    public abstract boolean isDefaultDeliveryAddress();
    public abstract String getUserMemo();
    public abstract ZonedDateTime getUpdatedDatetime();
    public abstract ZonedDateTime getRegisteredDatetime();

    /**
     * The builder base declares no setters.
     */
    public abstract static class UserAddressBuilderBase {
    }
}
