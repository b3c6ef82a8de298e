/*
 * Holds the GetChallenge reply, which Moshi maps from the JSON keys "ctype" and "cid" into an
 * integer challenge type and a sealed envelope string.
 */
package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import com.squareup.moshi.Json;

import androidx.annotation.Keep;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Enveloped;
import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.experimental.Accessors;

@Value
@Enveloped
@Builder(builderClassName = "Builder")
@Accessors(fluent = true)
@Keep
public class Response {

    /**
     * Challenge type.
     */
    @Required
    @NonNull
    @Json(name = "ctype")
    Integer type;

    /**
     * Sealed envelope.
     */
    @Required
    @NonNull
    @Json(name = "cid")
    String sealedEnvelope;
}
