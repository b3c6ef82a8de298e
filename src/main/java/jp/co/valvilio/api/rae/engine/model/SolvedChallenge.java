/*
 * Holds a page ID, identifier and result as one immutable value, filled through a fluent builder
 * whose setters return the same builder for chaining. build copies the builder's current fields,
 * so the builder can be reused. Fields never set stay null.
 */
package jp.co.valvilio.api.rae.engine.model;

/** A solved challenge, sent as JSON in the challenger_parameters of a password token request. */
public final class SolvedChallenge {
    private final String pageId;
    private final String identifier;
    private final String result;

    private SolvedChallenge(Builder b) {
        this.pageId = b.pageId;
        this.identifier = b.identifier;
        this.result = b.result;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String pageId;
        private String identifier;
        private String result;

        public Builder setPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public Builder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public Builder setResult(String result) {
            this.result = result;
            return this;
        }

        /**
         * No field is checked, so a challenge with null parts builds without error.
         */
        public SolvedChallenge build() {
            return new SolvedChallenge(this);
        }
    }
}
