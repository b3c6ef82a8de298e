/*
 * Logs in by posting username, password and language as a form to the configured domain's login
 * path, and keeps the returned cookies as the token value. fetchToken sends the request over
 * HttpURLConnection and hands the response headers to parseCookies. It then picks the named cookie
 * from the resulting CookieJar and wraps "name=value", with a computed expiry and the whole jar,
 * in a TokenHolder. serialize and deserialize persist that jar as JSON through Gson, and
 * getCacheKey combines domain, cookie name and language. fetchEasyId separately exchanges a token
 * for an identifier through a blocking Volley request, and I/O failures become VolleyError through
 * the inherited handleException.
 */
package token;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.rae.idinformation.model.GetEncryptedEasyIdResult;

import idinformation.ApiRequest;
import idinformation.ApiRequestParams;
import idinformation.ApiRequestParams.ApiRequestParamsBuilder;

/**
 * Obtains a login cookie by posting the credentials to a login form.
 */
@Deprecated
public final class CookieTokenProvider extends TokenProvider<CookieTokenProvider.CookieJar> {

    /**
     * Name looked up among the login response's cookies; it is set to a fixed value by the
     * constructor, not read from the config, and is also part of the cache key.
     */
    public final String cookieName;
    public final String lang;
    public final String domain;
    /**
     * When false, fetchToken stores an expiry of 0; when true, clockSkewMillis is subtracted from
     * the computed expiry so the token counts as expired that much earlier.
     */
    public final boolean hasExpiry;
    public final long clockSkewMillis;
    public final String logTag = CookieTokenProvider.class.getSimpleName();

    public CookieTokenProvider(CookieTokenProviderConfig data) {
        this.cookieName = "Rz";
        this.lang = data.lang;
        this.domain = data.domain;
        this.hasExpiry = data.hasExpiry;
        this.clockSkewMillis = data.clockSkewMillis;
    }

    /**
     * One Set-Cookie value may hold more than one cookie, so every value is parsed and all results
     * are appended in header order. A response without the header fails with VolleyError, while an
     * empty list yields an empty jar; a malformed value makes HttpCookie.parse throw
     * IllegalArgumentException, which is not caught here.
     */
    public static CookieJar parseCookies(Map<String, List<String>> headers) throws VolleyError {
        final List<String> setCookies = headers.get("Set-Cookie");
        if (setCookies == null) {
            throw new VolleyError("Cookies not set");
        }

        final ArrayList<HttpCookie> cookies = new ArrayList<>(setCookies.size());

        for (String setCookie : setCookies) {
            cookies.addAll(HttpCookie.parse(setCookie));
        }

        return new CookieJar(cookies);
    }


    @Override
    public String serialize(CookieJar value) {
        final Gson serializer = new Gson();
        return serializer.toJson(value);
    }

    @Override
    public String getCacheKey() {
        return "domain=" + domain + ",cookie=" + cookieName + ",lang=" + lang;
    }

