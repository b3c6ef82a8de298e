/*
 * Getters are implemented by the AutoParcelGson-generated subclass, which also makes the value
 * Parcelable and readable by Gson.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Encapsulates the PC and mobile emails.
 */
@AutoParcelGson
public abstract class GetMailResult implements Parcelable {
	public abstract String getMailAddress();
	public abstract String getMobileAddress();

	public abstract static class Builder {
    }
}
