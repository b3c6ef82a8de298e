/*
 * Fills the verification screen once the account lookup returns. It hides progress and formats a
 * name from the stored account, falling back to the activity's userId when the result is null. It
 * places that name into a string resource rendered as HTML and then makes the content view
 * visible.
 */
package app.login2;

import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import account.AccountUser;
import callback.AccountLookup;
import jp.co.valvilio.sdtd.user.ui.VerificationActivity;
import model.StoredAccount;

/**
 * Callback that shows the verification message with the account's display name, or the user id
 * when no account is available.
 */
public final class VerificationResultCallback implements AccountLookup.CredentialSaveCallback {

    public final VerificationActivity activity;

    public VerificationResultCallback(VerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(@Nullable StoredAccount result) {
        int defaultRequestCode = VerificationActivity.DEFAULT_REQUEST_CODE;
        activity.dismissProgress();

        AccountUser user = result == null ? null : AccountUser.fromStoredAccount(result);
        String userId = activity.userId;
        // For example, a null result with userId "u1" gives "u1". A found account gives
        // formatName's output, with userId passed in.
        String formattedName = user == null ? userId : user.formatName(activity, userId);

        activity.messageView.setText(Html.fromHtml(activity.getString(2132017722, formattedName)));
        activity.contentView.setVisibility(View.VISIBLE);
    }
}
