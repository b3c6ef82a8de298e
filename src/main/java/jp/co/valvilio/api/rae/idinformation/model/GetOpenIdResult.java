/*
 * Declares one abstract openId getter on a Parcelable result marked with AutoParcelGson.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class GetOpenIdResult implements Parcelable {

    public abstract String getOpenId();

    public abstract static class Builder {
        // EMPTY
    }
}
