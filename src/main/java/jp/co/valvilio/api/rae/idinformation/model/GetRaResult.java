/*
 * Declares one abstract ra getter on a Parcelable result marked with AutoParcelGson.
 */
package jp.co.valvilio.api.rae.idinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class GetRaResult implements Parcelable {

    public abstract String getRa();

    public abstract static class Builder {
        // EMPTY
    }
}
