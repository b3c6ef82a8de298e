/*
 * Manages login state and access tokens for one user at a time. Token providers are registered per
 * auth type, and the first one is the default for password and SSO login. A login fetches a token
 * and logs out any different previous user. It then saves password, user id and logged-in flag,
 * caches the token, sends events and loads the profile name. requestToken serves cached tokens,
 * refreshing expired ones or logging in again with the saved password, and logout revokes every
 * cached token. The blocking entry points throw when called on the main thread.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.account.CredentialStore;
import app.account.TokenStore;
import token.EngineTokenProvider;
import token.TokenHolder;
import token.TokenProvider;
import app.globalmemberinfo.GlobalGetNameRequest;
import app.globalmemberinfo.GlobalMemberInfoClient;
import app.member.AccountUser;
import app.member.MemberInfoService;
import app.memberinfo.MemberInfoClient;
import app.support2.DiagnosticReporter;
import app.support2.Logger2;
import app.support2.VersionInfo;

import com.google.gson.Gson;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache;
import jp.co.valvilio.sdtd.user.tokencache.TokenCacheContract;
import jp.co.valvilio.sdtd.user.tokencache.TokenData;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

public final class LoginServiceImpl implements LoginApi {
    public final Context context;
    public final RequestQueue requestQueue;
    /**
     * Always a TokenStore, since the constructor accepts only that; each use casts it back for
     * password and profile storage.
     */
    public final CredentialStore tokenStore;
    /**
     * Always the EncryptedTokenCache passed in; tokens are kept there under ids of the form
     * authType/cacheKey/userId.
     */
    public final TokenCacheContract tokenCache;
    /**
     * Always a SharedPrefsLoginState; its prefs hold "userId" and "loggedIn", which every login
     * check reads directly.
     */
    public final LoginStateStore loginState;
    public final Logger2 logger;
    /**
     * Maps auth type to TokenProvider. Insertion order matters: the first key is the default auth
     * type, and registering a key again replaces its provider without moving it.
     */
    public final LinkedHashMap authProviders;

    public LoginServiceImpl(Context context, RequestQueue requestQueue, TokenStore tokenStore, EncryptedTokenCache encryptedTokenCache) {
        SharedPrefsLoginState sharedPrefsLoginState = new SharedPrefsLoginState(context);
        this.logger = new Logger2("Login");
        this.authProviders = new LinkedHashMap();
        this.context = context;
        this.requestQueue = requestQueue;
        this.tokenStore = tokenStore;
        this.tokenCache = encryptedTokenCache;
        this.loginState = sharedPrefsLoginState;
    }

    @Override
    public final String getUserId() {
        return ((SharedPrefsLoginState) this.loginState).prefs.getString("userId", null);
    }

    /**
     * Logs in with the password already saved for this user. Like login and logout it is
     * synchronized on the service, so these calls run one at a time.
     */
    @Override
    public final synchronized void loginSso(String str) throws AuthException, VolleyError {
        // Must run on a worker thread; on the main thread it throws
        // BlockingOperationOnMainThreadException before doing anything.
        AuthUtils.checkNotOnMainThread();
        // Null ids and ids containing a space are rejected as "invalid_username" before any
        // lookup.
        if (str == null || TextUtils.indexOf(str, ' ') != -1) {
            throw new AuthException("invalid_username");
        }
        // Uses the first registered provider; with none registered this throws
        // IllegalArgumentException outside the reporting catch below.
        String authType = getDefaultAuthType();
        TokenProvider authProvider = getAuthProvider(authType);
        try {
            this.logger.println(3, "#ssoLogin(userId:", str, ")");
            String password = ((TokenStore) this.tokenStore).getPassword(str);
            // Without a saved password there is nothing to send, so the call stops before any
            // network request.
            if (password == null) {
                this.logger.error("Password not set → unable to login automatically");
                throw new NotLoggedInException("No password stored for this account");
            }
            Logger2 logger2 = this.logger;
            Object[] objArr = new Object[4];
            objArr[0] = "Requesting token for auth type:";
            objArr[1] = authType;
            objArr[2] = ", auth provider:";
            objArr[3] = authProvider.getClass().getSimpleName();
            logger2.println(3, objArr);
            // Fetched before any local state is touched, so a rejected login leaves the previous
            // user's data as it was.
            TokenHolder fetchToken = authProvider.fetchToken(this.requestQueue, str, password);
            // A different previous user, or none stored (null never equals str), leads to logout,
            // which revokes and clears every cached token before the new id is written.
            if (!str.equals(((SharedPrefsLoginState) this.loginState).prefs.getString("userId", null))) {
                this.logger.println(3, "Different user already logged in → perform logout");
                logout();
            }
            ((TokenStore) this.tokenStore).storePassword(str, password);
            ((SharedPrefsLoginState) this.loginState).prefs.edit().putString("userId", str).commit();
            ((SharedPrefsLoginState) this.loginState).prefs.edit().putBoolean("loggedIn", true).commit();
            // Cached only after userId and loggedIn are committed, under the id
            // authType/cacheKey/userId.
            storeToken(authType, authProvider, str, fetchToken);
            String fetchEasyId = authProvider.fetchEasyId(this.requestQueue, fetchToken.token);
            // The easy id event goes out only for a non-empty id; the login event always follows.
            if (!TextUtils.isEmpty(fetchEasyId)) {
                sendLocalEvent("com.valvilio.esd.sdk.events.user.easyid", fetchEasyId, "easyid");
            }
            sendLocalEvent("com.valvilio.esd.sdk.events.user.login", "one_tap_login", "loginMethod");
            broadcastUserEvent("jp.co.valvilio.sdtd.user.APP_LOGIN", str);
            // Runs last; network failures of the name lookup are logged inside it and do not undo
            // the login.
            loadUserProfile(authProvider, fetchToken);
        } catch (VolleyError | AuthException | RuntimeException e) {
            DiagnosticReporter.reportLoginFailure(this.context, "sso_login", e);
            this.logger.error("SSO login failed", e);
            throw e;
        }
    }

    @Override
    public final boolean isLoggedIn() {
        return ((SharedPrefsLoginState) this.loginState).prefs.getBoolean("loggedIn", false);
    }

    /**
     * Gets a usable token for one auth type: an unexpired cached one, else a refreshed one, else a
     * new one fetched with the saved password. Only that last path counts as a relogin.
     */
    @Override
    public final <T> TokenHolder<T> requestToken(String str) throws VolleyError, AuthException {
        AuthUtils.checkNotOnMainThread();
        // A null auth type throws NullPointerException here, before any logging or reporting.
        str.getClass();
        // Trail of the steps taken, attached to diagnostic reports
        StringBuilder sb = new StringBuilder("[");
        try {
            this.logger.println(3, "#authRequest(authType:", str, ")");
            // Each step appends a mark. For a cache hit with type "jid" the trail ends as
            // "[jid]....<=>{}[]", and a relogin with nothing cached gives "[jid]....<>{!}[+]".
            sb.append(str);
            sb.append("]");
            // Checks the loggedIn flag rather than the id, which logout leaves in place.
            requireLoggedIn();
            sb.append(".");
            String requireUserId = requireUserId();
            sb.append(".");
            // An unknown auth type throws IllegalArgumentException here, which the outer catch
            // reports.
            TokenProvider<T> authProvider = getAuthProvider(str);
            sb.append(".");
            TokenHolder<T> tokenHolder;
            // Requests for the same provider wait on its lock, so a second caller usually finds
            // the token the first one stored instead of fetching again; different providers do not
            // block each other.
            synchronized (authProvider) {
                String buildTokenId = AuthUtils.buildTokenId(str, authProvider, requireUserId);
                sb.append(".");
                TokenData token = ((EncryptedTokenCache) this.tokenCache).getToken(buildTokenId);
                sb.append("<");
                tokenHolder = null;
                boolean cacheHit = false;
                if (token != null) {
                    this.logger.println(3, "Got cached token, id:", buildTokenId);
                    // Expired once the current time reaches validUntil; with validUntil 1000 and a
                    // time of 1000 the token counts as expired.
                    if (System.currentTimeMillis() >= token.validUntil) {
                        sb.append("!");
                        this.logger.println(3, "Token expired → refresh");
                        TokenCacheContract tokenCache2 = this.tokenCache;
                        String tokenId = token.tokenId;
                        ((EncryptedTokenCache) tokenCache2).store.put(tokenId, null);
                        // The expired entry is cleared first. refreshToken yields null when
                        // refresh is unsupported or fails, which sends the code on to the password
                        // path below.
                        tokenHolder = refreshToken(token, authProvider);
                    } else {
                        sb.append("=");
                        String str2 = token.token;
                        T deserialize = authProvider.deserialize(token.tokenData);
                        tokenHolder = new TokenHolder<T>(str2, token.validUntil, deserialize);
                        // Marks a hit so the token is not stored again: storeToken would otherwise
                        // find this same valid entry and cancel it.
                        cacheHit = true;
                    }
                }
                sb.append(">");
                sb.append("{");
                boolean relogged = false;
                // Reached when nothing was cached or the refresh gave null.
                if (tokenHolder == null) {
                    sb.append("!");
                    try {
                        this.logger.println(3, "Require password for token request");
                        String password = ((TokenStore) this.tokenStore).getPassword(requireUserId);
                        if (password == null) {
                            this.logger.error("Password not set or unable to retrieve password");
                            throw new NotLoggedInException("Password not set or unable to retrieve password.");
                        }
                        // Uses the current user's saved password; success here is what counts as a
                        // relogin.
                        tokenHolder = authProvider.fetchToken(this.requestQueue, requireUserId, password);
                        relogged = true;
                    } catch (AuthFailureError | NotLoggedInException | AccountNotFoundException e) {
                        sb.append("x");
                        this.logger.error("Authentication error during token request -> force logout");
                        DiagnosticReporter.reportLoginFailure(this.context, "auth_request", e);
                        logout();
                        throw new NotLoggedInException("Forced logout caused by re-authentication error", e);
                    }
                }
                sb.append("}");
                sb.append("[");
                // Refreshed and newly fetched tokens are both cached here.
                if (!cacheHit) {
                    sb.append("+");
                    storeToken(str, authProvider, requireUserId, tokenHolder);
                }
                sb.append("]");
                // A relogin is reported with the trail even when it succeeded.
                if (relogged) {
                    HashMap map = new HashMap();
                    map.put("clog", sb.toString());
                    DiagnosticReporter.sendReport(this.context, "authRequest did relogin", map, null);
                }
            }
            return tokenHolder;
        } catch (VolleyError | AuthException | RuntimeException e2) {
            this.logger.error("#authRequest() failed", e2);
            HashMap map2 = new HashMap();
            map2.put("clog", sb.toString());
            DiagnosticReporter.sendReport(this.context, "authRequest failed", map2, e2);
            throw e2;
        }
    }

    /**
     * Revokes one cached token through its provider. Errors are only logged, so logout and
     * storeToken carry on after a failed cancel.
     */
    public final <T> void cancelToken(TokenData tokenData, TokenProvider<T> tokenProvider) {
        this.logger.println(3, "cancelToken(tokenId:", tokenData.tokenId, ")");
        try {
            T deserialize = tokenProvider.deserialize(tokenData.tokenData);
            tokenProvider.cancelToken(this.requestQueue, tokenData.token, deserialize);
        } catch (UnsupportedOperationException e) {
            this.logger.println(3, "Cancel not supported");
        } catch (Exception e) {
            this.logger.error("Error while cancelling token", e);
        }
    }

    public final void cancelTokens(ArrayList arrayList) {
        this.logger.println(3, "#cancelTokens()");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            TokenData tokenData = (TokenData) it.next();
            // The auth type is the text before the first "/", so "jid/key/u1" gives "jid";
            // registerAuthProvider forbids "/" in types, which keeps this split exact. Tokens of
            // unregistered types are skipped.
            String str = tokenData.tokenId.split("/", -1)[0];
            if (this.authProviders.containsKey(str)) {
                cancelToken(tokenData, getAuthProvider(str));
            }
        }
    }

    /**
     * Unregistered types throw IllegalArgumentException instead of returning null.
     */
    public final <T> TokenProvider<T> getAuthProvider(String str) {
        LinkedHashMap linkedHashMap = this.authProviders;
        if (linkedHashMap.containsKey(str)) {
            return (TokenProvider<T>) linkedHashMap.get(str);
        }
        throw new IllegalArgumentException("No authentication provider defined for authType '" + str + "'. Forgot to call LoginService.registerAuthProvider()?");
    }

    /**
     * Returns the first key in insertion order; with DefaultComponent that is
     * "user__internal_jid".
     */
    public final String getDefaultAuthType() {
        LinkedHashMap linkedHashMap = this.authProviders;
        if (!linkedHashMap.isEmpty()) {
            return (String) linkedHashMap.keySet().iterator().next();
        }
        throw new IllegalArgumentException("No authentication provider defined. Forgot to call LoginService.registerAuthProvider()?");
    }

    /**
     * Password login with the same order of steps as loginSso, except the password comes from the
     * caller and is saved only after the token fetch succeeds.
     */
    public final synchronized void login(String str, String str2) throws VolleyError, AuthException {
        AuthUtils.checkNotOnMainThread();
        if (str == null || TextUtils.indexOf(str, ' ') != -1) {
            throw new AuthException("invalid_username");
        }
        // A null password throws NullPointerException, outside the reporting catch.
        str2.getClass();
        String authType = getDefaultAuthType();
        TokenProvider authProvider = getAuthProvider(authType);
        try {
            this.logger.println(3, "#login(userId:", str, ") with authType:", authType);
            Logger2 logger2 = this.logger;
            Object[] objArr = new Object[4];
            objArr[0] = "Requesting token for auth type:";
            objArr[1] = authType;
            objArr[2] = "auth provider:";
            objArr[3] = authProvider.getClass().getSimpleName();
            logger2.println(3, objArr);
            TokenHolder fetchToken = authProvider.fetchToken(this.requestQueue, str, str2);
            if (!str.equals(((SharedPrefsLoginState) this.loginState).prefs.getString("userId", null))) {
                this.logger.println(3, "Different user already logged in → perform logout");
                logout();
            }
            ((TokenStore) this.tokenStore).storePassword(str, str2);
            ((SharedPrefsLoginState) this.loginState).prefs.edit().putString("userId", str).commit();
            ((SharedPrefsLoginState) this.loginState).prefs.edit().putBoolean("loggedIn", true).commit();
            storeToken(authType, authProvider, str, fetchToken);
            String fetchEasyId = authProvider.fetchEasyId(this.requestQueue, fetchToken.token);
            if (!TextUtils.isEmpty(fetchEasyId)) {
                sendLocalEvent("com.valvilio.esd.sdk.events.user.easyid", fetchEasyId, "easyid");
            }
            sendLocalEvent("com.valvilio.esd.sdk.events.user.login", "password", "loginMethod");
            broadcastUserEvent("jp.co.valvilio.sdtd.user.APP_LOGIN", str);
            loadUserProfile(authProvider, fetchToken);
        } catch (VolleyError | AuthException | RuntimeException e) {
            // Reported under "password_login", then rethrown unchanged.
            DiagnosticReporter.reportLoginFailure(this.context, "password_login", e);
            this.logger.error("Login failed", e);
            throw e;
        }
    }

    /**
     * Revokes cached tokens of every registered auth type each time it runs, even when no one is
     * logged in. The flag, saved password, logout event and broadcast change only if loggedIn was
     * true, and the stored user id is kept.
     */
    public final synchronized void logout() throws AuthException {
        AuthUtils.checkNotOnMainThread();
        try {
            this.logger.println(3, "#logout(removeAccount:", Boolean.FALSE, ")");
            String userId = getUserId();
            cancelTokens(((EncryptedTokenCache) this.tokenCache).getAllTokens());
            ((EncryptedTokenCache) this.tokenCache).store.legacyPrefs.edit().clear().apply();
            // Checking the flag means a second logout in a row sends no event or broadcast.
            if (((SharedPrefsLoginState) this.loginState).prefs.getBoolean("loggedIn", false)) {
                ((SharedPrefsLoginState) this.loginState).prefs.edit().putBoolean("loggedIn", false).commit();
                ((TokenStore) this.tokenStore).removePassword(userId);
                sendLocalEvent("com.valvilio.esd.sdk.events.user.logout", VersionInfo.consumeFlag() ? "all" : "single", "logoutMethod");
                broadcastUserEvent("jp.co.valvilio.sdtd.user.APP_LOGOUT", userId);
            }
        } catch (RuntimeException e) {
            this.logger.error("logout failed", e);
            throw e;
        }
    }

    /**
     * Returns null rather than throwing, for both unsupported and failed refreshes; requestToken
     * takes null as the cue to log in again.
     */
    public final <T> TokenHolder<T> refreshToken(TokenData tokenData, TokenProvider<T> tokenProvider) {
        this.logger.println(3, "Refresh token, id=%s", tokenData.tokenId);
        try {
            T deserialize = tokenProvider.deserialize(tokenData.tokenData);
            return tokenProvider.refreshToken(this.requestQueue, deserialize);
        } catch (UnsupportedOperationException e) {
            this.logger.println(3, "Refresh not supported");
            return null;
        } catch (Exception e) {
            this.logger.error("Error while refreshing token", e);
            return null;
        }
    }

    public final void registerAuthProvider(String str, TokenProvider<?> tokenProvider) {
        // Character 47 is '/', the separator inside token ids; an empty or slash-containing type
        // would make the split in cancelTokens wrong.
        if (str.length() <= 0 || str.indexOf(47) != -1) {
            throw new IllegalArgumentException("Invalid format of authType");
        }
        this.logger.println(3, "#registerAuthProvider(authType:", str, ", authProvider:", tokenProvider.getClass().getSimpleName(), ")");
        // A repeated type replaces the provider but keeps its original position in the order.
        this.authProviders.put(str, tokenProvider);
    }

    public final synchronized void requireLoggedIn() throws NotLoggedInException {
        if (!((SharedPrefsLoginState) this.loginState).prefs.getBoolean("loggedIn", false)) {
            throw new NotLoggedInException();
        }
    }

    public final synchronized String requireUserId() throws NotLoggedInException {
        if (((SharedPrefsLoginState) this.loginState).prefs.getString("userId", null) == null) {
            throw new NotLoggedInException();
        }
        return ((SharedPrefsLoginState) this.loginState).prefs.getString("userId", null);
    }

    public final void broadcastUserEvent(String str, String str2) {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent(str, Uri.parse("package://" + packageName));
        intent.setPackage(packageName);
        intent.putExtra("userId", str2);
        context.sendBroadcast(intent);
    }

    public final void sendLocalEvent(String str, String str2, String str3) {
        Intent intent = new Intent(str);
        // str3 names the extra and str2 is its value, for example key "loginMethod" with value
        // "password".
        intent.putExtra(str3, str2);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Caches one token under authType/cacheKey/userId as a JSON array of token, serialized value
     * and expiry; token "t", value "s" and expiry 1000 are stored as ["t","s","1000"].
     */
    public final synchronized <T> void storeToken(String str, TokenProvider<T> tokenProvider, String str2, TokenHolder<T> tokenHolder) {
        String buildTokenId = AuthUtils.buildTokenId(str, tokenProvider, str2);
        String str3 = tokenHolder.token;
        String serialize = tokenProvider.serialize(tokenHolder.value);
        long expiresAt = tokenHolder.expiresAt;
        // A null token or serialized value throws NullPointerException before the cache is
        // touched.
        str3.getClass();
        serialize.getClass();
        // A token that has already expired is not stored at all.
        if (System.currentTimeMillis() < expiresAt) {
            TokenData token = ((EncryptedTokenCache) this.tokenCache).getToken(buildTokenId);
            // A still-valid token under the same id is revoked before being overwritten; an
            // expired one is simply replaced.
            if (token != null && System.currentTimeMillis() < token.validUntil) {
                this.logger.println(3, "Found old token → cancel");
                cancelToken(token, tokenProvider);
            }
            this.logger.println(3, "Store new token with id:", buildTokenId);
            EncryptedTokenCache encryptedCache = (EncryptedTokenCache) this.tokenCache;
            encryptedCache.getClass();
            Gson gson = new Gson();
            encryptedCache.store.put(buildTokenId, gson.toJson(Arrays.asList(str3, serialize, Long.valueOf(expiresAt).toString())));
        }
    }

    /**
     * Fetches first and last name after a login and saves them on the current user's account. The
     * member info service of SdkComponent.instance is used when present. Otherwise only an
     * EngineTokenProvider is asked, through its JID client if it has one, else its global client,
     * and any other provider saves nothing.
     */
    public final <T> void loadUserProfile(TokenProvider<T> tokenProvider, TokenHolder<T> tokenHolder) throws AuthException {
        AccountUser fetchName;
        this.logger.println(3, "Load user profile info and store to account");
        // Needs SdkComponent.instance to be set; if it is null this line throws
        // NullPointerException.
        MemberInfoService memberInfoService = SdkComponent.instance.memberInfoService;
        if (memberInfoService != null) {
            try {
                fetchName = memberInfoService.fetchName();
            } catch (VolleyError e) {
                this.logger.error("Failed to load name info from sdk user provided member information service", e);
                // A failed lookup returns without saving anything.
                return;
            }
        } else if (tokenProvider instanceof EngineTokenProvider) {
            EngineTokenProvider engineProvider = (EngineTokenProvider) tokenProvider;
            RequestQueue queue = this.requestQueue;
            String accessToken = tokenHolder.token;
            Logger2 providerLogger = engineProvider.logger;
            MemberInfoClient memberInfoClient = engineProvider.memberInfoClient;
            try {
                if (memberInfoClient != null) {
                    providerLogger.println(3, "Getting JID name info");
                    RequestFuture future = RequestFuture.newFuture();
                    memberInfoClient.accessToken = accessToken;
                    queue.add(memberInfoClient.createGetNameRequest(future, future));
                    // Blocks the calling thread for up to 60 seconds waiting for the reply.
                    GetNameResult result = (GetNameResult) future.get(60L, TimeUnit.SECONDS);
                    fetchName = new AccountUser(result.getFirstName(), result.getLastName());
                } else {
                    providerLogger.println(3, "Getting GID name info");
                    RequestFuture future = RequestFuture.newFuture();
                    GlobalMemberInfoClient globalClient = engineProvider.globalMemberInfoClient;
                    globalClient.accessToken = accessToken;
                    BaseRequest request = new GlobalGetNameRequest(globalClient, future, future);
                    request.requestMethod = 0;
                    request.setUrlPath("engine/api/GlobalMemberInformation/GetName/20140819");
                    queue.add(request);
                    jp.co.valvilio.api.rae.globalmemberinformation.model.GetNameResult result = (jp.co.valvilio.api.rae.globalmemberinformation.model.GetNameResult) future.get(60L,
                            TimeUnit.SECONDS);
                    fetchName = new AccountUser(result.getFirstName(), result.getLastName());
                }
            } catch (InterruptedException | TimeoutException | ExecutionException e) {
                // For an ExecutionException the cause is the request's error; a
                // MemberInformationException with code "system_error" means no profile and is
                // logged as such, not as an error.
                Throwable cause = e.getCause();
                if (cause instanceof MemberInformationException
                        && ((MemberInformationException) cause).code.equals("system_error")) {
                    providerLogger.println(4, "No profile available");
                } else {
                    providerLogger.error("Could not retrieve name info", e);
                }
                // Any failure here leaves fetchName null, so nothing is saved.
                fetchName = null;
            }
        } else {
            fetchName = null;
        }
        if (fetchName != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("_firstName", fetchName.firstName);
            hashMap.put("_lastName", fetchName.lastName);
            CredentialStore credentialStore = this.tokenStore;
            String userId = getUserId();
            TokenStore profileStore = (TokenStore) credentialStore;
            // Creating the account and writing both names happen under the store's lock, as one
            // step for other users of the store.
            synchronized (profileStore) {
                profileStore.ensureAccount(userId);
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    // Keys get an "x-" prefix, so "_firstName" is stored as "x-_firstName".
                    profileStore.store.put("x-" + (String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
    }
}
