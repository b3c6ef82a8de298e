/*
 * Immutable point balance snapshot with total, available, expiring, pending and deprecated bonus
 * counts plus the member rank, all filled by the AutoParcelGson-generated subclass.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

@AutoParcelGson
public abstract class GetPointResult implements Parcelable {

    public abstract static class Builder {
    }

    public abstract int getTotalPoints();

    public abstract int getAvailablePoints();

    public abstract int getExpiringPoints();

    @Deprecated
    public abstract int getBonusPoints();

    /**
     * Gets the points being processed.
     */
    public abstract int getPendingPoints();

    public abstract RankType getRankType();
}
