/*
 * On click, it broadcasts the register event locally through the password login activity. It then
 * takes the registrationIntent extra from the held intent and starts it via
 * UiUtils.launchIntentSafely, which shows a toast instead of throwing when nothing handles it.
 */
package app.login2;

import android.content.Intent;
import android.view.View;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;

/**
 * Callback for launching the account registration intent.
 */
public final class RegisterClickListener implements View.OnClickListener {

    public final PasswordLoginActivity activity;
    public final Intent intent;

    public RegisterClickListener(PasswordLoginActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        int defaultRequestCode = PasswordLoginActivity.DEFAULT_REQUEST_CODE;
        activity.broadcastAction("com.valvilio.esd.sdk.events.user.login.register");
        Intent registrationIntent = intent.getParcelableExtra("registrationIntent");
        UiUtils.launchIntentSafely(activity, registrationIntent);
    }
}
