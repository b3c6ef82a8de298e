/*
 * Click listener whose action code selects one of three behaviors and fixes the types of target
 * and extra. Action 0 takes a LogoutDialogFragment and its AlertDialog and calls the fragment's
 * onCancel directly. Action 1 takes a PasswordLoginActivity and the intent holding ppIntent,
 * broadcasts the privacy-policy event, then launches ppIntent. Any other action takes a
 * PasswordLoginActivity and another View.OnClickListener, which runs after focus is cleared and
 * the keyboard is hidden.
 */
package app.login2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;
import util.ViewHelper;

public final class MultiClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object extra;

    public MultiClickListener(Object target,int action, Object extra) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                LogoutDialogFragment one = (LogoutDialogFragment) target;
                AlertDialog two = (AlertDialog) extra;
                int defaultCodeOne = LogoutDialogFragment.DEFAULT_CODE;
                one.onCancel(two);
                return;
            case 1:
                PasswordLoginActivity three = (PasswordLoginActivity) target;
                Intent intentOne = (Intent) extra;
                int defaultCodeTwo = PasswordLoginActivity.DEFAULT_REQUEST_CODE;
                three.broadcastAction("com.valvilio.esd.sdk.events.user.login.privacypolicy_at_login");
                Intent ppIntent = intentOne.getParcelableExtra("ppIntent");
                UiUtils.launchIntentSafely(three, ppIntent);
                return;
            default:
                PasswordLoginActivity four = (PasswordLoginActivity) target;
                View.OnClickListener forRegister = (View.OnClickListener) extra;
                int defaultCodeThree = PasswordLoginActivity.DEFAULT_REQUEST_CODE;
                // getCurrentFocus returns null when no view has focus, so focus is cleared only
                // when a view holds it.
                if (four.getCurrentFocus() != null) {
                    four.getCurrentFocus().clearFocus();
                }

                dismissKeyboard(four, v);

                // The wrapped listener runs last, so it sees the screen with no focus and the
                // keyboard already hidden.
                forRegister.onClick(v);
                return;
        }
    }

    /**
     * Only views[0] is read, so at least one view must be passed. Its window token tells the input
     * method manager which window's keyboard to hide.
     */
    private static void dismissKeyboard(Activity activity, final View... views) {
        boolean enabled = ViewHelper.enabled;
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService("input_method");

        // getSystemService can return null; in that case the keyboard is left as it is.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(views[0].getWindowToken(), 0);
        }
    }
}
