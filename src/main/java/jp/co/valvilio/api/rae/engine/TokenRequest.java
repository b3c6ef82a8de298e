/*
 * Token request that checks a successful body for engine error fields before mapping it to
 * TokenResult with RequestUtils.TokenResultDeserializer.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.rae.engine.model.TokenResult;

/**
 * Lädt das Access-Token anhand in {@link TokenParam} angegebene Informationen.
 *
 */
public final class TokenRequest extends EngineRequest<TokenResult> {
    //CHECKSTYLE:OFF
    public TokenRequest(final EngineConfig config, final Response.Listener<TokenResult> sl,
                   final Response.ErrorListener el) {
        super(config, sl, el);
    }

    @Override
    public final TokenResult parseBody(final String json) throws Exception {
        final JsonObject response = JsonParser.parseString(json).getAsJsonObject();
        // Runs before deserialization, so an error body throws EngineException instead of failing
        // on missing token fields; EngineRequest.parseResponse then attaches the response.
        RequestUtils.checkError(response);

        final GsonBuilder mapperBuilder = new GsonBuilder();
        // A new Gson with the deserializer is built on each call.
        mapperBuilder.registerTypeAdapter(TokenResult.class, new RequestUtils.TokenResultDeserializer());
        return mapperBuilder.create().fromJson(response, TokenResult.class);
    }
    //CHECKSTYLE:ON
}
