/*
 * Declares five name getters, including kana forms and a middle name, which auto-parcel-gson
 * implements for Gson and Parcelable. The nested Builder declares no setters.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * The member's name (GlobalMemberInformation GetName). Its implementation is AutoParcelGson_GetNameResult.
 */
@AutoParcelGson
public abstract class GetNameResult implements Parcelable {
    public abstract String getLastName();
    public abstract String getFirstName();
    public abstract String getFirstNameKana();
    public abstract String getLastNameKana();
    public abstract String getMiddleName();

    public abstract static class Builder {
    }
}
