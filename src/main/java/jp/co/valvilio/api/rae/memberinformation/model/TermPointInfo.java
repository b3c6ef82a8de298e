/*
 * Immutable expiring-term entry that keeps its expiration date as a raw String, unlike the
 * LocalDate in LimitedTimePointExpiration, next to its point count.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Contains information about expiring terms.
 */
@AutoParcelGson
public abstract class TermPointInfo implements Parcelable {
    public abstract String getExpirationDate();
    public abstract int getPoints();

    public abstract static class Builder {
    }
}
