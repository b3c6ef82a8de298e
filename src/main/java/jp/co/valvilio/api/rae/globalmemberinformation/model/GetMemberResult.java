/*
 * Declares the parts of a get-member result as abstract getters: one profile, one auth object, and
 * lists of cards and addresses.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import java.util.List;

import auto.parcelgson.AutoParcelGson;

/**
 * Object representing the result of a get member request
 */
@Deprecated
@AutoParcelGson
public abstract class GetMemberResult implements Parcelable {

    public abstract UserProfile getProfile();

    public abstract UserAuth getAuth();

    public abstract List<UserCard> getCards();

    public abstract List<UserAddress> getAddresses();

    @Deprecated
    public abstract static class Builder {

    }
}
