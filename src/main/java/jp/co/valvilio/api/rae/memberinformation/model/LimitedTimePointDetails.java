package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper object that has been created to contain the expiring limited time points.
 */
@AutoParcelGson
public abstract class LimitedTimePointDetails implements Parcelable {

    public static Builder newBuilder() {
        return new AutoParcelGson_LimitedTimePointDetails.Builder();
    }

    /**
     * Gets the points representing this object
     *
     * @return Available points allocated for this time period.
     */
    public abstract int getTotalPoints();

    /**
     * Gets the expiration dates for these points.
     * @return The collection of expiring pieces of points
     */
    public abstract List<LimitedTimePointExpiration> getExpirations();

    public abstract static class Builder {

        /**
         * The total is set separately from the expirations, and nothing here checks that it equals
         * their sum.
         */
        public abstract Builder setTotalPoints(int totalPoints);
        /**
         * This takes an ArrayList although the getter returns List, so any other List must be
         * copied into an ArrayList first.
         */
        public abstract Builder setExpirations(ArrayList<LimitedTimePointExpiration> expirations);
        public abstract LimitedTimePointDetails build();

    }
}
