/*
 * On click, it broadcasts the login-help event locally through the password login activity. It
 * then starts the helpIntent extra from the held intent via UiUtils.launchIntentSafely, so a
 * missing handler gives a toast instead of a crash.
 */
package app.login2;

import android.content.Intent;
import android.view.View;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;

/**
 * Callback for launching the help intent from the password login screen.
 */
public final class HelpLoginClickListener implements View.OnClickListener {

    public final PasswordLoginActivity activity;
    public final Intent intent;

    public HelpLoginClickListener(PasswordLoginActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        int defaultRequestCode = PasswordLoginActivity.DEFAULT_REQUEST_CODE;
        activity.broadcastAction("com.valvilio.esd.sdk.events.user.login.help_at_login");
        Intent helpIntent = intent.getParcelableExtra("helpIntent");
        UiUtils.launchIntentSafely(activity, helpIntent);
    }
}
