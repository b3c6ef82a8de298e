/*
 * Shows or masks the password field's text. When checked, the field has no transformation and
 * shows plain characters. When unchecked, a new PasswordTransformationMethod masks them.
 */
package app.login2;

import android.text.method.PasswordTransformationMethod;
import android.widget.CompoundButton;
import android.widget.EditText;

import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;

/**
 * Callback for changing the visibility of a user inputted password.
 */
public final class PasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {

    public final PasswordLoginActivity activity;

    public PasswordVisibilityListener(PasswordLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.passwordField.setTransformationMethod(
                isChecked ? null : new PasswordTransformationMethod()
        );
        EditText passwordField = activity.passwordField;
        // Swapping the transformation method moves the cursor, so it is put back at the end. For
        // example, with 8 characters the selection becomes 8.
        passwordField.setSelection(passwordField.getText().length());
    }
}
