package callback;

import java.lang.ref.WeakReference;

import account.AuthErrorUtils;
import app.login2.BaseLoginActivity;

/**
 * Hands a login task's result to the login screen that started it, if that screen is still there
 * (held weakly, so a running task does not keep a finished screen alive).
 */
public final class ActivityCallback implements AuthErrorUtils.ResultCallback<Void> {

    public final WeakReference<BaseLoginActivity> activityRef;

    public ActivityCallback(BaseLoginActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(Void result) {
        BaseLoginActivity activity = activityRef.get();
        if (activity != null) {
            activity.onSuccess(result);
        }
    }

    @Override
    public void onError(Exception error) {
        BaseLoginActivity activity = activityRef.get();
        if (activity != null) {
            activity.onError(error);
        }
    }
}
