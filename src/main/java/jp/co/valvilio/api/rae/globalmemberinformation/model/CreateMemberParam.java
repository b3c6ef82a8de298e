/*
 * Declares, as abstract getters, the inputs for creating a member ID: member ID, password, consent
 * codes, postal and referral codes, nested profile, card and address objects, and a secret
 * question and answer. Nothing here checks their values.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import java.util.List;

import auto.parcelgson.AutoParcelGson;

/**
 * Object detailing the parameters required to create a global member ID.
 */
@Deprecated
@AutoParcelGson
public abstract class CreateMemberParam implements Parcelable {

    public abstract String getMemberId();

    public abstract String getPassword();

    public abstract List<String> getConsentCodes();

    public abstract String getPostalCode();

    public abstract String getReferralCode();

    public abstract UserProfile getProfile();

    public abstract UserCard getCard();

    public abstract UserAddress getAddress();

    public abstract String getSecretQuestion();

    public abstract String getSecretAnswer();

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public abstract static class Builder {
    }
}
