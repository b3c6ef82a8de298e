package token;

public final class TokenHolder<T> {
    /**
     * The Authentication token.
     */
    public final String token;
    /**
     * The result object for logout.
     */
    public final T value;
    /**
     * Token expiry (epoch).
     */
    public final long expiresAt;

    /**
     * The argument order (token, expiresAt, value) differs from the field order. An expiresAt of 0
     * is written when expiry is off.
     */
    public TokenHolder(String token, long expiresAt, T value) {
        this.value = value;
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
