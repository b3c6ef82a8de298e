/*
 * Logs the current user out of the shared login service on a background thread and keeps any
 * exception in a field for onPostExecute, which reports through a callback only when one is set.
 */
package account;

import android.os.AsyncTask;

import app.login.LoginServiceImpl;
import app.login.SdkComponent;

public final class FlushTask extends AsyncTask<Void, Void, Void> {

    public final AuthErrorUtils.ResultCallback callback = null;
    public Exception exception;

    public FlushTask() {
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            SdkComponent sdk = SdkComponent.instance;
            LoginServiceImpl loginService = sdk.getLoginService();
            // Holds the service's monitor, so logout cannot overlap other blocks synchronized on
            // that instance.
            synchronized (loginService) {
                loginService.logout();
            }
        } catch (Exception e) {
            // Failures are stored rather than rethrown, so the background thread ends normally.
            exception = e;
        }
        return null;
    }

    @Override
    public void onPostExecute(Void token) {
        if (callback != null) {
            if (exception == null) {
                callback.onSuccess(null);
            } else {
                callback.onError(exception);
            }
        }
    }
}
