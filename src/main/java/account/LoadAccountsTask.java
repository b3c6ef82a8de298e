/*
 * Reads the logged-in user and the stored first and last names off the main thread, then hands the
 * result to a callback on the main thread. doInBackground reads the user id from the shared login
 * service and the names from the token store's map, and wraps them in a StoredAccount.
 * onPostExecute then calls onSuccess with the list, or onError with the saved exception.
 */
package account;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;
import app.login.SdkComponent;
import app.account.TokenStore;
import storage.StoredAccount;

public final class LoadAccountsTask extends AsyncTask<Void, Void, List<StoredAccount>> {
    public final AuthErrorUtils.ResultCallback callback;
    public Exception exception;

    public LoadAccountsTask(AuthErrorUtils.ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns an empty list when no user is logged in, otherwise a one-element list.
     */
    @Override
    public List<StoredAccount> doInBackground(Void... voids) {
        List<StoredAccount> accounts = null;
        try {
            // The token store is fetched before the user id, so a failure here is reported as an
            // error even when nobody is logged in.
            TokenStore store = SdkComponent.instance.getTokenStore();
            String user = SdkComponent.instance.getLoginService().getUserId();
            if (user == null) {
                accounts = Collections.emptyList();
            } else {
                // If reading the names throws, accounts stays null and only onError runs.
                StoredAccount account = new StoredAccount(user, store.store.get("x-_firstName"), store.store.get("x-_lastName"));
                accounts = new ArrayList(1);
                accounts.add(account);
            }
        } catch (Exception e) {
            exception = e;
        }
        return accounts;
    }

    @Override
    public void onPostExecute(List<StoredAccount> accountList) {
        if (exception == null) {
            callback.onSuccess(accountList);
        } else {
            callback.onError(exception);
        }
    }
}
