/*
 * Immutable pair of an expiry date and a point amount, made either by the Builder or by CREATOR
 * reading a Parcel. writeToParcel and createFromParcel must walk the two fields in the same order,
 * date then points, because the parcel stores values without names.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

/** The value class behind LimitedTimePointExpiration, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_LimitedTimePointExpiration extends LimitedTimePointExpiration {
    private final LocalDate expirationDate;
    private final int points;

    /**
     * No checks are made: expirationDate may be null, and points takes any int, negatives
     * included.
     */
    AutoParcelGson_LimitedTimePointExpiration(LocalDate expirationDate, int points) {
        this.expirationDate = expirationDate;
        this.points = points;
    }

    @Override
    public LocalDate getExpirationDate() {
        return expirationDate;
    }

    @Override
    public int getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "LimitedTimePointExpiration{"
                + "expirationDate=" + expirationDate + ", "
                + "points=" + points
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its kind, and points is boxed to Integer; swapping these
        // two calls would make createFromParcel cast a value to the wrong type.
        dest.writeValue(expirationDate);
        dest.writeValue(points);
    }

    /**
     * The class loader handed to readValue, so that values stored by class can be resolved when
     * read back.
     */
    private static final ClassLoader CL = AutoParcelGson_LimitedTimePointExpiration.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_LimitedTimePointExpiration> CREATOR = new Parcelable.Creator<AutoParcelGson_LimitedTimePointExpiration>() {
        @Override
        public AutoParcelGson_LimitedTimePointExpiration createFromParcel(Parcel in) {
            // The date is read first, then points, mirroring writeToParcel; the Integer is unboxed
            // into the int parameter.
            return new AutoParcelGson_LimitedTimePointExpiration((LocalDate) in.readValue(CL), (Integer) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_LimitedTimePointExpiration[] newArray(int size) {
            return new AutoParcelGson_LimitedTimePointExpiration[size];
        }
    };

    static final class Builder extends LimitedTimePointExpiration.Builder {
        private LocalDate expirationDate;
        private int points;

        /**
         * An empty builder leaves expirationDate null and points 0 until they are set.
         */
        Builder() {
        }

        /**
         * Copies both getters, so a builder made from an existing value can change one field and
         * keep the other.
         */
        Builder(LimitedTimePointExpiration source) {
            this.expirationDate = source.getExpirationDate();
            this.points = source.getPoints();
        }

        @Override
        public LimitedTimePointExpiration.Builder setExpirationDate(LocalDate expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        @Override
        public LimitedTimePointExpiration.Builder setPoints(int points) {
            this.points = points;
            return this;
        }

        @Override
        public LimitedTimePointExpiration build() {
            return new AutoParcelGson_LimitedTimePointExpiration(expirationDate, points);
        }
    }
}
