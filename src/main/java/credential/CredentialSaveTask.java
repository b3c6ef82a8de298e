package credential;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import app.account.TokenStore;
import app.login.SdkComponent;
import app.login2.SmartLockSaveCallback;
import storage.StoredAccount;

/**
 * Looks up the stored account of the user who just logged in (for the names to save with the
 * credential), then hands it to the Smart Lock save; null when none is stored.
 */
public final class CredentialSaveTask extends AsyncTask<Void, Void, StoredAccount> {

    public String userId;

    public WeakReference<SmartLockSaveCallback> callback;

    @Override
    public StoredAccount doInBackground(Void... voids) {
        try {
            SdkComponent sdk = SdkComponent.instance;
            if (userId == null || !userId.equals(sdk.getLoginService().getUserId())) {
                return null;
            }
            TokenStore store = sdk.getTokenStore();
            return new StoredAccount(userId, store.store.get("x-_firstName"), store.store.get("x-_lastName"));
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onPostExecute(StoredAccount account) {
        SmartLockSaveCallback saveCallback = callback != null ? callback.get() : null;
        if (saveCallback != null) {
            saveCallback.onResult(account);
        }
    }
}
