/*
 * Revoke request whose body is ignored: parseBody returns null without reading the JSON, so an
 * error object in a successful response is not checked.
 */
package jp.co.valvilio.api.rae.engine;

import com.android.volley.Response;

/**
 * Request, um das Token zu widerrufen.
 */
public final class TokenCancelRequest extends EngineRequest<Void> {
    //CHECKSTYLE:OFF
    public TokenCancelRequest(final EngineConfig config, final Response.Listener<Void> sl,
                                  final Response.ErrorListener el) {
        super(config, sl, el);
    }

    @Override
    public final Void parseBody(final String json) throws Exception {
        return null;
    }
    //CHECKSTYLE:ON
}
