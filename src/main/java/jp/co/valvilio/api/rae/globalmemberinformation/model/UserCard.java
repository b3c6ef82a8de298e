/*
 * Describes one stored payment card through abstract getters that auto-parcel-gson implements for
 * Gson and Parcelable. The card number is exposed only in masked form, next to a card token.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;

/**
 * A payment card of a global member. Its implementation is AutoParcelGson_UserCard.
 */
@AutoParcelGson
public abstract class UserCard implements Parcelable {
    public abstract String getCardToken();
    public abstract String getCountryCode();
    public abstract String getBrandCode();
    public abstract String getCardHolderName();
    /**
     * The expiration year and month are boxed Integers, so either can be null, unlike the
     * primitive isPrimary flag.
     */
    public abstract Integer getExpirationYear();
    public abstract Integer getExpirationMonth();
    public abstract String getMaskedCardNumber();
    public abstract CardStatusType getStatus();
    public abstract boolean isPrimary();
    public abstract String getBillingAddressId();
    public abstract ZonedDateTime getUpdatedDatetime();
    public abstract ZonedDateTime getRegisteredDatetime();

    public abstract static class UserCardBuilderBase {
    }
}
