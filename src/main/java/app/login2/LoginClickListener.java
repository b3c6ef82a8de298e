/*
 * Login button listener shared by two screens, chosen by the action code. Action 0 casts the
 * activity to PasswordLoginActivity, copies the user id and password fields onto the activity, and
 * passes them to login, which checks them and starts the task. Any other action casts the activity
 * to SsoLoginActivity and opens password login with an empty id.
 */
package app.login2;

import android.view.View;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;
import jp.co.valvilio.sdtd.user.ui.SsoLoginActivity;

/**
 * Callback for handling click actions on standard login buttons.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final BaseLoginActivity activity;

    public LoginClickListener(BaseLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch(action) {
            case 0:
                // dismiss password from display on login click
                {
                    PasswordLoginActivity one = (PasswordLoginActivity) activity;
                    one.showPasswordCheckBox.setChecked(false);
                    // The id is kept on the activity because SmartLockSaveCallback later reads
                    // pendingUserId to build the display name.
                    one.pendingUserId = one.userIdField.getText().toString();
                    one.password = one.passwordField.getText().toString();
                    one.login(one.pendingUserId, one.password);
                    return;
                }
            default:
                SsoLoginActivity two = (SsoLoginActivity) activity;
                int defaultRequestCode = SsoLoginActivity.DEFAULT_REQUEST_CODE;
                two.startPasswordLogin("", true);
                return;
        }
    }
}
