/*
 * On click, this button listener clears the session held by the LoginActivity's helper and then
 * calls the activity's q(false, false). It ignores the dialog and the button index.
 */
package app.login2;

import android.content.DialogInterface;

import jp.co.valvilio.sdtd.user.ui.LoginActivity;

/**
 * Dialog button listener that clears the session and dismisses the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final LoginActivity activity;

    public CancelClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultRequestCode = LoginActivity.DEFAULT_REQUEST_CODE;
        activity.helper.clearSession();
        activity.q(false, false);
    }
}
