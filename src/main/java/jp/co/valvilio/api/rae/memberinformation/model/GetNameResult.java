package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * The member's name (MemberInformation GetName). Its implementation is AutoParcelGson_GetNameResult.
 */
@AutoParcelGson
public abstract class GetNameResult implements Parcelable {
    public abstract String getFirstName();
    public abstract String getLastName();

    public abstract static class Builder {
    }
}
