package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import com.squareup.moshi.Json;

import android.content.Context;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.experimental.Accessors;

/**
 * Request to GetChallenge API.
 */
@Value
@Builder(builderClassName = "Builder")
@Accessors(fluent = true)
public class Request {
    /**
     * Page Id.
     */
    @Json(name = "pid")
    @Required
    @NonNull
    String pageId;

    /**
     * Tracking params.
     */
    @Json(name = "rat")
    TrackingParams trackingParams;

    /**
     * Constructs GetChallenge.Request.Builder with pre-filled properties.
     * @param context Context to query device information.
     * @param pageId Page id
     */
    public static Builder with(final Context context, final String pageId) {
        // The returned builder already holds tracking params; build() throws NullPointerException
        // if pageId is null, and building the tracking params throws the same way if any of their
        // fields is null.
        return builder()
            .trackingParams(TrackingParams.with(context).build())
            .pageId(pageId);
    }

    /** The builder class; Lombok's @Builder fills in its fields and methods. */
    public static final class Builder {
    }
}
