/*
 * Shared click listener. Its action code picks both the behavior and the type that target is cast
 * to. Action 0 expects a LogoutDialogFragment: it starts a FlushTask on the thread pool and
 * dismisses the fragment at once, without waiting for the task. A target of the wrong type throws
 * ClassCastException at click time.
 */
package app.login2;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import account.FlushTask;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;

public final class HelpClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public HelpClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0:
                LogoutDialogFragment one = (LogoutDialogFragment) target;
                int defaultCodeOne = LogoutDialogFragment.DEFAULT_CODE;
                new FlushTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                one.dismiss();
                return;
            // Any nonzero action expects an SsoLoginActivity. It launches the helpIntent extra
            // from the activity's own intent and then broadcasts the SSO help event.
            default:
                SsoLoginActivity two = (SsoLoginActivity) target;
                int defaultCodeTwo = SsoLoginActivity.DEFAULT_REQUEST_CODE;
                Intent helpIntent = two.getIntent().getParcelableExtra("helpIntent");
                UiUtils.launchIntentSafely(two, helpIntent);
                two.broadcastAction("com.valvilio.esd.sdk.events.user.login.help_at_ssologin");
                return;
        }
    }
}
