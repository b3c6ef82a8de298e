package app.account;

/** Where the login service keeps users' credentials (TokenStore). */
public interface CredentialStore {
}
