/*
 * Collects the inputs of a token request in one immutable object made by a fluent builder. Callers
 * set the grant type and the credentials it uses, call applyDefaults so the scope set is not null,
 * then call build. The getters return each field unchanged. No combination of fields is validated
 * here, so a grant type with its credentials left unset still builds.
 */
package jp.co.valvilio.api.rae.engine.model;

import java.util.HashSet;
import java.util.Set;

/** Parameters of a token request; EngineConfig.createTokenRequest reads those its grant type needs. */
public final class TokenParam {
    /**
     * Can be null, since the builder does not require a grant type.
     */
    private final GrantType grantType;
    private final Set<String> scopes;
    private final String username;
    private final String password;
    private final String authorizationCode;
    private final String refreshToken;
    private final String mallId;
    private final String serviceId;
    private final String loginRoute;
    private final String privacyPolicyVersion;
    private final SolvedChallenge solvedChallenge;

    /**
     * Copies each builder field once, so later builder changes do not reach this instance; a
     * shared scope Set still does.
     */
    private TokenParam(Builder b) {
        grantType = b.grantType;
        scopes = b.scopes;
        username = b.username;
        password = b.password;
        authorizationCode = b.authorizationCode;
        refreshToken = b.refreshToken;
        mallId = b.mallId;
        serviceId = b.serviceId;
        loginRoute = b.loginRoute;
        privacyPolicyVersion = b.privacyPolicyVersion;
        solvedChallenge = b.solvedChallenge;
    }

    public static Builder builder() {
        return new Builder();
    }

    public GrantType getGrantType() {
        return grantType;
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getMallId() {
        return mallId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getLoginRoute() {
        return loginRoute;
    }

    public String getPrivacyPolicyVersion() {
        return privacyPolicyVersion;
    }

    public SolvedChallenge getSolvedChallenge() {
        return solvedChallenge;
    }

    public static final class Builder {
        private GrantType grantType;
        private Set<String> scopes;
        private String username;
        private String password;
        private String authorizationCode;
        private String refreshToken;
        private String mallId;
        private String serviceId;
        private String loginRoute;
        private String privacyPolicyVersion;
        private SolvedChallenge solvedChallenge;

        public Builder setGrantType(GrantType grantType) {
            this.grantType = grantType;
            return this;
        }

        /**
         * Keeps the caller's Set instance rather than a copy. Passing null leaves the scopes for
         * applyDefaults to fill.
         */
        public Builder setScopes(Set<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder setUsername(String username) {
            this.username = username;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder setMallId(String mallId) {
            this.mallId = mallId;
            return this;
        }

        public Builder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        /** The privacy-policy version sent as pp_version. */
        public Builder setVersion(String version) {
            // The setter name differs from the field: the value is stored in privacyPolicyVersion
            // and read back through getPrivacyPolicyVersion.
            this.privacyPolicyVersion = version;
            return this;
        }

        public Builder setSolvedChallenge(SolvedChallenge solvedChallenge) {
            this.solvedChallenge = solvedChallenge;
            return this;
        }

        /** Fills what the request always sends: an unset scope set becomes empty. */
        public Builder applyDefaults() {
            // A set given earlier, even an empty one, is kept as is. build does not apply this
            // default, so skipping applyDefaults can leave getScopes returning null.
            if (scopes == null) {
                scopes = new HashSet<>();
            }
            return this;
        }

        public TokenParam build() {
            // Each call makes a new instance from the current fields, so one builder can yield
            // several params that differ only in what changed between calls.
            return new TokenParam(this);
        }
    }
}
