package login;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

import app.account.TokenStore;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;

/**
 * The authenticator of the app's account type (res/xml/authenticator), bound by
 * AuthenticatorService. Accounts are added by signing in through the login SDK, which keeps them
 * in TokenStore; this answers for those stored accounts.
 */
public final class AccountAuthenticator extends AbstractAccountAuthenticator {
    public final Context context;

    public AccountAuthenticator(Context context) {
        super(context);
        this.context = context;
    }

    private static Bundle error(int code, String message) {
        Bundle result = new Bundle();
        result.putInt(AccountManager.KEY_ERROR_CODE, code);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, message);
        return result;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    /** Accounts come only from signing in in the app. */
    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "Sign in through the app to add an account");
    }

    /** Checks the given password (KEY_PASSWORD) against the one stored for the account. */
    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        String stored;
        try {
            stored = new TokenStore(context).getPassword(account.name);
        } catch (AccountNotFoundException e) {
            stored = null;
        }
        String given = options == null ? null : options.getString(AccountManager.KEY_PASSWORD);
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, stored != null && stored.equals(given));
        return result;
    }

    /** Tokens are requested through the login service, not through AccountManager. */
    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType,
                               Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "Tokens are issued by the app's login service");
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return authTokenType;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "Sign in again through the app");
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features == null || features.length == 0);
        return result;
    }
}
