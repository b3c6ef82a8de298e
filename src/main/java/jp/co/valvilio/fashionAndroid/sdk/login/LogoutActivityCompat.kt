package jp.co.valvilio.fashionAndroid.sdk.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import jp.co.valvilio.fashionAndroid.R
import app.login3.LogoutDialogFragment
import app.login.SdkComponent

class LogoutActivityCompat : FragmentActivity() {
    lateinit var logoutBroadcastReceiver: LogoutBroadcastReceiver

    /**
     * Wrapper for the main logout broadcast receiver
     */
    class LogoutBroadcastReceiver(activity: LogoutActivityCompat) :
        BroadcastReceiver() {
        /**
         * Weak reference to the current activity
         */
        val activityRef: WeakReference<LogoutActivityCompat> = WeakReference(activity)
        /**
         * The intent filter
         */
        val intentFilter: IntentFilter = IntentFilter(
            "jp.co.valvilio.sdtd.user.APP_LOGOUT"
        )
        /**
         * Flag indicating whether the receiver has been registered with the context
         */
        var registered: Boolean = false

        init {
            // The filter matches only broadcasts whose data is a package: uri naming this app's
            // own package.
            intentFilter.addDataScheme("package")
            intentFilter.addDataAuthority(activity.packageName, null)
        }

        /**
         * The activity is held weakly, so nothing happens here once it has been collected.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val activity = activityRef.get()
            activity?.apply {
                // Finishing with RESULT_OK reports the logout to whoever started this activity for
                // a result.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.rl_sdk_logout_screen)

        val broadcastReceiver = LogoutBroadcastReceiver(this)
        logoutBroadcastReceiver = broadcastReceiver
        broadcastReceiver.activityRef.get()?.apply {

            if (!broadcastReceiver.registered) {
                // From API 34 a runtime receiver must state whether it is exported. Not exported,
                // it gets broadcasts only from this app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    this.registerReceiver(
                        broadcastReceiver,
                        broadcastReceiver.intentFilter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                else
                    @Suppress("UnspecifiedRegisterReceiverFlag")
                    this.registerReceiver(
                        broadcastReceiver,
                        broadcastReceiver.intentFilter,
                    )

                // This flag lets onDestroy unregister only what was registered, because
                // unregistering an unknown receiver throws.
                broadcastReceiver.registered = true
            }
        }

        // The receiver is already registered here, so finishing early still reaches onDestroy,
        // which releases it.
        if (!SdkComponent.instance.loginService.isLoggedIn()) finish()
    }

    override fun onDestroy() {
        val broadcastReceiver = logoutBroadcastReceiver
        broadcastReceiver.activityRef.get()?.apply {
            if (broadcastReceiver.registered) {
                unregisterReceiver(broadcastReceiver)
                broadcastReceiver.registered = false
            }
        }
        super.onDestroy()
    }

    /**
     * Called after onCreate or after onRestart when the activity is about to be visible.
     * We perform a check to see whether the user is still logged in. If not exit
     * this activity immediately
     */
    override fun onStart() {
        super.onStart()
        // The login state is checked again on every start, because the user may have logged out
        // while this activity was stopped.
        if (!SdkComponent.instance.loginService.isLoggedIn()) {
            finish()
        } else {
            val appName = intent.getCharSequenceExtra("appName")
            val args = Bundle()
            if (appName != null) args.putCharSequence(
                "appName",
                appName
            )
            // A new dialog fragment is created on a start that finds the user logged in and no logout dialog already shown.
            // appName goes into its arguments only when the extra is present.
            if (supportFragmentManager.findFragmentByTag("logout") == null) LogoutDialogFragment().apply {
                arguments = args
            }.u(supportFragmentManager, "logout")
        }

    }
}
