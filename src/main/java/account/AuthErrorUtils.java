/*
 * Turns authentication and network failures into user-facing text and decides which of them an
 * activity handles itself. handleAuthError sorts the exception. For Volley and auth errors it
 * shows a VersionInfo dialog whose message comes from getErrorMessage. It returns whether it
 * acted, so the caller knows what is left to handle. getErrorMessage picks a string resource by
 * testing exception types from the most specific to the most general. The nested callback
 * interfaces carry the success and error outcomes used by the account tasks.
 */
package account;

import android.app.Activity;
import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.support2.VersionInfo;

import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintException;

public final class AuthErrorUtils {

    public static boolean handleAuthError(final Activity activity, final Exception error) {
        if (error instanceof AuthIntentException) {
            activity.startActivity(null);
            return true;
        } else if (error instanceof VolleyError || error instanceof AuthException) {
            VersionInfo.showDialog(activity, getErrorMessage(activity, error));
            return true;

        } else {
            // Any other exception is left for the caller to handle, which is signalled by
            // returning false.
            return false;
        }
    }

    public static String getErrorMessage(final Context context, final Exception error) {
        Throwable cause = error.getCause();
        int errorMessage;
        if (error instanceof NotLoggedInException) {
            errorMessage = 2132017676;
        } else if (error instanceof AccountNotFoundException) {
            errorMessage = 2132017669;
        } else if (error instanceof AuthFailureError && cause instanceof EngineException && ((EngineException) cause).errorCode.equals("invalid_client")) {
            errorMessage = 2132017670;
        } else if (error instanceof AuthFailureError) {
            errorMessage = 2132017671;
        } else if (error instanceof NoConnectionError) {
            errorMessage = 2132017675;
        } else if (error instanceof TimeoutError) {
            errorMessage = 2132017679;
        } else if (error instanceof ServerError) {
            errorMessage = 2132017678;
        } else if (error instanceof FingerprintException) {
            // Fingerprint errors skip the resource lookup and return the exception's own message
            // unchanged.
            return error.getMessage();
        } else if (error instanceof AuthException && "invalid_username".equals(error.getMessage())) {
            errorMessage = 2132017672;
        } else {
            errorMessage = 2132017677;
        }
        return context.getString(errorMessage);
    }

    public interface SuccessCallback<T> {
        public void onSuccess(final T result);
    }

    public interface ErrorCallback {
        public void onError(final Exception error);
    }

    public interface ResultCallback<T> extends SuccessCallback<T>, ErrorCallback {
    }

}
