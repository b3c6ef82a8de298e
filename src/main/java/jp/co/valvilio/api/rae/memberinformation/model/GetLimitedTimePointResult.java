/*
 * Immutable Parcelable holder for a limited time point response: an extension flag, a point total
 * and per-term entries, all supplied by the AutoParcelGson-generated subclass.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

import java.util.List;

/**
 * Encapsulates server response to a limited time point request.
 */
@AutoParcelGson
public abstract class GetLimitedTimePointResult implements Parcelable {
    public abstract boolean isExtended();
    public abstract int getTotalPoints();
    public abstract List<TermPointInfo> getTermPoints();

    public abstract static class Builder {
    }
}
