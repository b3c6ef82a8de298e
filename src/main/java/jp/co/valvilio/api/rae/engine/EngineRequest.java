/*
 * Base class for the engine requests: it points each request at the configured domain and turns
 * engine error JSON into EngineException values that carry the HTTP response. parseResponse
 * rewraps an EngineException thrown by the inherited parsing, and parseNetworkError reads the body
 * of a failed response through RequestUtils.checkError.
 */
package jp.co.valvilio.api.rae.engine;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;

public abstract class EngineRequest<T> extends BaseRequest<T> {
    public EngineRequest(
            final EngineConfig config, final Response.Listener<T> sl, final Response.ErrorListener el) {
        super(sl, el);
        setDomain(config.domain);
    }

    @Override
    public final T parseResponse(final NetworkResponse response) throws Exception {
        try {
            return super.parseResponse(response);
        } catch (final EngineException e) {
            // checkError throws without a response, so the exception is rebuilt with this
            // NetworkResponse and with the original exception as its cause.
            throw new EngineException(e.errorCode, e.description, response, e);
        }
    }

    @Override
    public final VolleyError parseNetworkError(final VolleyError error) {
        final NetworkResponse networkResponse = error.networkResponse;
        if (networkResponse != null) {
            if (networkResponse.data != null) {
                try {
                    final String json = new String(networkResponse.data, getCharset(networkResponse).name());
                    RequestUtils.checkError(JsonParser.parseString(json).getAsJsonObject());
                } catch (final EngineException e) {
                    return new EngineException(e.errorCode, e.description, networkResponse, e);
                } catch (final Exception e) {
                    Log.w(getClass().getSimpleName(), "Error while parsing error: " + e.toString());
                }
            }
        }
        return error;
    }
}
