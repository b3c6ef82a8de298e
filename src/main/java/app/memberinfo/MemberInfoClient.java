package app.memberinfo;

import com.android.volley.Response;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;

/** Client of the member information API for Japan ID members; the caller sets the access token. */
public final class MemberInfoClient {
    public final String domain;
    public String accessToken;

    public MemberInfoClient(MemberInfoClientBuilder builder) {
        this.domain = builder.domain;
    }

    /** A GET request for the name of the member the access token belongs to. */
    public BaseRequest<GetNameResult> createGetNameRequest(Response.Listener<GetNameResult> listener,
                                                          Response.ErrorListener errorListener) {
        GetNameRequest request = new GetNameRequest(listener, errorListener);
        request.setDomain(domain);
        request.setUrlPath("engine/api/MemberInformation/GetName/20140819");
        request.setHeader("Authorization", "OAuth2 " + accessToken);
        return request;
    }

    public static final class MemberInfoClientBuilder {
        public String domain;
    }
}
