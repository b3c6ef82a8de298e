/*
 * Declares, as abstract getters, the inputs for updating a member ID: member ID, password and new
 * password, a profile, a secret question and answer, and a referral code.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Object detailing the update parameters required to update a global member ID.
 */
@Deprecated
@AutoParcelGson
public abstract class UpdateMemberParam implements Parcelable {

    public abstract String getMemberId();

    public abstract String getPassword();

    public abstract String getNewPassword();

    public abstract UserProfile getProfile();

    public abstract String getSecretQuestion();

    public abstract String getSecretAnswer();

    public abstract String getReferralCode();

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public abstract static class Builder {
        // EMPTY
    }
}
