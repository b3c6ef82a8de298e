/*
 * Declares a member's profile as abstract getters that auto-parcel-gson implements for Gson and
 * Parcelable, with gender typed as GenderType.
 */
package jp.co.valvilio.api.rae.globalmemberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.LocalDate;

/**
 * The profile of a global member. Its implementation is AutoParcelGson_UserProfile.
 */
@AutoParcelGson
public abstract class UserProfile implements Parcelable {
    /**
     * The birthday is a LocalDate with no time or zone, while the registration and update times
     * are ZonedDateTime values.
     */
    public abstract LocalDate getBirthday();
    public abstract String getEmail();
    public abstract String getFirstName();
    public abstract String getFirstNameKana();
    public abstract GenderType getGender();
    public abstract String getLastName();
    public abstract String getLastNameKana();
    public abstract String getMiddleName();
    public abstract String getMobilePhone();
    public abstract String getNickname();
    public abstract ZonedDateTime getRegisteredDatetime();
    public abstract ZonedDateTime getUpdatedDatetime();

    public abstract static class Builder {
    }
}
