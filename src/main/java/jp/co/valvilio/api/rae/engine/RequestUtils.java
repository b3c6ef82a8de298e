/*
 * Shared JSON helpers for the engine requests: checkError turns an error object into an
 * EngineException, and TokenResultDeserializer maps a token response onto TokenResult through its
 * builder.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.VolleyError;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.LinkedTreeMap;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;

import jp.co.valvilio.api.rae.engine.model.TokenResult;

//CHECKSTYLE:OFF
public final class RequestUtils {

    /**
     * Throws only when both error and error_description are present; an object with just one of
     * them passes silently. The exception has no response and no cause; EngineRequest attaches
     * those.
     */
    public static void checkError(final JsonObject response) throws VolleyError {
        final java.util.Map<String, JsonElement> errElement = response.asMap();

        if (errElement.containsKey("error") && errElement.containsKey("error_description")) {
            final String otherErrcode= response.get("error").getAsString();
            final String otherErrpair = response.get("error_description").getAsString();
            throw new EngineException(otherErrcode, otherErrpair, null, null);
        }
    }

    public static class TokenResultDeserializer implements JsonDeserializer {
        @Override
        public final Object deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
                throws JsonParseException {
            final JsonObject object = json.getAsJsonObject();

            final TokenResult.Builder builder = TokenResult.builder();
            // access_token, refresh_token, token_type, expires_in and scope must all be present;
            // for a missing key, get returns null and the chained call fails with a
            // NullPointerException.
            builder.accessToken(object.get("access_token").getAsString());
            builder.refreshToken(object.get("refresh_token").getAsString());
            builder.tokenType(object.get("token_type").getAsString());
            builder.expiresIn(object.get("expires_in").getAsLong());
            // parse scopes
            final String scopes = object.get("scope").getAsString();
            // Scopes are split on commas without trimming, e.g. "a,b" gives {a, b}; an empty
            // string gives a set holding one empty string.
            final String[] scopArray = scopes.split(",");
            builder.scopes(new HashSet<String>(Arrays.asList(scopArray)));
            // not first time unless the response says so
            builder.firstTime(object.has("is_first_time") ? object.get("is_first_time").getAsBoolean() : false);
            return builder.build();
        }
    }
}
//CHECKSTYLE:ON
