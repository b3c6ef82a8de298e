/*
 * On click, it broadcasts the forgot-password event locally through the password login activity.
 * It then takes the parcelable passwordResetIntent extra from the held intent and starts it with
 * UiUtils.launchIntentSafely, which shows a toast rather than throwing when no activity can handle
 * it.
 */
package app.login2;

import android.content.Intent;
import android.view.View;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;

/**
 * Callback for launching the password reset intent.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {

    public final PasswordLoginActivity activity;
    public final Intent intent;

    public ForgotPasswordClickListener(PasswordLoginActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        int defaultRequestCode = PasswordLoginActivity.DEFAULT_REQUEST_CODE;
        activity.broadcastAction("com.valvilio.esd.sdk.events.user.login.forgot_password");
        Intent passwordResetIntent = intent.getParcelableExtra("passwordResetIntent");
        UiUtils.launchIntentSafely(activity, passwordResetIntent);
    }
}
