package app.login2;

import android.content.DialogInterface;

import jp.co.valvilio.sdtd.user.ui.LoginActivity;

/**
 * Dialog button listener that resets the session and dismisses the dialog.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final LoginActivity activity;

    public ConfirmClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.helper.resetSession();
        activity.q(false, false);
    }
}
