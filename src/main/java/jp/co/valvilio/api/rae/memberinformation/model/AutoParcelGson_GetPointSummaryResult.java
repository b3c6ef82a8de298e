/*
 * Immutable implementation that wraps one PointSummary. The getter returns it, toString embeds the
 * summary's own toString, and writeToParcel with CREATOR moves it through a Parcel. The Builder
 * can start empty or from an existing result and takes the summary through setPointSummary. build
 * then creates a fresh instance from it.
 */
package jp.co.valvilio.api.rae.memberinformation.model;

import android.os.Parcel;
import android.os.Parcelable;

/** The value class behind GetPointSummaryResult, as auto-parcel-gson generates it: fields named after the properties. */
final class AutoParcelGson_GetPointSummaryResult extends GetPointSummaryResult {
    private final PointSummary pointSummary;

    AutoParcelGson_GetPointSummaryResult(PointSummary pointSummary) {
        this.pointSummary = pointSummary;
    }

    @Override
    public PointSummary getPointSummary() {
        return pointSummary;
    }

    @Override
    public String toString() {
        return "GetPointSummaryResult{"
                + "pointSummary=" + pointSummary
                + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeValue accepts only types it knows, such as Parcelable or Serializable
        // objects, and throws for others. A null summary is written as null and read back as null.
        dest.writeValue(pointSummary);
    }

    private static final ClassLoader CL = AutoParcelGson_GetPointSummaryResult.class.getClassLoader();

    public static final Parcelable.Creator<AutoParcelGson_GetPointSummaryResult> CREATOR = new Parcelable.Creator<AutoParcelGson_GetPointSummaryResult>() {
        @Override
        public AutoParcelGson_GetPointSummaryResult createFromParcel(Parcel in) {
            // The class loader lets readValue find the PointSummary class when recreating it.
            return new AutoParcelGson_GetPointSummaryResult((PointSummary) in.readValue(CL));
        }

        @Override
        public AutoParcelGson_GetPointSummaryResult[] newArray(int size) {
            return new AutoParcelGson_GetPointSummaryResult[size];
        }
    };

    static final class Builder extends GetPointSummaryResult.Builder {
        private PointSummary pointSummary;

        Builder() {
        }

        Builder(GetPointSummaryResult source) {
            this.pointSummary = source.getPointSummary();
        }

        @Override
        public GetPointSummaryResult.Builder setPointSummary(PointSummary pointSummary) {
            // Returns the same builder, so calls can chain before build.
            this.pointSummary = pointSummary;
            return this;
        }

        @Override
        public GetPointSummaryResult build() {
            // Each build makes a new instance; the summary object is shared, not copied.
            return new AutoParcelGson_GetPointSummaryResult(pointSummary);
        }
    }
}
