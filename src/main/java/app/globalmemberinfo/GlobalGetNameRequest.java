/*
 * Builds a GetName call from a GlobalMemberInfoClient: the constructor sets the domain, an OAuth2
 * Authorization header and, when present, the mall id. parseBody reads the body as a JSON object,
 * passes it to RequestUtils.checkError, then maps it to GetNameResult.
 */
package app.globalmemberinfo;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Response;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.globalmemberinformation.RequestUtils;
import jp.co.valvilio.api.rae.globalmemberinformation.model.GetNameResult;

/** GlobalMemberInformation GetName for the client's member; the caller sets method and path. */
public final class GlobalGetNameRequest extends BaseRequest<GetNameResult> {
    public GlobalGetNameRequest(GlobalMemberInfoClient client, Response.Listener<GetNameResult> listener,
                                Response.ErrorListener errorListener) {
        super(listener, errorListener);
        setDomain(client.domain);
        // The token is read here, so a token set on the client later does not change this request.
        setHeader("Authorization", "OAuth2 " + client.accessToken);
        // A client built without a mall id sends no mall_id parameter.
        if (client.mallId != null) {
            setParam(client.mallId, "mall_id");
        }
    }

    @Override
    public GetNameResult parseBody(String body) throws Exception {
        JsonObject root = JsonParser.parseString(body).getAsJsonObject();
        RequestUtils.checkError(root);
        return new GsonBuilder().registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory()).create()
                .fromJson(root, GetNameResult.class);
    }
}
