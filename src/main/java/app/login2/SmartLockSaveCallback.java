/*
 * Completes a password login by saving the credential through the Play services Credentials API.
 * It receives the stored account lookup result. When that account has a first or last name, the
 * display name built with the activity's pendingUserId is set on the builder; otherwise the
 * builder's name is left unchanged. The built credential is saved, and the result goes to
 * PasswordLoginActivity.CredentialSaveResultCallback.
 */
package app.login2;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;

import app.member.AccountUser;
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;
import storage.StoredAccount;

/** Saves the logged-in user's credential into Smart Lock once the stored account is looked up. */
public final class SmartLockSaveCallback {

    public final PasswordLoginActivity activity;

    public final Credential.Builder credentialBuilder;

    public SmartLockSaveCallback(PasswordLoginActivity activity, Credential.Builder credentialBuilder) {
        this.activity = activity;
        this.credentialBuilder = credentialBuilder;
    }

    public final void onResult(@Nullable StoredAccount result) {
        int defaultRequestCode = PasswordLoginActivity.DEFAULT_REQUEST_CODE;

        if (result != null) {
            AccountUser user = AccountUser.fromStoredAccount(result);
            // A name is set if either part exists. For example, firstName null and lastName
            // present still sets a name, while both null skips it.
            if (user.firstName != null || user.lastName != null) {
                String formattedName = user.getDisplayName(activity, activity.pendingUserId);
                credentialBuilder.setName(formattedName);
            }
        }

        try {
            GoogleApiClient googleApiClient = activity.googleApiClient;
            Credential credential = credentialBuilder.build();

            // A null client throws here. The catch below turns that into an ordinary RESULT_OK
            // finish.
            Preconditions.checkNotNull(googleApiClient, "client must not be null");
            Auth.CredentialsApi
                    .save(googleApiClient, credential)
                    .setResultCallback(
                            new PasswordLoginActivity.CredentialSaveResultCallback(activity));
        } catch (Exception error) {
            Log.e(
                    "jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity",
                    "Could not save the credential into Smart Lock: "
                            + error.toString());

            // The login itself already succeeded, so a failed save still hides progress and
            // finishes with RESULT_OK instead of reporting an error.
            activity.dismissProgress();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
