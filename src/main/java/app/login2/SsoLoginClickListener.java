/*
 * Login action for the SSO screen, tried in order. A Smart Lock credential goes through the
 * activity's login with its id and password. With no selected user, the password screen opens with
 * an empty id. Otherwise the selected id starts a SetValueTask with a null password.
 */
package app.login2;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import account.SetValueTask;
import callback.ActivityCallback;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;
import util.ViewHelper;

/**
 * Callback for logging in with the Smart Lock credential or the selected user, falling back
 * to the password login when neither is available.
 */
public final class SsoLoginClickListener implements View.OnClickListener {

    public final SsoLoginActivity activity;

    public SsoLoginClickListener(SsoLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.smartLockCredential != null) {
            // login rejects an empty password, so a credential without a password shows a dialog
            // and starts no task.
            activity.login(
                    activity.smartLockCredential.getId(),
                    activity.smartLockCredential.getPassword());
            return;
        }

        String userId = activity.selectedUserId;

        // null and empty take different paths. null opens password login, while "" reaches the
        // dialog below.
        if (userId == null) {
            activity.startPasswordLogin("", true);
            return;
        }

        if (TextUtils.isEmpty(userId)) {
            boolean enabled = ViewHelper.enabled;
            ViewHelper.showDialog(activity, activity.getText(2132017674));
            return;
        }

        // This path skips login, so the null password is never checked and the task runs with the
        // user id alone.
        AsyncTask<Void, Void, Void> setValueTask = new SetValueTask(
                null,
                userId,
                new ActivityCallback(activity)
        )
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Same task bookkeeping as BaseLoginActivity.login: the new task starts first, then the
        // previous task is cancelled, progress is shown again, and the field is replaced.
        if (activity.loginTask != null) {
            activity.loginTask.cancel(true);
            activity.loginTask = null;
        }

        activity.dismissProgress();
        activity.showProgress(2132017713);
        activity.loginTask = setValueTask;
    }
}
