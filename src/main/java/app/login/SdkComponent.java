/*
 * Abstract base for the login component: accessors for its token store, fingerprint authenticator,
 * login service and login state. It also keeps the static DefaultComponent whose member info
 * service LoginServiceImpl reads. Builder carries the application context, the staging switch and
 * extra providers.
 */
package app.login;

import android.content.Context;

import app.account.TokenStore;
import fingerprint.FingerprintAuthenticator;

import java.util.HashMap;

public abstract class SdkComponent {
    @Deprecated
    public static volatile DefaultComponent instance;

    public abstract TokenStore getTokenStore();

    public abstract FingerprintAuthenticator getProfileService();

    public abstract LoginServiceImpl getLoginService();

    public abstract boolean isLoggedIn();

    public static final class Builder {
        public final HashMap authProviders = new HashMap();
        public boolean useStaging = false;
        public final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
