package app.login2;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.credentials.Credential;

import java.util.concurrent.TimeUnit;

import account.AccountUser;
import apiclient.ApiClientImpl;
import callback.AccountLookup;
import common.Checks;
import credentials.AuthApis;
import jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity;
import model.StoredAccount;
import smartlock.CredentialsApiImpl;
import smartlock.SaveCredentialCall;

public final class SmartLockSaveCallback implements AccountLookup.CredentialSaveCallback {

    public final PasswordLoginActivity activity;

    public final Credential.Builder credentialBuilder;

    public SmartLockSaveCallback(PasswordLoginActivity activity, Credential.Builder credentialBuilder) {
        this.activity = activity;
        this.credentialBuilder = credentialBuilder;
    }

    @Override
    public final void onResult(@Nullable StoredAccount result) {
        int defaultRequestCode = PasswordLoginActivity.DEFAULT_REQUEST_CODE;

        if (result != null) {
            AccountUser user = AccountUser.fromStoredAccount(result);
            if (user.name != null || user.password != null) {
                String formattedName = user.formatName(activity, activity.pendingUserId);
                credentialBuilder.b = formattedName;
            }
        }

        try {
            CredentialsApiImpl credentialsApi = AuthApis.CREDENTIALS_CLIENT;
            ApiClientImpl googleApiClient = activity.googleApiClient;
            String name = credentialBuilder.b;
            String password = credentialBuilder.c;
            String token = credentialBuilder.a;
            Credential credential = new Credential(token,
                    name, null, null, password, null,
                    null, null);

            credentialsApi.getClass();
            Checks.checkNotNull(googleApiClient, "client must not be null");
            googleApiClient
                    .l(new SaveCredentialCall(googleApiClient, credential))
                    .h(
                            new PasswordLoginActivity.CredentialSaveResultCallback(activity),
                            TimeUnit.SECONDS);
        } catch (Exception error) {
            Log.e(
                    "jp.co.valvilio.sdtd.user.ui.PasswordLoginActivity",
                    "Could not save the credential into Smart Lock: "
                            + error.toString());

            activity.dismissProgress();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
