package app.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;

/**
 * Keeps each user's password on an AccountManager account of the app's account type (served by
 * login.AccountAuthenticator), and profile values of the logged-in user in a private store.
 */
public class TokenStore implements CredentialStore {
    public final Context context;
    public final String accountType;
    public final Store store;

    public TokenStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.accountType = this.context.getString(R.string.account_type);
        this.store = new Store(this.context.getSharedPreferences("jp.co.valvilio.sdtd.user.account_store", Context.MODE_PRIVATE));
    }

    public Account findAccount(String userId) {
        if (userId == null) {
            return null;
        }
        for (Account account : AccountManager.get(context).getAccountsByType(accountType)) {
            if (account.name.equals(userId)) {
                return account;
            }
        }
        return null;
    }

    /** Adds the user's account unless it exists, and returns it. */
    public synchronized Account ensureAccount(String userId) {
        Account account = findAccount(userId);
        if (account == null) {
            account = new Account(userId, accountType);
            AccountManager.get(context).addAccountExplicitly(account, null, null);
        }
        return account;
    }

    /** The stored password, or null when the user's account has none. */
    public synchronized String getPassword(String userId) throws AccountNotFoundException {
        Account account = findAccount(userId);
        if (account == null) {
            throw new AccountNotFoundException();
        }
        return AccountManager.get(context).getPassword(account);
    }

    /** Stores the password on the user's account (null clears it, keeping the account). */
    public synchronized void storePassword(String userId, String password) {
        AccountManager.get(context).setPassword(ensureAccount(userId), password);
    }

    public synchronized void removePassword(String userId) {
        Account account = findAccount(userId);
        if (account != null) {
            AccountManager.get(context).clearPassword(account);
        }
    }

    /** Profile values of the logged-in user, such as "x-_firstName". */
    public static final class Store {
        private final SharedPreferences prefs;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public void put(String key, String value) {
            prefs.edit().putString(key, value).apply();
        }

        public String get(String key) {
            return prefs.getString(key, null);
        }
    }
}
