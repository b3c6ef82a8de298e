/*
 * Declares one abstract easyId getter on a Parcelable result marked with AutoParcelGson.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class GetEncryptedEasyIdResult implements Parcelable {

    public abstract String getEasyId();

    public abstract static class Builder {
        // EMPTY
    }
}
