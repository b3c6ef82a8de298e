/*
 * Builds the login object graph from a Builder. It picks staging or production hosts and starts
 * one uncached request queue. It then creates the token store, login service, fingerprint
 * authenticator, challenge service and member info service, with the login service and member info
 * service sharing that queue. Two built-in token providers are registered before the caller's own,
 * so the JID one stays the default auth type for password and SSO login.
 */
package app.login;

import android.content.Context;
import android.net.Uri;

import app.account.TokenConstants;
import app.account.TokenStore;
import token.EngineTokenProvider;
import token.TokenProvider;
import app.challenge.DefaultChallengeService;
import fingerprint.FingerprintAuthenticator;
import app.member.MemberInfoService;
import app.support2.SecurityConstants;

import java.util.Map;
import java.util.Set;

import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

public final class DefaultComponent extends SdkComponent {
    public final Context context;
    public final TokenStore tokenStore;
    public final LoginServiceImpl loginService;
    public final FingerprintAuthenticator profileService;
    public final DefaultChallengeService clientConfig;
    public final MemberInfoService memberInfoService;

    public DefaultComponent(Builder builder) {
        Context context = builder.context;
        this.context = context;
        boolean useStaging = builder.useStaging;

        Uri.Builder builder2 = new Uri.Builder();
        builder2.scheme("https");

        builder2.authority(useStaging ? "staging.status.example" : "status.example");
        final String domain = builder2.build().toString();
        // Volley queue with no cache, an HurlStack network and 4 dispatcher threads; started here
        // so it can serve requests as soon as any service sends one.
        RequestQueue requestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 4);
        requestQueue.start();
        int version = TokenConstants.VERSION;
        TokenStore tokenStore = new TokenStore(context);
        this.tokenStore = tokenStore;
        // The login service shares the queue and token store and gets its own encrypted token
        // cache; the fingerprint authenticator below is built on top of it.
        LoginServiceImpl loginService = new LoginServiceImpl(context, requestQueue, tokenStore, new EncryptedTokenCache(context));
        this.loginService = loginService;
        this.profileService = new FingerprintAuthenticator(context, loginService);
        String baseUrl = useStaging ? "https://staging.challenger.example/v1.0/" : "https://challenger.example/v1.0/";
        DefaultChallengeService challengeService = new DefaultChallengeService();
        challengeService.baseUrl = baseUrl;
        challengeService.pageId = "YOUR_PAGE_ID";
        challengeService.context = context;
        this.clientConfig = challengeService;
        this.memberInfoService = new MemberInfoService(requestQueue, loginService, domain);

        final EngineTokenProvider.Builder builder3 = new EngineTokenProvider.Builder();
        builder3.tokenType = EngineTokenProvider.TokenType.JAPAN_ID;
        String clientSecret = SecurityConstants.CLIENT_SECRET;
        builder3.clientId = "YOUR_CLIENT_ID";
        builder3.clientSecret = clientSecret;
        Set<String> set = SecurityConstants.allowedScopes;
        builder3.scopes = set;
        builder3.domain = domain;
        // Registered first, so the login service's insertion-ordered map makes
        // "user__internal_jid" the default auth type.
        loginService.registerAuthProvider("user__internal_jid", builder3.build());

        final EngineTokenProvider.Builder builder4 = new EngineTokenProvider.Builder();
        builder4.tokenType = EngineTokenProvider.TokenType.GLOBAL_ID;
        builder4.clientId = "YOUR_CLIENT_ID";
        builder4.clientSecret = clientSecret;
        builder4.scopes = set;
        // The global-ID provider differs from the JID one only in token type and the added mallId
        // "sg".
        builder4.mallId = "sg";
        builder4.domain = domain;
        loginService.registerAuthProvider("user__internal_gid", builder4.build());

        // Caller providers come last. Reusing a built-in key replaces that provider but keeps its
        // place in the order, and an empty key or one containing "/" throws
        // IllegalArgumentException. Keys must be Strings and values TokenProviders, or the casts
        // fail.
        Set<Map.Entry> set2 = builder.authProviders.entrySet();
        for (Map.Entry entry : set2) {
            loginService.registerAuthProvider((String) entry.getKey(), (TokenProvider) entry.getValue());
        }
    }

    @Override
    public final TokenStore getTokenStore() {
        return this.tokenStore;
    }

    @Override
    public final FingerprintAuthenticator getProfileService() {
        return this.profileService;
    }

    @Override
    public final LoginServiceImpl getLoginService() {
        return this.loginService;
    }

    @Override
    public final boolean isLoggedIn() {
        return this.loginService.isLoggedIn();
    }
}
