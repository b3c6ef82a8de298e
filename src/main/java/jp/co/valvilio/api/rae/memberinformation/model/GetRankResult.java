package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * A small class that represents a wrapper around the JSON results. This is consumed internally and then
 * exposed to the consumer.
 */
@AutoParcelGson
public abstract class GetRankResult implements Parcelable {

    /**
     * Class to be paired with this object for Gson parsing.
     *
     * @return The class of this object type
     */
    public static Class getGsonClass() {
        // Gson needs the concrete generated class because it cannot instantiate the abstract type.
        return AutoParcelGson_GetRankResult.class;
    }

    public abstract boolean isRankUp();

    /**
     * The rank fields parse from the JSON strings "0" to "5" through RankType's SerializedName
     * values.
     */
    public abstract RankType getCurrentRank();

    public abstract RankType getNextRank();

    public abstract RankType getPreviousRank();

    public abstract int getYearlyPoints();

    public abstract int getQualifyingPoints();

    public abstract int getExtraPoints();

    public abstract int getRankUpPoints();

    public abstract int getRetentionPoints();

    public abstract int getRankDownPoints();

    public abstract int getCurrentPoints();

    public abstract int getNextRankPoints();

    public abstract int getMaintenancePoints();

    public abstract static class Builder {

    }

}
