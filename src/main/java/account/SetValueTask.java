/*
 * Runs a login through the shared login service off the main thread, using SSO login when no key
 * is given, and reports the outcome to a callback on the main thread.
 */
package account;

import android.os.AsyncTask;

import app.login.SdkComponent;

public final class SetValueTask extends AsyncTask<Void, Void, Void> {

    public final AuthErrorUtils.ResultCallback callback;
    public final String value;
    public final String key;

    public Exception exception;

    public SetValueTask(final String key, final String value, AuthErrorUtils.ResultCallback callback) {
        this.key = key;
        this.value = value;
        this.callback = callback;
    }

    /**
     * With a null key, value goes to loginSso. Otherwise both value and key go to login.
     */
    @Override
    public Void doInBackground(Void... voids) {
        try {
            SdkComponent sdk = SdkComponent.instance;
            if (key == null) {
                sdk.getLoginService().loginSso(value);
            } else {
                sdk.getLoginService().login(value, key);
            }
        } catch (Exception e) {
            exception = e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void tokenHolder) {
        if (exception == null) {
            // The callback must be non-null because it is called without a check; success carries
            // no result, so null is passed.
            callback.onSuccess(null);
        } else {
            callback.onError(exception);
        }
    }
}
