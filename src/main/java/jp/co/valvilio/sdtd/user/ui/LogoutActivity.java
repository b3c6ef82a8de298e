/*
 * Keeps a logout dialog on screen while the user is logged in, and closes itself once they are
 * not. onCreate registers a package-scoped logout broadcast receiver. onStart rechecks the login
 * state and shows the dialog under the tag "logout" when none exists yet. onDestroy unregisters
 * the receiver. The receiver's registered flag keeps register and unregister paired, and its weak
 * reference lets it finish the activity without holding it alive.
 */
package jp.co.valvilio.sdtd.user.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.login.SdkComponent;
import app.login2.LogoutDialogFragment;

import java.lang.ref.WeakReference;

public class LogoutActivity extends FragmentActivity {

  /**
   * Created in onCreate and read again in onDestroy, so onDestroy relies on onCreate having run.
   */
  public LogoutBroadcastReceiver logoutReceiver;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(2131558723);

    logoutReceiver = new LogoutBroadcastReceiver(this);

    LogoutActivity activity = logoutReceiver.activityRef.get();
    // The flag stops the same receiver from being registered twice.
    if (activity != null && !logoutReceiver.registered) {
      activity.registerReceiver(logoutReceiver, logoutReceiver.intentFilter);
      logoutReceiver.registered = true;
    }

    // Closing here still leaves the receiver registered, which onDestroy then undoes through the
    // same flag.
    if (!SdkComponent.instance.loginService.isLoggedIn()) {
      finish();
    }
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Checked again on every start because the login state can change while the activity is
    // stopped. A dialog is shown on return to the foreground unless one is already present.
    if (!SdkComponent.instance.loginService.isLoggedIn()) {
      finish();
    } else if (getSupportFragmentManager().findFragmentByTag("logout") == null) {
      CharSequence appName = getIntent().getCharSequenceExtra("appName");

      Bundle args = new Bundle();
      // The app name is forwarded only when the caller supplied one; otherwise the dialog gets an
      // empty bundle.
      if (appName != null) {
        args.putCharSequence("appName", appName);
      }

      LogoutDialogFragment dialog = new LogoutDialogFragment();
      dialog.setArguments(args);

      dialog.u(getSupportFragmentManager(), "logout");
    }
  }

  @Override
  public final void onDestroy() {
    LogoutActivity activity = logoutReceiver.activityRef.get();
    if (activity != null && logoutReceiver.registered) {
      activity.unregisterReceiver(logoutReceiver);
      logoutReceiver.registered = false;
    }

    super.onDestroy();
  }

  public static final class LogoutBroadcastReceiver extends BroadcastReceiver {
    public final WeakReference<LogoutActivity> activityRef;
    public final IntentFilter intentFilter;
    public boolean registered;

    public LogoutBroadcastReceiver(LogoutActivity activity) {
      activityRef = new WeakReference<>(activity);

      // Use package scoping to make sure we only get events from within our app.
      intentFilter = new IntentFilter("jp.co.valvilio.sdtd.user.APP_LOGOUT");
      // The broadcast must carry a package: data URI whose authority is this app's package name,
      // or the filter will not match it.
      intentFilter.addDataScheme("package");
      intentFilter.addDataAuthority(activity.getPackageName(), null);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
      Activity activity = activityRef.get();
      if (activity != null) {
        // A logout broadcast ends the activity with RESULT_OK for its caller.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
      }
    }
  }
}
