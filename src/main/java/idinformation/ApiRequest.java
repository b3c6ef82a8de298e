/*
 * Builds an authorized request for the member's encrypted easy ID and turns the JSON reply into a
 * result. The constructor copies the domain and token from ApiRequestParams into BaseRequest.
 * BaseRequest then hands the decoded body to parseBody when the network reply arrives.
 */
package idinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.idinformation.IdInformationException;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;

/** IdInformation GetEncryptedEasyId for the token's member; the caller sets method and path. */
public final class ApiRequest extends BaseRequest<GetEncryptedEasyIdResult> {
    public ApiRequest(ApiRequestParams params, Response.Listener<GetEncryptedEasyIdResult> listener,
                      Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setDomain(params.domain);
        // The token goes into the header map, and BaseRequest.getHeaders returns that map on each
        // send.
        setHeader("Authorization", "OAuth2 " + params.token);
    }

    @Override
    public GetEncryptedEasyIdResult parseBody(String body) throws Exception {
        // If the body is not a JSON object, getAsJsonObject throws, and BaseRequest reports that
        // as a ParseError.
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        // A reply counts as an error only when both keys are present; a body with just one of them
        // is parsed as a normal result.
        if (root.has("error") && root.has("error_description")) {
            throw new IdInformationException(root.get("error").getAsString(), root.get("error_description").getAsString(), null, null);
        }
        // Registering the AutoParcelGson factory lets Gson build the generated implementation of
        // the abstract result type.
        return new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create()
                .fromJson(root, GetEncryptedEasyIdResult.class);
    }
}
