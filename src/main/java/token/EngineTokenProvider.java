/*
 * Obtains, refreshes and cancels access tokens through a token engine built from the Builder's
 * domain, client id and secret, keeping the engine's TokenResult as the persisted value.
 * fetchToken first tries to solve a challenge from the shared SDK component, then sends a grant
 * chosen by the token type with credentials, scopes, mall and service ids and an app version;
 * refreshToken sends a refresh-token grant with the same scopes. Both block up to 10 seconds on a
 * RequestFuture and pass the result through wrapToken, which sets the expiry a minute early.
 * Failures go through handleException, which maps selected engine error codes to AuthFailureError.
 */
package token;

import android.content.SharedPreferences;
import android.text.TextUtils;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.support2.Logger2;
import app.support2.PreferencesHolder;

import app.login.DefaultComponent;
import app.login.SdkComponent;

import app.challenge.Challenge;
import app.challenge.DefaultChallengeService;

import java.io.IOException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.engine.EngineConfig;
import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.SolvedChallenge;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.api.rae.engine.model.TokenResult;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;

import app.globalmemberinfo.GlobalMemberInfoClient;
import app.memberinfo.MemberInfoClient;
import idinformation.ApiRequest;
import idinformation.ApiRequestParams;
import idinformation.ApiRequestParams.ApiRequestParamsBuilder;

public final class EngineTokenProvider extends TokenProvider<TokenResult> {
    public final EngineConfig engine;
    public final String domain;

    /**
     * The constructor fixes expiryEnabled, expiryMarginMillis and refreshable to true, 60 s and
     * true; wrapToken reads the first two and refreshToken checks refreshable.
     */
    public final boolean expiryEnabled;
    public final long expiryMarginMillis;
    public final boolean refreshable;
    public final TokenType tokenType;
    public final HashSet<String> scopes;
    public final String mallId;
    public final String serviceId;
    public final String cacheKey;
    public final MemberInfoClient memberInfoClient;
    public final GlobalMemberInfoClient globalMemberInfoClient;
    public final Logger2 logger = new Logger2(EngineTokenProvider.class.getSimpleName());

