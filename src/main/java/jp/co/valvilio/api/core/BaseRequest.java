/*
 * Gives API calls a shared Volley base. Subclasses set the domain, path, parameters and headers,
 * and Volley reads the method, URL, body and headers through the overrides below. When a reply
 * arrives, parseNetworkResponse decodes the bytes with the response charset and passes the text to
 * the subclass's parseBody. It turns any exception into an error response, and deliverResponse
 * hands a success to the listener.
 */
package jp.co.valvilio.api.core;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request against an API domain: the URL is domain + "/" + urlPath, parameters go in the
 * query for GET and in the form body otherwise, and the body text is handed to parseBody.
 */
public abstract class BaseRequest<T> extends Request<T> {
    /** Volley method code: 0 GET, 1 POST. */
    public int requestMethod = 0;
    private final Response.Listener<T> listener;
    private String domain;
    private String urlPath = "";
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, String> headers = new HashMap<>();

    public BaseRequest(final Response.Listener<T> sl, final Response.ErrorListener el) {
        // The method and URL given to Volley's constructor are not what gets sent, because
        // getMethod and getUrl are overridden to read requestMethod, domain and urlPath.
        super(0, null, el);
        this.listener = sl;
    }

    public void setDomain(final String domain) {
        this.domain = domain;
    }

    public void setUrlPath(final String urlPath) {
        this.urlPath = urlPath;
    }

    /**
     * Takes the value first and the key second; a key set twice keeps the later value.
     */
    public void setParam(final String value, final String key) {
        params.put(key, value);
    }

    public void setHeader(final String name, final String value) {
        headers.put(name, value);
    }

    @Override
    public int getMethod() {
        return requestMethod;
    }

    @Override
    public String getUrl() {
        // A slash is added only when the domain lacks one, so domain "d" or "d/" with urlPath "p"
        // both give "d/p". The domain must be set before this runs.
        String base = domain.endsWith("/") ? domain : domain + "/";
        Uri.Builder builder = Uri.parse(base + urlPath).buildUpon();
        // Parameters join the query only for GET; for other methods Volley encodes getParams into
        // the form body. HashMap iteration decides the order of the query parameters.
        if (requestMethod == Method.GET) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.appendQueryParameter(e.getKey(), e.getValue());
            }
        }
        return builder.build().toString();
    }

    @Override
    public String getCacheKey() {
        // The key covers only method and URL. For example, a GET to "d/p" with k=v gives
        // "0:d/p?k=v".
        return getMethod() + ":" + getUrl();
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public Charset getCharset(final NetworkResponse response) {
        // The charset comes from the Content-Type header, or UTF-8 if none is given. An unknown
        // charset name throws, and parseNetworkResponse turns that into a ParseError.
        return Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
    }

    /** Turns the response body into the result. */
    public T parseResponse(final NetworkResponse response) throws Exception {
        return parseBody(new String(response.data, getCharset(response)));
    }

    public abstract T parseBody(String body) throws Exception;

    @Override
    protected Response<T> parseNetworkResponse(final NetworkResponse response) {
        try {
            return Response.success(parseResponse(response), HttpHeaderParser.parseCacheHeaders(response));
        } catch (VolleyError e) {
            return Response.error(e);
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(final T response) {
        // A null success listener means the result is dropped without notice.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