    @SuppressFBWarnings("URLCONNECTION_SSRF_FD")
    @Override
    public TokenHolder<CookieJar> fetchToken(RequestQueue queue, String u, String p) throws VolleyError {

        final String tokenName = cookieName;
        final String baseUrl = domain;

        try {
            // Each value is form-encoded in UTF-8, so a password such as "a&b" is sent as p=a%26b
            // and cannot split into another field.
            final String postParams = "u=" + URLEncoder.encode(u, "UTF-8") + "&p=" + URLEncoder.encode(p, "UTF-8") + "&lang=" + URLEncoder.encode(lang, "UTF-8");

            byte[] postData = postParams.getBytes("UTF-8");

            // path() replaces whatever path the configured domain carries, so the form always goes
            // to the login path on that host.
            final Uri postUrl = Uri.parse(baseUrl).buildUpon().path("rms/nid/login").build();
            URL url = new URL(postUrl.toString());
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            // Redirects are not followed, so the Set-Cookie headers are read from the login
            // response itself rather than from a page it redirects to.
            conn.setInstanceFollowRedirects(false);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("charset", "utf-8");
            conn.setRequestProperty("Content-Length", Integer.toString(postData.length));
            conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
            conn.setRequestProperty("Origin", baseUrl);
            conn.setRequestProperty("Referer", url.toString());
            conn.setUseCaches(false);
            // Fixed-length streaming sends the body unbuffered and must match the bytes written
            // below; postData.length is the UTF-8 byte count, which can exceed the character
            // count.
            conn.setFixedLengthStreamingMode(postData.length);

            final CookieJar cookies;
            try {
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(postData);
                }

                // Reading the header fields waits for the response, so the body has to be fully
                // written and its stream closed first.
                final Map<String, List<String>> headers = conn.getHeaderFields();
                cookies = parseCookies(headers);
            } finally {
                // Runs even when parseCookies throws, so the connection is released on every path.
                conn.disconnect();
            }

            // If several cookies share the name, the first in header order is used.
            final HttpCookie loginCookie = cookies.getCookie(tokenName);

            if (loginCookie == null) {
                // Handle log on failure here!
                throw new AuthFailureError(cookieName + "-Cookie not defined in response. Login attempt failed!");
            }

            // Rebuilt as name=value, the form of one entry in a Cookie request header.
            final String token = loginCookie.getName() + "=" + loginCookie.getValue();
            // HttpCookie reports -1 when the response gave no lifetime, and that case is given one
            // year. Example: Max-Age 1800 gives 1,800,000 ms.
            final long maxAge = (loginCookie.getMaxAge() != -1) ? TimeUnit.SECONDS.toMillis(loginCookie.getMaxAge()) : TimeUnit.DAYS.toMillis(365);
            // Example: Max-Age 1800 and clockSkewMillis 5000 give now + 1,795,000 ms.
            final long expiresAt = hasExpiry ? System.currentTimeMillis() + maxAge - this.clockSkewMillis : 0;
            return new TokenHolder<>(token, expiresAt, cookies);
        } catch (IOException e) {
            // The inherited handleException throws a VolleyError in every branch, so control does
            // not continue past this call.
            handleException(e);
        }

        //must not reach here
        assert false;
        return null;
    }

    @Override
    public String fetchEasyId(RequestQueue queue, String token) throws RuntimeException {
        // Blocks the calling thread until the identifier arrives or 10 seconds pass. Interruption,
        // request errors and timeouts are logged and give null rather than an exception, while a
        // null queue or empty token fails at once.
        if (queue == null) {
            throw new IllegalArgumentException("RequestQueue is null");
        }

        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("Token is empty");
        }

        RequestFuture<GetEncryptedEasyIdResult> future = RequestFuture.newFuture();

        final ApiRequestParamsBuilder paramsBuilder = new ApiRequestParamsBuilder();
        paramsBuilder.token = token;
        paramsBuilder.domain = this.domain;
        final ApiRequestParams params = paramsBuilder.build();

        final BaseRequest request = new ApiRequest(params, future, future);
        // 0 is Volley's code for an HTTP GET.
        request.requestMethod = 0;
        request.setUrlPath("engine/api/IdInformation/GetEncryptedEasyId/20140617");
        queue.add(request);
        try {
            final GetEncryptedEasyIdResult result = future.get(10, TimeUnit.SECONDS);
            return result.getEasyId();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // String.valueOf turns a missing message into the text "null", so an exception without
            // a message still logs.
            Log.e(this.logTag, String.valueOf(e.getMessage()));
            return null;
        }
    }

    @Override
    public CookieJar deserialize(String serializedValue) {
        return new Gson().fromJson(serializedValue, CookieJar.class);
    }

    @Deprecated
    public static final class CookieJar {
        /**
         * Fixes the JSON key that serialize writes and deserialize reads.
         */
        @SerializedName("cookies")
        private final List<HttpCookie> cookies;

        public CookieJar(ArrayList<HttpCookie> cookies) {
            // Copies the list, so later changes to the caller's list do not affect the jar.
            this.cookies = new ArrayList<>(cookies);
        }

        /**
         * Linear search by name, ignoring case; returns null when no cookie matches.
         */
        public HttpCookie getCookie(String cookie) {
            for (HttpCookie httpCookie : this.cookies) {
                if (cookie.equalsIgnoreCase(httpCookie.getName())) {
                    return httpCookie;
                }
            }
            return null;
        }
    }

    @Deprecated
    public static final class CookieTokenProviderConfig {
        public String lang;
        public String domain;
        public boolean hasExpiry;
        public long clockSkewMillis;
    }
}
