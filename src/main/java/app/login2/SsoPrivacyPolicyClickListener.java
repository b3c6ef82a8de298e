/*
 * On click, it launches the ppIntent extra from the SSO activity's launching intent via
 * UiUtils.launchIntentSafely, then broadcasts the SSO privacy-policy event. The launch comes
 * before the broadcast.
 */
package app.login2;

import android.content.Intent;
import android.view.View;

import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;

/**
 * Callback for launching the privacy policy intent from the SSO login screen.
 */
public final class SsoPrivacyPolicyClickListener implements View.OnClickListener {

    public final SsoLoginActivity activity;

    public SsoPrivacyPolicyClickListener(SsoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int defaultRequestCode = SsoLoginActivity.DEFAULT_REQUEST_CODE;
        Intent ppIntent = activity.getIntent().getParcelableExtra("ppIntent");
        UiUtils.launchIntentSafely(activity, ppIntent);
        activity.broadcastAction("com.valvilio.esd.sdk.events.user.login.privacypolicy_at_ssologin");
    }
}
