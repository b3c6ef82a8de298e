/*
 * Immutable implementation that holds one rank result: a rank-up flag, three RankType values and
 * nine int point counts. The getters return the fields unchanged and toString prints all thirteen.
 * writeToParcel and CREATOR carry them through a Parcel in one fixed order. The nested Builder can
 * start empty or copy every value from an existing GetRankResult through its getters.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class behind GetRankResult, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_GetRankResult extends GetRankResult {
    /**
     * Primitive fields cannot be null, so a value the builder never set reads as false or 0.
     */
    private final boolean rankUp;
    /**
     * The three rank values are references and can be null; toString then prints "null" for them.
     */
    private final RankType currentRank;
    private final RankType nextRank;
    private final RankType previousRank;
    private final int yearlyPoints;
    private final int qualifyingPoints;
    private final int extraPoints;
    private final int rankUpPoints;
    private final int retentionPoints;
    private final int rankDownPoints;
    private final int currentPoints;
    private final int nextRankPoints;
    private final int maintenancePoints;

    /**
     * The parameter order matches the field declaration order. createFromParcel relies on this
     * when it passes thirteen read values by position.
     */
    AutoParcelGson_GetRankResult(boolean rankUp, RankType currentRank, RankType nextRank, RankType previousRank, int yearlyPoints, int qualifyingPoints, int extraPoints, int rankUpPoints, int retentionPoints, int rankDownPoints, int currentPoints, int nextRankPoints, int maintenancePoints) {
        this.rankUp = rankUp;
        this.currentRank = currentRank;
        this.nextRank = nextRank;
        this.previousRank = previousRank;
        this.yearlyPoints = yearlyPoints;
        this.qualifyingPoints = qualifyingPoints;
        this.extraPoints = extraPoints;
        this.rankUpPoints = rankUpPoints;
        this.retentionPoints = retentionPoints;
        this.rankDownPoints = rankDownPoints;
        this.currentPoints = currentPoints;
        this.nextRankPoints = nextRankPoints;
        this.maintenancePoints = maintenancePoints;
    }

    @Override
    public boolean isRankUp() {
        return rankUp;
    }

    @Override
    public RankType getCurrentRank() {
        return currentRank;
    }

    @Override
    public RankType getNextRank() {
        return nextRank;
    }

    @Override
    public RankType getPreviousRank() {
        return previousRank;
    }

    @Override
    public int getYearlyPoints() {
        return yearlyPoints;
    }

    @Override
    public int getQualifyingPoints() {
        return qualifyingPoints;
    }

    @Override
    public int getExtraPoints() {
        return extraPoints;
    }

    @Override
    public int getRankUpPoints() {
        return rankUpPoints;
    }

    @Override
    public int getRetentionPoints() {
        return retentionPoints;
    }

    @Override
    public int getRankDownPoints() {
        return rankDownPoints;
    }

    @Override
    public int getCurrentPoints() {
        return currentPoints;
    }

    @Override
    public int getNextRankPoints() {
        return nextRankPoints;
    }

    @Override
    public int getMaintenancePoints() {
        return maintenancePoints;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, separated by ", ". For example, it
        // starts "GetRankResult{rankUp=true, currentRank=" followed by the rank's own toString.
        return "GetRankResult{"
                + "rankUp=" + rankUp + ", "
                + "currentRank=" + currentRank + ", "
                + "nextRank=" + nextRank + ", "
                + "previousRank=" + previousRank + ", "
                + "yearlyPoints=" + yearlyPoints + ", "
                + "qualifyingPoints=" + qualifyingPoints + ", "
                + "extraPoints=" + extraPoints + ", "
                + "rankUpPoints=" + rankUpPoints + ", "
                + "retentionPoints=" + retentionPoints + ", "
                + "rankDownPoints=" + rankDownPoints + ", "
                + "currentPoints=" + currentPoints + ", "
                + "nextRankPoints=" + nextRankPoints + ", "
                + "maintenancePoints=" + maintenancePoints
                + "}";
    }

    @Override
    public int describeContents() {
        // Zero signals that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the boolean and each int and tags each with its type, so readValue
        // later returns Boolean or Integer objects.
        dest.writeValue(rankUp);
        dest.writeValue(currentRank);
        dest.writeValue(nextRank);
        dest.writeValue(previousRank);
        // The nine counts must be written in the order they are read back. All of them are
        // Integers, so swapping two writes would silently swap two counts instead of failing.
        dest.writeValue(yearlyPoints);
        dest.writeValue(qualifyingPoints);
        dest.writeValue(extraPoints);
        dest.writeValue(rankUpPoints);
        dest.writeValue(retentionPoints);
        dest.writeValue(rankDownPoints);
        dest.writeValue(currentPoints);
        dest.writeValue(nextRankPoints);
        dest.writeValue(maintenancePoints);
    }

    /**
     * readValue uses this loader to resolve the RankType class.
     */
    private static final ClassLoader CL = AutoParcelGson_GetRankResult.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_GetRankResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetRankResult>() {
        @Override
        public AutoParcelGson_GetRankResult createFromParcel(Parcel in) {
            // Reads by position: value 1 is rankUp, values 2 to 4 are the current, next and
            // previous rank, and values 5 to 13 are the yearly, qualifying, extra, rank-up,
            // retention, rank-down, current, next-rank and maintenance points. Each Boolean or
            // Integer cast is unboxed into its primitive parameter.
            return new AutoParcelGson_GetRankResult((Boolean) in.readValue(CL), (RankType) in.readValue(CL), (RankType) in.readValue(CL), (RankType) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL), (Integer) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_GetRankResult[] newArray(int size) {
            // Allocates an empty array of the given size, as Parcelable.Creator requires.
            return new AutoParcelGson_GetRankResult[size];
        }
    };

    static final class Builder extends GetRankResult.Builder {
        /**
         * Builder fields start at false, 0 and null until set.
         */
        private boolean rankUp;
        private RankType currentRank;
        private RankType nextRank;
        private RankType previousRank;
        private int yearlyPoints;
        private int qualifyingPoints;
        private int extraPoints;
        private int rankUpPoints;
        private int retentionPoints;
        private int rankDownPoints;
        private int currentPoints;
        private int nextRankPoints;
        private int maintenancePoints;

        Builder() {
        }

        /**
         * Copies all thirteen values through the source's getters, so any GetRankResult
         * implementation can seed it.
         */
        Builder(GetRankResult source) {
            this.rankUp = source.isRankUp();
            this.currentRank = source.getCurrentRank();
            this.nextRank = source.getNextRank();
            this.previousRank = source.getPreviousRank();
            this.yearlyPoints = source.getYearlyPoints();
            this.qualifyingPoints = source.getQualifyingPoints();
            this.extraPoints = source.getExtraPoints();
            this.rankUpPoints = source.getRankUpPoints();
            this.retentionPoints = source.getRetentionPoints();
            this.rankDownPoints = source.getRankDownPoints();
            this.currentPoints = source.getCurrentPoints();
            this.nextRankPoints = source.getNextRankPoints();
            this.maintenancePoints = source.getMaintenancePoints();
        }

    }
}
