package app.globalmemberinfo;

/** Client of the global member information API (Global ID members of a mall); the caller sets the access token. */
public final class GlobalMemberInfoClient {
    public final String domain;
    public final String mallId;
    public String accessToken;

    public GlobalMemberInfoClient(GlobalMemberInfoClientBuilder builder) {
        this.domain = builder.domain;
        this.mallId = builder.mallId;
    }

    public static final class GlobalMemberInfoClientBuilder {
        public String domain;
        public String mallId;

        public GlobalMemberInfoClient build() {
            if (domain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            return new GlobalMemberInfoClient(this);
        }
    }
}
