/*
 * Collects a user ID and password for sign-in and, once sign-in succeeds, hands them to a
 * CredentialSaveTask before finishing with RESULT_OK. onCreate wraps each button and link in a
 * MultiClickListener and hides any link whose intent the caller did not supply. onLoginSuccess
 * starts the save task on the thread pool. CredentialSaveResultCallback then either launches the
 * status's resolution intent under request 0x02 or finishes directly. When no API client could be
 * built, the save step is skipped.
 */
package jp.co.valvilio.sdtd.user.ui;


import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import credential.CredentialSaveTask;
import app.login2.BaseLoginActivity;
import app.login2.ForgotPasswordClickListener;
import app.login2.HelpLoginClickListener;
import app.login2.LoginClickListener;
import app.login2.MultiClickListener;
import app.login2.PasswordVisibilityListener;
import app.login2.RegisterClickListener;
import app.login2.SmartLockSaveCallback;
import app.login2.UiUtils;
import app.support2.VersionInfo;

import java.lang.ref.WeakReference;

/**
 * Shows the login view allowing username and password to be entered.
 */
public class PasswordLoginActivity extends BaseLoginActivity {

  public static final int DEFAULT_REQUEST_CODE = 0;

  public String password;
  /**
   * Set from the userId extra on first creation and used as the ID of the credential built in
   * onLoginSuccess; it stays null when the extra is missing or empty.
   */
  public String pendingUserId;

  public EditText userIdField;
  public EditText passwordField;
  public CheckBox showPasswordCheckBox;
  /**
   * Held so onDestroy can cancel a save that is still running.
   */
  public CredentialSaveTask credentialTask;
  private SmartLockSaveCallback smartLockSaveCallback;

  /**
   * Null when UiUtils.buildApiClient returns null, in which case onLoginSuccess finishes right
   * away instead of saving.
   */
  public GoogleApiClient googleApiClient;

  @Override
  public final void onSuccess(Void value) {
    onLoginSuccess();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Finishing with 100 lets SsoLoginActivity, which starts the password screen under its
      // request 0x01, reload its account list instead of closing.
      case 0x01:
        setResult(100);
        finish();
        break;

      // Request 0x02 is the resolution launched by CredentialSaveResultCallback; sign-in has
      // already succeeded, so its result code is ignored and the screen closes with RESULT_OK.
      case 0x02:
        dismissProgress();
        setResult(RESULT_OK);
        finish();
        break;

      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    googleApiClient = UiUtils.buildApiClient(this, 99991);

    Intent intent = getIntent();

    boolean hasPasswordRecovery = intent.hasExtra("passwordResetIntent");
    boolean hasPrivacyPolicy = intent.hasExtra("ppIntent");
    boolean hasHelpIntent = intent.hasExtra("helpIntent");

    setContentView(2131558721);

    // The base layout holds a ViewStub that is filled here with the password form layout.
    ViewStub passwordLoginStub = (ViewStub) findViewById(2131363069);
    passwordLoginStub.setLayoutResource(2131558724);
    passwordLoginStub.inflate();

    setTitle(2132017691);

    final Button loginButton = (Button) findViewById(2131363064);
    Button createAccountButton = (Button) findViewById(2131363075);
    TextView versionTextView = (TextView) findViewById(2131363074);
    TextView passwordRecoveryTextView = (TextView) findViewById(2131363061);
    TextView privacyTextView = (TextView) findViewById(2131363073);
    TextView helpLayout = (TextView) findViewById(2131363063);

    // Each link is shown only when the launching intent carries the matching extra, so the extras
    // SsoLoginActivity sets decide which links appear.
    if (!hasPasswordRecovery) passwordRecoveryTextView.setVisibility(View.GONE);
    if (!hasPrivacyPolicy) privacyTextView.setVisibility(View.GONE);
    if (!hasHelpIntent) helpLayout.setVisibility(View.GONE);

    loginButton.setOnClickListener(new MultiClickListener(this, 2,
        new LoginClickListener(this, 0)));
    createAccountButton.setOnClickListener(new MultiClickListener(this, 2,
        new RegisterClickListener(this, intent)));
    passwordRecoveryTextView.setOnClickListener(new MultiClickListener(this, 2,
        new ForgotPasswordClickListener(this, intent)));
    privacyTextView.setOnClickListener(new MultiClickListener(this, 2,
        new MultiClickListener(this, 1, intent)));
    helpLayout.setOnClickListener(new MultiClickListener(this, 2,
        new HelpLoginClickListener(this, intent)));

    versionTextView.setText(VersionInfo.buildVersionText(this));

    // Set up our login form controls
    userIdField = (EditText) findViewById(2131363080);
    passwordField = (EditText) findViewById(2131363072);
    showPasswordCheckBox = (CheckBox) findViewById(2131363079);
    showPasswordCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));

    // Selectively fill in the userId field on first start.
    if (savedInstanceState == null) {
      String userId = getIntent().getStringExtra("userId");

      if (!TextUtils.isEmpty(userId)) {
        pendingUserId = userId;
        userIdField.setText(userId);
        // With the ID already known, focus moves straight to the password.
        passwordField.requestFocus();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Cancelling with interruption stops a save still in flight once the activity is gone, and
    // clearing the field drops the reference held here.
    if (credentialTask != null) {
      credentialTask.cancel(true);
      credentialTask = null;
    }
  }

  @Override
  public final void onLoginSuccess() {
    if (googleApiClient != null) {
      // Create a credential with the client to save
      Credential.Builder builder = new Credential.Builder(pendingUserId);

      builder.setPassword(password);
      SmartLockSaveCallback saveCallback = new SmartLockSaveCallback(this, builder);
      // Kept here because the task holds the callback only weakly.
      smartLockSaveCallback = saveCallback;

      CredentialSaveTask task = new CredentialSaveTask();
      task.userId = pendingUserId;
      task.callback = new WeakReference<>(saveCallback);
      // THREAD_POOL_EXECUTOR runs the save alongside other AsyncTasks instead of queuing it behind
      // them on the default serial executor.
      task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

      credentialTask = task;
    } else {
      dismissProgress();
      setResult(RESULT_OK);
      finish();
    }
  }

  /**
   * Holds the activity weakly so a pending result does not keep a finished activity alive, and
   * returns quietly once that activity has been collected.
   */
  public static final class CredentialSaveResultCallback implements ResultCallback<Result> {
    public final WeakReference<PasswordLoginActivity> activityRef;

    public CredentialSaveResultCallback(PasswordLoginActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onResult(Result d) {
      Status status = (Status) d;

      PasswordLoginActivity activity = activityRef.get();
      if (activity == null) return;

      // Only status code 6 with a resolution intent keeps the activity open, by launching that
      // intent under request 0x02; every other path, including a failed launch, finishes with
      // RESULT_OK because sign-in itself already succeeded.
      if (status.getStatusCode() == 6) {
        PendingIntent rawResolution = status.getResolution();
        if (rawResolution != null) {
          try {
            PendingIntent resolution = rawResolution;
            if (resolution == null) return;

            activity.startIntentSenderForResult(
                resolution.getIntentSender(), 0x02, null, 0, 0, 0);
          } catch (IntentSender.SendIntentException e) {
            activity.dismissProgress();
            activity.setResult(RESULT_OK);
            activity.finish();
          }
        } else {
          activity.dismissProgress();
          activity.setResult(RESULT_OK);
          activity.finish();
        }
      } else {
        activity.dismissProgress();
        activity.setResult(RESULT_OK);
        activity.finish();
      }
    }
  }
}
