package app.login;

/** Where the login service keeps the login state (SharedPrefsLoginState). */
public interface LoginStateStore {
}
