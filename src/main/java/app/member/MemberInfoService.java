/*
 * Fetches the member's name and blocks while doing it. It takes a token from the login service,
 * builds a member information client for the configured domain, queues the get-name request on the
 * Volley queue and waits for the reply. Call it off the main thread: it waits up to 60 seconds,
 * and Volley delivers its results on the main thread.
 */
package app.member;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.login.LoginServiceImpl;
import app.memberinfo.MemberInfoClient;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;
import jp.co.valvilio.sdtd.user.AuthException;

/** Reads the logged-in member's name with a token of the default auth type. Blocking. */
public final class MemberInfoService {
    public final RequestQueue requestQueue;
    public final LoginServiceImpl loginService;
    public final String domain;

    public MemberInfoService(RequestQueue requestQueue, LoginServiceImpl loginService, String domain) {
        this.requestQueue = requestQueue;
        this.loginService = loginService;
        this.domain = domain;
    }

    public AccountUser fetchName() throws VolleyError, AuthException {
        String token = loginService.requestToken(loginService.getDefaultAuthType()).token;
        MemberInfoClient.MemberInfoClientBuilder builder = new MemberInfoClient.MemberInfoClientBuilder();
        builder.domain = domain;
        MemberInfoClient client = new MemberInfoClient(builder);
        client.accessToken = token;
        // The future serves as both listener and error listener, so get() returns the result or
        // throws the error wrapped in an ExecutionException.
        RequestFuture<GetNameResult> future = RequestFuture.newFuture();
        requestQueue.add(client.createGetNameRequest(future, future));
        try {
            GetNameResult result = future.get(60L, TimeUnit.SECONDS);
            return new AccountUser(result.getFirstName(), result.getLastName());
        } catch (ExecutionException e) {
            // A Volley error is rethrown unchanged. Any other cause, an interrupt or the timeout
            // is wrapped in a new VolleyError, so this step surfaces only VolleyError.
            if (e.getCause() instanceof VolleyError) {
                throw (VolleyError) e.getCause();
            }
            throw new VolleyError(e);
        } catch (InterruptedException | TimeoutException e) {
            throw new VolleyError(e);
        }
    }
}
