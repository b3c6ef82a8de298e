/*
 * Immutable implementation that holds a total point count and a list of expirations. The getters
 * return both unchanged, toString prints them, and writeToParcel with CREATOR moves them through a
 * Parcel, total first, then the list. The Builder can start empty or from an existing value, set
 * either part, and build a new instance.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/** The value class behind LimitedTimePointDetails, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_LimitedTimePointDetails extends LimitedTimePointDetails {
    private final int totalPoints;
    private final List<LimitedTimePointExpiration> expirations;

    AutoParcelGson_LimitedTimePointDetails(int totalPoints, List<LimitedTimePointExpiration> expirations) {
        this.totalPoints = totalPoints;
        // The list is stored as given, not copied, so changes to the caller's list show through
        // getExpirations.
        this.expirations = expirations;
    }

    @Override
    public int getTotalPoints() {
        return totalPoints;
    }

    @Override
    public List<LimitedTimePointExpiration> getExpirations() {
        return expirations;
    }

    @Override
    public String toString() {
        return "LimitedTimePointDetails{"
                + "totalPoints=" + totalPoints + ", "
                + "expirations=" + expirations
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(totalPoints);
        // writeValue writes each list element with writeValue again, so every
        // LimitedTimePointExpiration must be a type Parcel can write. A null list is written and
        // read back as null.
        dest.writeValue(expirations);
    }

    private static final ClassLoader CL = AutoParcelGson_LimitedTimePointDetails.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_LimitedTimePointDetails> CREATOR = new Parcelable.Creator<AutoParcelGson_LimitedTimePointDetails>() {
        @Override
        public AutoParcelGson_LimitedTimePointDetails createFromParcel(Parcel in) {
            // readValue returns the list rebuilt as an ArrayList, with CL resolving the element
            // classes; the cast to a List of LimitedTimePointExpiration is unchecked. The Integer
            // is unboxed into totalPoints.
            return new AutoParcelGson_LimitedTimePointDetails((Integer) in.readValue(CL), (List<LimitedTimePointExpiration>) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_LimitedTimePointDetails[] newArray(int size) {
            return new AutoParcelGson_LimitedTimePointDetails[size];
        }
    };

    static final class Builder extends LimitedTimePointDetails.Builder {
        private int totalPoints;
        private List<LimitedTimePointExpiration> expirations;

        Builder() {
        }

        Builder(LimitedTimePointDetails source) {
            this.totalPoints = source.getTotalPoints();
            this.expirations = source.getExpirations();
        }

        @Override
        public LimitedTimePointDetails.Builder setTotalPoints(int totalPoints) {
            this.totalPoints = totalPoints;
            return this;
        }

        @Override
        public LimitedTimePointDetails.Builder setExpirations(ArrayList<LimitedTimePointExpiration> expirations) {
            // Accepts an ArrayList but stores it as a List, keeping the caller's instance.
            this.expirations = expirations;
            return this;
        }

        @Override
        public LimitedTimePointDetails build() {
            // If the total was never set, the instance is built with 0; an unset list stays null.
            return new AutoParcelGson_LimitedTimePointDetails(totalPoints, expirations);
        }
    }
}
