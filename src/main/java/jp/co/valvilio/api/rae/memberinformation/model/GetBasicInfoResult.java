package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;

/**
 * The generated AutoParcelGson subclass implements these getters and Parcelable. Gender codes
 * "-1", "0" and "1" map to GenderType through its SerializedName values.
 */
@AutoParcelGson
public abstract class GetBasicInfoResult implements Parcelable {

    /**
     * Gets basic info: Family Name
     *
     * @return Family name.
     */
    public abstract String getFamilyName();

    /**
     * Gets basic info: Given name.
     *
     * @return Given name.
     */
    public abstract String getGivenName();

    /**
     * Gets basic info: Date of birth
     *
     * @return Date of birth
     */
    public abstract LocalDate getBirthDate();

    /**
     * Gets basic info: Gender
     *
     * @return Gender of the user
     */
    public abstract GenderType getGender();

    public abstract static class Builder {
    }
}
