/*
 * Immutable snapshot of a member's point figures: a member id, a ZonedDateTime held as rankInfo,
 * seven int point counts and the limited-time details. Values enter only through the positional
 * constructor, which both the Builder and CREATOR call. They leave through the getters, toString
 * and writeToParcel. The parcel carries values by position alone, so writeToParcel's order and
 * createFromParcel's argument order must stay identical field for field.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.ZonedDateTime;

/** The value class behind PointSummary, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_PointSummary extends PointSummary {
    private final String memberId;
    private final ZonedDateTime rankInfo;
    private final int totalPoints;
    private final int regularPoints;
    private final int bonusPoints;
    private final int expiringPoints;
    private final int paidPoints;
    private final int validPoints;
    private final int pendingPoints;
    /**
     * May be null; toString then prints "null", and writeValue writes a null marker that readValue
     * returns as null.
     */
    private final LimitedTimePointDetails limitedTimeDetails;

    /**
     * Seven int parameters sit side by side, so two swapped arguments still compile. build() and
     * createFromParcel both pass them in field order: total, regular, bonus, expiring, paid,
     * valid, pending.
     */
    AutoParcelGson_PointSummary(String memberId, ZonedDateTime rankInfo, int totalPoints, int regularPoints, int bonusPoints, int expiringPoints, int paidPoints, int validPoints, int pendingPoints, LimitedTimePointDetails limitedTimeDetails) {
        this.memberId = memberId;
        this.rankInfo = rankInfo;
        this.totalPoints = totalPoints;
        this.regularPoints = regularPoints;
        this.bonusPoints = bonusPoints;
        this.expiringPoints = expiringPoints;
        this.paidPoints = paidPoints;
        this.validPoints = validPoints;
        this.pendingPoints = pendingPoints;
        this.limitedTimeDetails = limitedTimeDetails;
    }

    @Override
    public String getMemberId() {
        return memberId;
    }

    @Override
    public ZonedDateTime getRankInfo() {
        return rankInfo;
    }

    @Override
    public int getTotalPoints() {
        return totalPoints;
    }

    @Override
    public int getRegularPoints() {
        return regularPoints;
    }

    @Override
    public int getBonusPoints() {
        return bonusPoints;
    }

    @Override
    public int getExpiringPoints() {
        return expiringPoints;
    }

    @Override
    public int getPaidPoints() {
        return paidPoints;
    }

    @Override
    public int getValidPoints() {
        return validPoints;
    }

    @Override
    public int getPendingPoints() {
        return pendingPoints;
    }

    @Override
    public LimitedTimePointDetails getLimitedTimeDetails() {
        return limitedTimeDetails;
    }

    @Override
    public String toString() {
        // For example, memberId "m1" with every other field zero or null prints as
        // PointSummary{memberId=m1, rankInfo=null, totalPoints=0, ...}.
        return "PointSummary{"
                + "memberId=" + memberId + ", "
                + "rankInfo=" + rankInfo + ", "
                + "totalPoints=" + totalPoints + ", "
                + "regularPoints=" + regularPoints + ", "
                + "bonusPoints=" + bonusPoints + ", "
                + "expiringPoints=" + expiringPoints + ", "
                + "paidPoints=" + paidPoints + ", "
                + "validPoints=" + validPoints + ", "
                + "pendingPoints=" + pendingPoints + ", "
                + "limitedTimeDetails=" + limitedTimeDetails
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten values in field order; each int is boxed and tagged as an Integer, so the read side
        // can cast it back.
        dest.writeValue(memberId);
        dest.writeValue(rankInfo);
        dest.writeValue(totalPoints);
        dest.writeValue(regularPoints);
        dest.writeValue(bonusPoints);
        dest.writeValue(expiringPoints);
        dest.writeValue(paidPoints);
        dest.writeValue(validPoints);
        dest.writeValue(pendingPoints);
        dest.writeValue(limitedTimeDetails);
    }

    private static final ClassLoader CL = AutoParcelGson_PointSummary.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_PointSummary> CREATOR = new Parcelable.Creator<AutoParcelGson_PointSummary>() {
        @Override
        public AutoParcelGson_PointSummary createFromParcel(Parcel in) {
            // Reads the ten values in writeToParcel's order: a String, a ZonedDateTime, seven
            // Integers unboxed into the int parameters, then the details.
            return new AutoParcelGson_PointSummary((String) in.readValue(CL), (ZonedDateTime) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (LimitedTimePointDetails) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_PointSummary[] newArray(int size) {
            return new AutoParcelGson_PointSummary[size];
        }
    };

    /**
     * Mutable counterpart of the fields; each build() call yields a new immutable instance from
     * whatever is held at that moment.
     */
    static final class Builder extends PointSummary.Builder {
        private String memberId;
        private ZonedDateTime rankInfo;
        private int totalPoints;
        private int regularPoints;
        private int bonusPoints;
        private int expiringPoints;
        private int paidPoints;
        private int validPoints;
        private int pendingPoints;
        private LimitedTimePointDetails limitedTimeDetails;

        /**
         * Starts with memberId, rankInfo and limitedTimeDetails null and every count 0.
         */
        Builder() {
        }

        /**
         * Copies all ten properties through the getters, so a build() with no setter calls
         * reproduces the source's values.
         */
        Builder(PointSummary source) {
            this.memberId = source.getMemberId();
            this.rankInfo = source.getRankInfo();
            this.totalPoints = source.getTotalPoints();
            this.regularPoints = source.getRegularPoints();
            this.bonusPoints = source.getBonusPoints();
            this.expiringPoints = source.getExpiringPoints();
            this.paidPoints = source.getPaidPoints();
            this.validPoints = source.getValidPoints();
            this.pendingPoints = source.getPendingPoints();
            this.limitedTimeDetails = source.getLimitedTimeDetails();
        }

        /**
         * The only setter here. For example, new Builder(summary).setLimitedTimeDetails(d).build()
         * returns a copy that differs from summary in its details alone.
         */
        @Override
        public PointSummary.Builder setLimitedTimeDetails(LimitedTimePointDetails limitedTimeDetails) {
            this.limitedTimeDetails = limitedTimeDetails;
            return this;
        }

        @Override
        public PointSummary build() {
            // Passes the fields in constructor order; the builder stays usable, and a later
            // build() reflects any later setter calls.
            return new AutoParcelGson_PointSummary(memberId, rankInfo, totalPoints, regularPoints, bonusPoints, expiringPoints, paidPoints, validPoints, pendingPoints, limitedTimeDetails);
        }
    }
}
