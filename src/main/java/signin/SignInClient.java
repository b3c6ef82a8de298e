/*
 * Declares the calls a sign-in client must offer, from requesting sign-in with a result listener
 * to clearing its account and disconnecting.
 */
package signin;

import callback.SignInResultListener;
import common.AccountAccessor;

public interface SignInClient extends com.google.android.gms.common.api.a_2.e_2 {
    void clearAccount();

    void disconnect();

    void onAccountResult(AccountAccessor accessor, boolean flag);

    void requestSignIn(SignInResultListener listener);
}
