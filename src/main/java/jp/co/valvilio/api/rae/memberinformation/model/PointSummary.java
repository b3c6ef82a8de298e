package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.ZonedDateTime;

/**
 * This is the fully defined public API object that contains parsed internal semantics
 * defined by the company.
 */
@AutoParcelGson
public abstract class PointSummary implements Parcelable {

    /**
     * Class to be paired with this object for Gson parsing.
     *
     * @return The class of this object type
     */
    public static Class getGsonClass() {
        // Gson needs the concrete generated class because the abstract type cannot be
        // instantiated.
        return AutoParcelGson_PointSummary.class;
    }

    public abstract String getMemberId();

    public abstract ZonedDateTime getRankInfo();

    public abstract int getTotalPoints();

    public abstract int getRegularPoints();

    public abstract int getBonusPoints();

    public abstract int getExpiringPoints();

    /**
     * SuppressWarnings only silences warnings. These getters are still generated, parsed and
     * parcelled.
     */
    @SuppressWarnings("unused")
    public abstract int getPaidPoints();

    @SuppressWarnings("unused")
    public abstract int getValidPoints();

    @SuppressWarnings("unused")
    public abstract int getPendingPoints();

    @SuppressWarnings("unused")
    public abstract LimitedTimePointDetails getLimitedTimeDetails();

    /**
     * Copies all current properties into a builder. Since only setLimitedTimeDetails is exposed,
     * this is how the details get replaced while the rest is kept.
     */
    public final Builder toBuilder() {
        return new AutoParcelGson_PointSummary.Builder(this);
    }

    public abstract static class Builder {

        public abstract Builder setLimitedTimeDetails(LimitedTimePointDetails object);
        public abstract PointSummary build();

    }


}
