/*
 * Contract of the login service: the stored user id, SSO login with a saved password, the
 * logged-in flag, and fetching a token for a named auth type.
 */
package app.login;

import token.TokenHolder;

import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;

public interface LoginApi {
    String getUserId();

    void loginSso(String userId) throws AuthException, VolleyError, BlockingOperationOnMainThreadException;

    boolean isLoggedIn();

    <T> TokenHolder<T> requestToken(String authType) throws VolleyError, AuthException, BlockingOperationOnMainThreadException;
}
