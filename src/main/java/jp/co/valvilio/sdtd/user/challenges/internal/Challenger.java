package jp.co.valvilio.sdtd.user.challenges.internal;

import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Request;
import jp.co.valvilio.sdtd.user.challenges.internal.get.challenge.Response;
import jp.co.valvilio.sdtd.user.challenges.internal.get.parameters.ProofOfWorkParams;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The challenge backend (base URL .../v1.0/). */
public final class Challenger {
    private Challenger() {
    }

    public interface Api {
        /** Asks for a challenge for the page; the answer names its type and sealed envelope. */
        @POST("get/challenge")
        Call<Response> challenge(@Body Request request);

        /** The proof-of-work parameters sealed in a type-127 challenge's envelope. */
        @POST("get/parameters")
        Call<ProofOfWorkParams> proofOfWorkParams(@Query("cid") String sealedEnvelope);
    }
}