    public EngineTokenProvider(Builder b) {
        // The engine ends up with the builder's domain, client id and secret; the values assigned
        // first are replaced before build().
        final EngineConfig.Builder engineBuilder = new EngineConfig.Builder();
        engineBuilder.domain = "https://login.example";
        engineBuilder.clientId = null;
        engineBuilder.clientSecret = null;
        engineBuilder.clientId = b.clientId;
        engineBuilder.clientSecret = b.clientSecret;
        engineBuilder.domain = b.domain;
        engine = engineBuilder.build();

        // Exactly one of memberInfoClient and globalMemberInfoClient is non-null, chosen by tokenType.
        if (b.tokenType == TokenType.GLOBAL_ID) {
            memberInfoClient = null;
            GlobalMemberInfoClient.GlobalMemberInfoClientBuilder globalIdClientBuilder = new GlobalMemberInfoClient.GlobalMemberInfoClientBuilder();
            globalIdClientBuilder.domain = b.domain;
            globalIdClientBuilder.mallId = b.mallId;
            globalMemberInfoClient = globalIdClientBuilder.build();
        } else {
            MemberInfoClient.MemberInfoClientBuilder japanIdClientBuilder = new MemberInfoClient.MemberInfoClientBuilder();
            japanIdClientBuilder.domain = b.domain;
            // Checked here as well because the public constructor can receive a Builder that never
            // went through build().
            if (japanIdClientBuilder.domain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            memberInfoClient = new MemberInfoClient(japanIdClientBuilder);
            globalMemberInfoClient = null;
        }

        domain = b.domain;
        expiryEnabled = true;
        expiryMarginMillis = 60000L;
        refreshable = true;
        // Copied, so later changes to the builder's set do not change the scopes sent with token
        // requests.
        scopes = new HashSet<>(b.scopes);
        mallId = b.mallId;
        serviceId = b.serviceId;
        tokenType = b.tokenType;

        // Comma separated list of the scopes
        final StringBuilder sb = new StringBuilder();
        // Joins in the set's iteration order: scopes a and b give "a,b" or "b,a" depending on that
        // order, and an empty set gives an empty string.
        for (final String s : b.scopes) {
            if (sb.length() != 0) {
                sb.append(",");
            }
            sb.append(s);
        }

        // Null optional fields appear as the text "null", e.g.
        // "...;mallid=null;serviceid=null;scopes=a,b"; the client secret is not part of the key.
        cacheKey = "domain=" + b.domain + ";clientid=" + b.clientId + ";mallid=" + b.mallId + ";serviceid=" + b.serviceId + ";scopes=" + sb.toString();
    }

    /**
     * Sends the engine's revoke request for the access token and waits up to 10 s; the response
     * body is ignored, and interruption, failure or timeout surface as VolleyError through
     * handleException. The TokenResult argument is not used.
     */
    @SuppressWarnings({"unchecked"})
    @Override
    public void cancelToken(RequestQueue queue, String token, TokenResult result) throws VolleyError, UnsupportedOperationException {
        try {
            final RequestFuture<String> future = RequestFuture.newFuture();
            final BaseRequest request = this.engine.createTokenCancelRequest(token, future, future);
            queue.add(request);
            future.get(10, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            handleException(e);
        }
    }

    @Override
    public String serialize(TokenResult value) {
        final GsonBuilder builder = new GsonBuilder();
        // deserialize registers the same adapter factory, so JSON written here reads back into a
        // TokenResult.
        builder.registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory());
        final Gson mapper = builder.create();
        return mapper.toJson(value);
    }

    @Override
    public String getCacheKey() {
        return this.cacheKey;
    }

    @Override
    public void handleException(Exception inRet) throws VolleyError {
        final Exception e;
        // Unwraps the cause of an ExecutionException when it is an Exception, so an error raised
        // by the request itself reaches the checks below and the base handler.
        if (inRet instanceof ExecutionException) {
            final Throwable cause = inRet.getCause();
            if (cause instanceof Exception) {
                e = (Exception) cause;
            } else {
                e = inRet;
            }
        } else {
            e = inRet;
        }

        // Three engine errors become AuthFailureError: invalid_request with that exact
        // description, any invalid_grant, and invalid_client with that exact description. Any
        // other engine error is rethrown unchanged, and all other exceptions go to the base
        // handler.
        if (e instanceof EngineException) {
            EngineException ex = (EngineException) e;
            if ("invalid_request".equals(ex.errorCode) && "required parameter is wrong".equals(ex.description))
                throw new AuthFailureError(ex.description, e);
            else if ("invalid_grant".equals(ex.errorCode))
                throw new AuthFailureError(ex.description, e);
            else if ("invalid_client".equals(ex.errorCode) && "client has no permission to publish token".equals(ex.description))
                throw new AuthFailureError(ex.description, e);
            throw ex;
        }

        // rethrow
        super.handleException(e);
    }

    @Override
    public TokenHolder<TokenResult> refreshToken(RequestQueue queue, TokenResult tokenResult) throws VolleyError, UnsupportedOperationException {
        // refreshable is always true as set by the constructor, so in practice only a GLOBAL_ID
        // provider refuses here.
        if (this.tokenType == TokenType.GLOBAL_ID || !this.refreshable) {
            // Not supported
            throw new UnsupportedOperationException(EngineTokenProvider.this.getClass() + ".refreshToken() not supported");
        }

        try {

            final TokenParam.Builder paramBuilder = TokenParam.builder();
            paramBuilder.setGrantType(GrantType.REFRESH_TOKEN);
            // Only the refresh token is taken from the previous result; the scopes sent are the
            // provider's own.
            paramBuilder.setRefreshToken(tokenResult.getRefreshToken());
            paramBuilder.setScopes(this.scopes);
            final TokenParam param = paramBuilder.build();

            final RequestFuture<TokenResult> future = RequestFuture.newFuture();
            final BaseRequest request = this.engine.createTokenRequest(param, future, future);
            queue.add(request);

            return wrapToken(future.get(10, TimeUnit.SECONDS));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // handleException throws in every branch, so the trailing return is not reached.
            handleException(e);
        }

        //must not reach here
        assert false;
        return null;
    }

    @Override
    public TokenHolder<TokenResult> fetchToken(RequestQueue queue, String u, String p) throws VolleyError {
        try {

            // Challenge solving is best effort: a failed fetch, or a null guess caught by
            // requireNonNull, leaves solvedChallenge null and the token request is still sent
            // without it.
            SolvedChallenge solvedChallenge;
            try {
                final DefaultComponent component = SdkComponent.instance;
                final DefaultChallengeService challengeService = component.clientConfig;
                final Challenge challenge = challengeService.fetchChallenge(3);
                final String solution = challenge.getGuess();
                Objects.requireNonNull(solution);
                final SolvedChallenge.Builder challengeBuilder = SolvedChallenge.builder();
                challengeBuilder.setPageId(challenge.getPageId());
                challengeBuilder.setIdentifier(challenge.getSealedEnvelope());
                challengeBuilder.setResult(solution);
                solvedChallenge = challengeBuilder.build();
            } catch (IOException | NullPointerException e) {
                logger.error("Could not retrieve challenge", e);
                solvedChallenge = null;
            }
            TokenParam.Builder paramBuilder = TokenParam.builder();
            // JAPAN_ID sends a password grant and GLOBAL_ID a global-id grant, as mapped in
            // TokenType.
            paramBuilder.setGrantType(this.tokenType.grantType);
            paramBuilder.setUsername(u);
            paramBuilder.setPassword(p);
            paramBuilder.setScopes(this.scopes);
            paramBuilder.setMallId(this.mallId);
            paramBuilder.applyDefaults();
            paramBuilder.setServiceId(this.serviceId);
            // Fallback used when no preferences are loaded or they hold no "version" entry.
            String appVersion = "20170213";
            SharedPreferences prefs = PreferencesHolder.preferences;
            if (prefs != null) {
                appVersion = prefs.getString("version", appVersion);
            }
            paramBuilder.setVersion(appVersion);
            paramBuilder.setSolvedChallenge(solvedChallenge);
            final TokenParam param = paramBuilder.build();

            final RequestFuture<TokenResult> future = RequestFuture.newFuture();
            final BaseRequest request = this.engine.createTokenRequest(param, future, future);
            queue.add(request);

            // Waits up to 10 s on the calling thread; an engine error arrives wrapped in
            // ExecutionException and is mapped by handleException.
            final TokenResult result = future.get(10, TimeUnit.SECONDS);

            return wrapToken(result);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            handleException(e);
        }

        //must not reach here
        assert false;
        return null;
    }

    @Override
    public String fetchEasyId(RequestQueue queue, String token) throws RuntimeException {
        if (queue == null) {
            throw new IllegalArgumentException("RequestQueue is null");
        }

        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Token is empty");
        }

        RequestFuture<GetEncryptedEasyIdResult> future = RequestFuture.newFuture();

        final ApiRequestParamsBuilder paramsBuilder = new ApiRequestParamsBuilder();
        paramsBuilder.token = token;
        paramsBuilder.domain = domain;
        final ApiRequestParams params = paramsBuilder.build();
        final BaseRequest request = new ApiRequest(params, future, future);
        // 0 selects an HTTP GET in Volley.
        request.requestMethod = 0;
        request.setUrlPath("engine/api/IdInformation/GetEncryptedEasyId/20140617");
        queue.add(request);
        try {
            final GetEncryptedEasyIdResult result = future.get(10, TimeUnit.SECONDS);
            return result.getEasyId();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            logger.error("Could not retrieve tracking identifier", e);
            return null;
        }
    }

