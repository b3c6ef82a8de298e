package jp.co.valvilio.fashionAndroid.sdk.login

import android.app.Service
import android.content.Intent
import android.os.IBinder
import login.AccountAuthenticator

internal class AuthenticatorService : Service() {

    lateinit var accountAuthenticator: AccountAuthenticator

    /**
     * Return the communication channel to the service.  May return null if
     * clients can not bind to the service.  The returned
     * [android.os.IBinder] is usually for a complex interface
     * that has been described using aidl.
     *
     * Note that unlike other application components, calls on to the
     * IBinder interface returned here may not happen on the main thread
     * of the process.
     *
     * @param intent The Intent that was used to bind to this service,
     * as given to Context.bindService.  Note that any extras that were
     * included with the Intent at that point will *not* be seen here.
     *
     * @return Return an IBinder through which clients can call on to the
     * service.
     */
    override fun onBind(intent: Intent?): IBinder {
        // Every bind returns the binder of the one authenticator created in onCreate. The system
        // runs onCreate before any onBind, so the lateinit field is already set.
        return accountAuthenticator.iBinder
    }

    override fun onCreate() {
        accountAuthenticator = AccountAuthenticator(this)
    }
}
