/*
 * Holds the three required values of a proof-of-work challenge, mapped from the JSON names mask,
 * key and seed. Lombok generates an all-arguments constructor, a builder, fluent accessors named
 * like the fields, equals, hashCode and toString, and passing null for any field throws
 * NullPointerException.
 */
package jp.co.valvilio.sdtd.user.challenges.internal.get.parameters;

import com.squareup.moshi.Json;

import androidx.annotation.Keep;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

@Keep
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@AllArgsConstructor
@Builder(builderClassName = "Builder")
@Data
@Accessors(fluent = true)
public final class ProofOfWorkParams {
    @Json(name = "mask")
    @Required
    @NonNull
    String mask;
    @Json(name = "key")
    @Required
    @NonNull
    String key;
    @Json(name = "seed")
    @Required
    @NonNull
    Long seed;
}
