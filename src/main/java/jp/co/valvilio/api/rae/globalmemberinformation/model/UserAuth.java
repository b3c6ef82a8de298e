/*
 * Declares a single abstract getter for an auth token string. The class is marked with
 * AutoParcelGson.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Class representation of any user authentication
 */
@Deprecated
@AutoParcelGson
public abstract class UserAuth implements Parcelable {

    public abstract String getAuthToken();

    @SuppressWarnings("WeakerAccess")
    @Deprecated
    public abstract static class Builder {
        // EMPTY
    }
}
