/*
 * Turns MemberInformation GetName responses into results or errors for Volley. parseBody checks a
 * successful body for an API error before Gson maps it to GetNameResult. parseNetworkError reads a
 * failed response's body the same way, so that API error codes reach the error listener as
 * MemberInformationException instead of a bare VolleyError.
 */
package app.memberinfo;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException;
import jp.co.valvilio.api.rae.memberinformation.RequestUtils;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;

/** MemberInformation GetName: the body is read into GetNameResult; error bodies become MemberInformationException. */
public final class GetNameRequest extends BaseRequest<GetNameResult> {
    public GetNameRequest(Response.Listener<GetNameResult> listener, Response.ErrorListener errorListener) {
        super(listener, errorListener);
    }

    @Override
    public GetNameResult parseBody(String body) throws Exception {
        // getAsJsonObject throws when the body is not a JSON object, such as an array, so parsing
        // fails for such a body.
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        // Runs before mapping so that an error payload is reported as an error instead of being
        // mapped.
        RequestUtils.checkResponseError(root);
        // A new Gson is built on each call, with the AutoParcel factory registered for the result
        // type.
        return new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create()
                .fromJson(root, GetNameResult.class);
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        if (response != null && response.data != null) {
            try {
                // The body is decoded with the response's charset; a body with no error falls
                // through to return the original error.
                RequestUtils.checkResponseError(JsonParser.parseString(new String(response.data, getCharset(response))).getAsJsonObject());
            } catch (MemberInformationException e) {
                // Keeps the API's code and message and attaches the raw response.
                return new MemberInformationException(e.code, e.message, response, e);
            } catch (Exception e) {
                // A body that is not a JSON object, or fails to parse, leaves the network error as
                // it came.
                return error;
            }
        }
        return error;
    }
}
