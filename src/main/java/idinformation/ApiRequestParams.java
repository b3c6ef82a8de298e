/*
 * Immutable pair of token and domain, filled through the builder's public fields and read by
 * ApiRequest's constructor.
 */
package idinformation;

/** Access token and domain of an ID information API call. */
public final class ApiRequestParams {
    public final String token;
    public final String domain;

    public ApiRequestParams(ApiRequestParamsBuilder builder) {
        this.token = builder.token;
        this.domain = builder.domain;
    }

    public static final class ApiRequestParamsBuilder {
        public String token;
        public String domain;

        public ApiRequestParams build() {
            // Only the domain is required, because BaseRequest.getUrl builds the URL from it; the
            // token is not checked here.
            if (domain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            return new ApiRequestParams(this);
        }
    }
}
