/*
 * Requests a token for the key "jid" from the shared login service off the main thread, then
 * reports the TokenHolder or the failure to a ResultCallbackAdapter once back on the main thread.
 */
package account;

import android.os.AsyncTask;

import app.login.SdkComponent;
import token.TokenHolder;

public final class FetchJidTask extends AsyncTask<Void, Void, TokenHolder> {
    public final AuthErrorUtils.ResultCallback callback;
    public final String jidKey = "jid";
    public Exception exception;

    public FetchJidTask(ResultCallbackAdapter callback) {
        this.callback = callback;
    }

    @Override
    public TokenHolder doInBackground(Void... voids) {
        TokenHolder holder = null;
        try {
            holder = SdkComponent.instance.loginService.requestToken(jidKey);
        } catch (Exception e) {
            // The exception is saved in a field so onPostExecute can choose onError; the holder
            // then stays null.
            exception = e;
        }
        return holder;
    }

    @Override
    public void onPostExecute(TokenHolder tokenHolder) {
        if (exception == null) {
            callback.onSuccess(tokenHolder);
        } else {
            callback.onError(exception);
        }
    }
}
