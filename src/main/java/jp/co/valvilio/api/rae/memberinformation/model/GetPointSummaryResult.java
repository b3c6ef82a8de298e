package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcelable;

import auto.parcelgson.AutoParcelGson;

/**
 * Wrapper object to convert a GetPointSummary JSON into a public API friendly object.
 * The JSON object looks like this:
 *
 * { "PointSummary": { ... } }
 */
@AutoParcelGson
public abstract class GetPointSummaryResult implements Parcelable {
    /**
     * Returns the generated builder. PointSummary is the only property, so set it before build().
     */
    public static Builder newBuilder() {
        return new AutoParcelGson_GetPointSummaryResult.Builder();
    }

    public abstract PointSummary getPointSummary();

    public abstract static class Builder {

        public abstract GetPointSummaryResult build();
        public abstract Builder setPointSummary(PointSummary object);

    }

}
