/*
 * Immutable telephone record of number, type and region, each a plain String with no parsing or
 * checking here; the AutoParcelGson-generated subclass implements the getters.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Encapsulates the telephone information.
 */
@AutoParcelGson
public abstract class GetTelephoneResult implements Parcelable {

    public abstract String getTelephoneNumber();

    public abstract String getTelephoneType();

    public abstract String getTelephoneRegion();


    public abstract static class Builder {
    }
}
