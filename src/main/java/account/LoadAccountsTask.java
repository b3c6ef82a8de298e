package account;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;
import app.login.SdkComponent;
import store.TokenStore;

public final class LoadAccountsTask extends AsyncTask<Void, Void, List<TokenStore.Account>> {
    public final AuthErrorUtils.ResultCallback callback;
    public Exception exception;

    public LoadAccountsTask(SsoLoginActivity.b_2 callback) {
        this.callback = callback;
    }

    /**
     * Returns an empty list when the cache has no "u" entry, otherwise a one-element list.
     */
    @Override
    public List<TokenStore.Account> doInBackground(Void... voids) {
        List<TokenStore.Account> accounts = null;
        try {
            TokenStore store = SdkComponent.instance.tokenStore;
            TokenStore.logger.log(3, new Object[] {"#getAccounts(fields:", Arrays.asList(new String[] {"_firstName", "_lastName"}), ")"});
            String user = store.cache.get("u");
            if (user == null) {
                // This list is immutable, so callers must not add to it.
                accounts = Collections.emptyList();
            } else {
                // If readAccount throws, accounts stays null and only onError runs.
                TokenStore.Account account = store.readAccount(user);
                accounts = new ArrayList(1);
                accounts.add(account);
            }
        } catch (Exception e) {
            exception = e;
        }
        return accounts;
    }

    /**
     * Runs on the main thread with the list built in the background.
     */
    @Override
    public void onPostExecute(List<TokenStore.Account> accountList) {
        if (exception == null) {
            callback.onSuccess(accountList);
        } else {
            callback.onError(exception);
        }
    }
}
