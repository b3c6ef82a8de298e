/*
 * Holds one issued token's fields as an immutable value, made by a chained builder whose setters
 * are named after the fields. build takes a snapshot of the builder, so values set afterwards do
 * not change results already built.
 */
package jp.co.valvilio.api.rae.engine.model;

import java.util.Set;

/** An issued engine token; persisted as JSON by EngineTokenProvider.serialize. */
public final class TokenResult {
    private final String accessToken;
    private final String refreshToken;
    private final String tokenType;
    /**
     * Kept exactly as given to the builder, or 0 if never set; nothing here turns it into an
     * expiry time.
     */
    private final long expiresIn;
    /**
     * The Set passed to the builder is stored as the same instance, not a copy.
     */
    private final Set<String> scopes;
    /**
     * False when the builder never sets it.
     */
    private final boolean firstTime;

    private TokenResult(Builder b) {
        accessToken = b.accessToken;
        refreshToken = b.refreshToken;
        tokenType = b.tokenType;
        expiresIn = b.expiresIn;
        scopes = b.scopes;
        firstTime = b.firstTime;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public boolean isFirstTime() {
        return firstTime;
    }

    public static final class Builder {
        private String accessToken;
        private String refreshToken;
        private String tokenType;
        private long expiresIn;
        private Set<String> scopes;
        private boolean firstTime;

        public Builder accessToken(String v) {
            accessToken = v;
            return this;
        }

        public Builder refreshToken(String v) {
            refreshToken = v;
            return this;
        }

        public Builder tokenType(String v) {
            tokenType = v;
            return this;
        }

        public Builder expiresIn(long v) {
            expiresIn = v;
            return this;
        }

        public Builder scopes(Set<String> v) {
            scopes = v;
            return this;
        }

        public Builder firstTime(boolean v) {
            firstTime = v;
            return this;
        }

        /**
         * No field is required: an empty builder yields null strings, an expiresIn of 0 and
         * firstTime false.
         */
        public TokenResult build() {
            return new TokenResult(this);
        }
    }
}
