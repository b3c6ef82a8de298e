package token;

import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public abstract class TokenProvider<T> {
    /**
     * Implement this to return a unique key that the token is cached under.
     *
     * @return A unique key string that represents this token.
     */
    public abstract String getCacheKey();

    /**
     * Fetch a new instance of the token from an authentication service.
     *
     * @return A holder object for the token plus information whether the token expires.
     * @throws VolleyError Authentication errors etc.
     */
    public abstract TokenHolder<T> fetchToken(RequestQueue queue, String username, String password) throws VolleyError;

    /**
     * Tries to refresh the token if supported.
     *
     * @return The new token. A token value and expiry.
     * @throws VolleyError Authentication errors etc.
     */
    public TokenHolder<T> refreshToken(RequestQueue queue, T tokenResult) throws VolleyError, UnsupportedOperationException {
        // Subclasses that can refresh override this; the default always throws, so callers must be
        // ready for UnsupportedOperationException.
        throw new UnsupportedOperationException(TokenProvider.this.getClass() + ".refreshToken() not supported");
    }

    /**
     * Implement this to serialize a token so that it can be persisted.
     *
     * @param value Token to be serialized.
     */
    public abstract String serialize(T value);

    /**
     * Implement this to load the persisted representation of a value.
     *
     * @return The loaded token.
     */
    public abstract T deserialize(String serializedValue);

    /**
     * Fetches a tracking identifier for the given token.
     *
     * @param token The token to get an identifier for.
     */
    public abstract String fetchEasyId(RequestQueue queue, String token);

    /**
     * Cancel a token if supported. The method blocks until the token is revoked.
     *
     * @param queue  Request queue to send the request with.
     * @param token  Token to revoke.
     * @param result TokenResult
     * @throws VolleyError                   various
     * @throws UnsupportedOperationException If cancel operation is not supported by the provider.
     */
    public void cancelToken(RequestQueue queue, String token, T result) throws VolleyError, UnsupportedOperationException {
        throw new UnsupportedOperationException(TokenProvider.this.getClass() + ".cancelToken() not supported");
    }

    /**
     * Always ends by throwing and never returns normally. A timeout becomes Volley's TimeoutError,
     * and a VolleyError is rethrown unchanged.
     */
    public void handleException(Exception e) throws VolleyError {
        if (e instanceof TimeoutException) {
            throw new TimeoutError();
        } else if (e instanceof VolleyError) {
            throw (VolleyError) e;
        } else if (e instanceof ExecutionException) {
            // A future reports a failed request as an ExecutionException. The cause is unwrapped
            // only when it is a VolleyError, so its original type reaches the caller.
            Throwable ex = e.getCause();
            if (ex instanceof VolleyError) {
                throw (VolleyError) ex;
            }
        }
        // Covers every other exception, including an ExecutionException with a non-Volley cause.
        // The original is kept as the cause.
        throw new VolleyError(e.getMessage(), e);
    }
}
