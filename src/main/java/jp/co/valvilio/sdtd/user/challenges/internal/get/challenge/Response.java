package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import json.JsonName;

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
    @JsonName(name = "ctype")
    Integer type;

    /**
     * Sealed envelope.
     */
    @Required
    @NonNull
    @JsonName(name = "cid")
    String sealedEnvelope;
}
