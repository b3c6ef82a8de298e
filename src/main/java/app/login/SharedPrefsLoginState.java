/*
 * Opens the private shared preferences file where LoginServiceImpl keeps the "userId" and
 * "loggedIn" entries.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPrefsLoginState implements LoginStateStore {
    public final SharedPreferences prefs;

    public SharedPrefsLoginState(Context context) {
        this.prefs = context.getSharedPreferences("jp.co.valvilio.sdtd.user.login_state", 0);
    }
}
