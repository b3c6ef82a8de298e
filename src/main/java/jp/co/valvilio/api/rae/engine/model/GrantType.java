package jp.co.valvilio.api.rae.engine.model;

/** OAuth grant types of the engine token endpoint, with the value sent as grant_type. */
public enum GrantType {
    AUTHORIZATION_CODE("authorization_code"),
    PASSWORD("password"),
    GLOBAL_ID("global_id"),
    CLIENT_CREDENTIALS("client_credentials"),
    REFRESH_TOKEN("refresh_token");

    private final String value;

    GrantType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
