/*
 * Base for the login screens. It checks a user id and password, starts a SetValueTask on the
 * thread pool with an ActivityCallback wrapping this activity, and shows a non-cancelable progress
 * dialog while that task runs. At most one task is kept in loginTask, and a new login cancels the
 * one it replaces. Through AuthErrorUtils.ResultCallback, success finishes the screen with
 * RESULT_OK and errors go to AuthErrorUtils. The progress dialog is created in onCreate, so no
 * progress call may come before it.
 */
package app.login2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import account.AuthErrorUtils;
import account.SetValueTask;
import callback.ActivityCallback;
import util.ViewHelper;

public abstract class BaseLoginActivity
        extends BaseActivity
        implements AuthErrorUtils.ResultCallback<Void> {

    private static final String TAG = "BaseLoginActivity";

    /**
     * Created in onCreate. showProgress and dismissProgress use it without a null check, so
     * calling either one before onCreate throws.
     */
    public ProgressDialog progressDialog;

    /**
     * The one outstanding login task. It is replaced by login and by SsoLoginClickListener, and
     * onDestroy cancels it.
     */
    public AsyncTask<Void, Void, Void> loginTask;

    @Override
    public void onSuccess(Void result) {
        onLoginSuccess();
    }

    @Override
    public void onError(Exception error) {
        // Progress is hidden first. When handleAuthError returns false, the error is only logged
        // and the activity stays open.
        dismissProgress();
        Log.w(TAG, "AuthException: " + error.getMessage(), error);
        if (!AuthErrorUtils.handleAuthError(this, error)) {
            Log.e(
                    TAG,
                    "Unresolvable authentication error",
                    error);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        // Back presses cannot close it, so only dismissProgress hides it while a task runs.
        progressDialog.setCancelable(false);
    }

    @Override
    public void onDestroy() {
        // cancel(true) may interrupt the worker thread. Clearing the field keeps later code from
        // reusing a dead task.
        if (loginTask != null) {
            loginTask.cancel(true);
            loginTask = null;
        }
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public void onLoginSuccess() {
        dismissProgress();
        setResult(RESULT_OK);
        finish();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. For example, userId "" or a null password shows
     * a dialog and returns without starting a task.
     */
    public final void login(String userId, @Nullable String password) {
        if (TextUtils.isEmpty(userId)) {
            boolean enabled = ViewHelper.enabled;
            ViewHelper.showDialog(BaseLoginActivity.this, getText(2132017674));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            boolean enabled = ViewHelper.enabled;
            ViewHelper.showDialog(BaseLoginActivity.this, getText(2132017673));
            return;
        }

        // The new task starts before any previous task is cancelled and replaced below.
        AsyncTask<Void, Void, Void> newLoginTask = new SetValueTask(
                password,
                userId,
                new ActivityCallback(this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        if (loginTask != null) {
            loginTask.cancel(true);
            loginTask = null;
        }

        // The dialog is dismissed before showProgress, so it is shown fresh with the new message.
        dismissProgress();
        showProgress(2132017713);
        loginTask = newLoginTask;
    }

    public final void broadcastAction(String action) {
        Intent intent = new Intent(action);
        // Uses the local broadcast manager, so the intent reaches only receivers registered in
        // this app process.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    public final void showProgress(@StringRes int stringId) {
        progressDialog.setMessage(getString(stringId));
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
