/*
 * Abstract Parcelable value type for one contact of an address list, exposing twenty-five
 * read-only properties: names and their katakana readings, phone, fax and email data, a postal
 * address, birthday, gender, organization and job title, a memo, and usage data. Through
 * @AutoParcelGson, a subclass supplies the storage and the parcel code.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

/**
 * One contact of the member's address list (GetAddressList). Its implementation is AutoParcelGson_GetAddressListEntry.
 */
@AutoParcelGson
public abstract class GetAddressListEntry implements Parcelable {
    public abstract String getMobileNumber();
    public abstract String getNationality();
    public abstract String getOrganization();
    public abstract String getRelationId();
    public abstract String getState();
    public abstract String getStateCode();
    public abstract String getStreet();
    public abstract String getTelephoneNumber();
    /**
     * Usage count and contact id are primitive ints, so unlike the reference-typed getters they
     * can never be null.
     */
    public abstract int getUsageCount();
    public abstract String getZip();
    public abstract LocalDate getBirthday();
    public abstract String getCity();
    public abstract int getContactId();
    public abstract String getCountryCode();
    public abstract String getEmailAddress();
    public abstract String getFaxNumber();
    public abstract String getFirstName();
    public abstract String getFirstNameKatakana();
    public abstract GenderType getGender();
    public abstract String getJobTitle();
    public abstract String getLastName();
    public abstract String getLastNameKatakana();
    public abstract ZonedDateTime getLastUseDate();
    public abstract String getMemo();
    public abstract String getMobileEmail();

    /**
     * Declares no setters, so no property can be set through it.
     */
    public abstract static class Builder {
    }
}