    @Override
    public TokenResult deserialize(String serializedValue) {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory());
        final Gson mapper = builder.create();
        return mapper.fromJson(serializedValue, TokenResult.class);
    }

    /**
     * expires_in is in seconds. Example: 3600 gives now + 3,600,000 − 60,000 = now + 3,540,000 ms,
     * so the token counts as expired a minute before the engine's lifetime ends; with expiry
     * disabled the holder gets 0.
     */
    public TokenHolder<TokenResult> wrapToken(TokenResult tokenResponse) {
        final long now = System.currentTimeMillis();
        final long expiryDiff = TimeUnit.SECONDS.toMillis(tokenResponse.getExpiresIn());
        long expiresAt;
        if (this.expiryEnabled) {
            expiresAt = now + expiryDiff - this.expiryMarginMillis;
        } else {
            expiresAt = 0;
        }

        return new TokenHolder<>(tokenResponse.getAccessToken(), expiresAt, tokenResponse);
    }

    /**
     * Chooses the grant type that fetchToken sends and which member info client the constructor
     * builds; GLOBAL_ID also makes refreshToken throw.
     */
    public enum TokenType {
        @Deprecated
        GLOBAL_ID(GrantType.GLOBAL_ID),
        JAPAN_ID(GrantType.PASSWORD);

        private final GrantType grantType;

        TokenType(GrantType grantType) {
            this.grantType = grantType;
        }
    }

    /**
     * Fields are assigned directly, and domain starts at a default. tokenType, client id, client
     * secret and scopes must be supplied or build() throws IllegalArgumentException, while mallId
     * and serviceId may stay null.
     */
    public static final class Builder {
        public String domain = "https://login.example";
        public TokenType tokenType = null;
        public String clientId;
        public String clientSecret;
        public Set<String> scopes;

        public String mallId;
        public String serviceId;

        public EngineTokenProvider build() {
            if (TextUtils.isEmpty(this.domain)) {
                throw new IllegalArgumentException("Domain not set");
            }

            if (TextUtils.isEmpty(this.clientId)) {
                throw new IllegalArgumentException("Client-Id not set");
            }

            if (TextUtils.isEmpty(this.clientSecret)) {
                throw new IllegalArgumentException("Client-Secret not set");
            }

            if (this.tokenType == null) {
                throw new IllegalArgumentException("Tokentype not set");
            }

            if (this.scopes == null) {
                throw new IllegalArgumentException("Scope not set");
            }

            return new EngineTokenProvider(this);
        }
    }
}
