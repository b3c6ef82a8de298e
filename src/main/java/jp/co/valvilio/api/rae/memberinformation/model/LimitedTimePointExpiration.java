/*
 * Immutable value pairing an expiry date with a point count, created through newBuilder and the
 * generated builder rather than a constructor.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import org.threeten.bp.LocalDate;

@AutoParcelGson
public abstract class LimitedTimePointExpiration implements Parcelable {

    public static Builder newBuilder() {
        return new AutoParcelGson_LimitedTimePointExpiration.Builder();
    }

    /**
     * The date has the same LocalDate type that GetBasicInfoResult uses for the birth
     * date.
     */
    public abstract LocalDate getExpirationDate();

    public abstract int getPoints();

    /**
     * Setters return the builder so calls can be chained, ending with build, which yields the
     * immutable value.
     */
    public abstract static class Builder {

        public abstract Builder setExpirationDate(LocalDate expirationDate);
        public abstract Builder setPoints(int points);
        public abstract LimitedTimePointExpiration build();

    }
}
