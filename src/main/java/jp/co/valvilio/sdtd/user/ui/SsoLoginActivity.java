/*
 * Offers one-tap single sign-on for an account already known to the device, falling back first to
 * a credential from Google Play services and then to PasswordLoginActivity. onCreate calls
 * loadAccounts, whose AccountLoadCallback either selects a stored account or, once per instance,
 * requests a credential. SmartLockRequestCallback and the request 0x02 result both end in
 * handleSmartLockCredential. A selected account is shown through updateAccountView. No account, a
 * failed credential request or an authentication error leads to startPasswordLogin. The request
 * flags, the chosen account and the password-screen flag are saved across recreation, so an
 * in-flight step is not started again.
 */
package jp.co.valvilio.sdtd.user.ui;




import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.google.android.gms.auth.api.credentials.Credential;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;

import account.AuthErrorUtils;
import account.LoadAccountsTask;
import app.bindingadapter.ResultUtils;
import app.login2.BaseLoginActivity;
import app.login2.HelpClickListener;
import app.login2.LoginClickListener;
import app.login2.SsoLoginClickListener;
import app.login2.SsoPrivacyPolicyClickListener;
import app.login2.UiUtils;
import app.member.AccountUser;
import storage.StoredAccount;
import app.support2.VersionInfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.co.valvilio.sdtd.user.AuthIntentException;
import jp.co.valvilio.sdtd.user.NotLoggedInException;
import jp.co.valvilio.sdtd.user.account.AccountNotFoundException;

public class SsoLoginActivity extends BaseLoginActivity {

  public static final int DEFAULT_REQUEST_CODE = 0;

  /**
   * True while a credential request is pending and while its resolution screen is open; both flags
   * are saved in onSaveInstanceState and stop onCreate from loading accounts again.
   */
  public boolean isSmartLockRequesting;
  public boolean isSmartLockResolving;
  /**
   * Set once the password screen is started and cleared when its result arrives under request
   * 0x01.
   */
  public boolean isShowingPasswordLogin;

  /**
   * ID of the account to sign in as; it is also the ID searched for when accounts are reloaded,
   * and it is passed to the password screen after an authentication error.
   */
  public String selectedUserId;
  public AccountUser selectedAccount;
  public Credential smartLockCredential;

  public AsyncTask<Void, Void, List<StoredAccount>> accountLoadTask;
  /**
   * True when an API client exists; AccountLoadCallback clears it before its first credential
   * request, so each instance requests at most once. It is not saved, so a recreated activity
   * recomputes it.
   */
  public boolean smartLockAvailable;
  public GoogleApiClient googleApiClient;

  @Override
  public final void onError(Exception error) {
    dismissProgress();

    // These three errors mean the selected account cannot sign in silently, so the user is sent to
    // the password screen with the selected ID, if any, and with the default transition.
    if (error instanceof AuthFailureError
        || error instanceof AccountNotFoundException
        || error instanceof NotLoggedInException) {
      Log.w("SsoLoginActivity", "Authentication error during sso login", error);
      startPasswordLogin(selectedUserId, true);
    } else {
      super.onError(error);
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      case 0x01: // PasswordLogin
        isShowingPasswordLogin = false;

        // PasswordLoginActivity returns 100 when its own request 0x01 comes back, which restarts
        // the account search; any other code is passed on unchanged as this activity's result.
        if (resultCode == 100) {
          loadAccounts();
        } else {
          dismissProgress();
          setResult(resultCode);
          finish();
        }
        break;

      case 0x02: // Smart Lock
        isSmartLockRequesting = false;
        isSmartLockResolving = false;

        // A cancelled or failed resolution is handled like a missing credential, which opens the
        // password screen.
        if (resultCode == RESULT_OK) {
          Credential credential =
              data.getParcelableExtra("com.google.android.gms.credentials.Credential");
          handleSmartLockCredential(credential);
        } else {
          handleSmartLockCredential(null);
        }
        break;

      default:
        super.onActivityResult(requestCode, resultCode, data);
        break;
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // The button text is fitted again because the button's width can change with the
    // configuration.
    updateAccountView();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    googleApiClient = UiUtils.buildApiClient(this, 99992);
    smartLockAvailable = googleApiClient != null;

    // Restores what onSaveInstanceState wrote; the keys must match the ones used there.
    if (savedInstanceState != null) {
      isSmartLockRequesting = savedInstanceState.getBoolean("isSmartLockRequesting");
      isSmartLockResolving = savedInstanceState.getBoolean("isSmartLockResolving");
      smartLockCredential = savedInstanceState.getParcelable("smartLockCredential");
      selectedUserId = savedInstanceState.getString("userId");
      selectedAccount = savedInstanceState.getParcelable("userName");
      isShowingPasswordLogin = savedInstanceState.getBoolean("isShowingPasswordLoginActivity");
    }

    setTitle(2132017691);

    ViewStub ssoLoginStub = (ViewStub) findViewById(2131363069);
    ssoLoginStub.setLayoutResource(2131558727);
    ssoLoginStub.inflate();

    View loginLayout = findViewById(2131363065);
    View ppLayout = findViewById(2131363073);
    View helpLayout = findViewById(2131363063);
    View loginButton = findViewById(2131363064);

    loginLayout.setOnClickListener(new LoginClickListener(this, 1));
    ppLayout.setOnClickListener(new SsoPrivacyPolicyClickListener(this));
    helpLayout.setOnClickListener(new HelpClickListener(1, this));
    loginButton.setOnClickListener(new SsoLoginClickListener(this));

    if (!getIntent().hasExtra("ppIntent")) {
      ppLayout.setVisibility(View.GONE);
    }

    if (!getIntent().hasExtra("helpIntent")) {
      helpLayout.setVisibility(View.GONE);
    }

    updateAccountView();

    // Accounts are loaded only when nothing is chosen or in progress; after a recreation during a
    // credential request, a resolution or the password screen, the pending result is awaited
    // instead of starting over.
    if (selectedUserId == null
        && !isSmartLockRequesting
        && !isSmartLockResolving
        && smartLockCredential == null
        && !isShowingPasswordLogin) {
      loadAccounts();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    cancelAccountLoad();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putBoolean("isSmartLockRequesting", isSmartLockRequesting);
    outState.putBoolean("isSmartLockResolving", isSmartLockResolving);
    outState.putParcelable("smartLockCredential", smartLockCredential);
    outState.putString("userId", selectedUserId);
    outState.putParcelable("userName", selectedAccount);
    outState.putBoolean("isShowingPasswordLoginActivity", isShowingPasswordLogin);
  }

  /**
   * Also hides the progress indicator, so it serves both to abandon a load and to tidy up after
   * one completes.
   */
  public final void cancelAccountLoad() {
    AsyncTask<Void, Void, List<StoredAccount>> task = accountLoadTask;
    if (task != null) {
      task.cancel(true);
      accountLoadTask = null;
    }

    dismissProgress();
  }

  public final void startPasswordLogin(String userId, boolean addCrossFade) {
    Intent helpIntent = getIntent().getParcelableExtra("helpIntent");
    Intent ppIntent = getIntent().getParcelableExtra("ppIntent");
    // Password reset and registration links always come from string resources, while the help and
    // privacy links use the caller's extras and fall back to resources only when those are
    // missing.
    Intent passwordResetIntent = UiUtils.toViewIntent(getText(2132017687));
    Intent registrationIntent = UiUtils.toViewIntent(getText(2132017716));
    Intent defaultHelpIntent = UiUtils.toViewIntent(getText(2132017690));
    Intent defaultPpIntent = UiUtils.toViewIntent(getText(2132017710));

    if (helpIntent == null) helpIntent = defaultHelpIntent;
    if (ppIntent == null) ppIntent = defaultPpIntent;
    if (userId == null) userId = null;

    Intent intent = new Intent(this, PasswordLoginActivity.class);

    // The fallback paths pass an empty string, which is still added here; PasswordLoginActivity
    // ignores an empty userId, so nothing is prefilled.
    if (userId != null) {
      intent.putExtra("userId", userId);
    }

    if (passwordResetIntent != null) {
      intent.putExtra("passwordResetIntent", passwordResetIntent);
    }

    intent.putExtra("registrationIntent", registrationIntent);

    if (ppIntent != null) {
      intent.putExtra("ppIntent", ppIntent);
    }

    if (helpIntent != null) {
      intent.putExtra("helpIntent", helpIntent);
    }

    Intent explicitPasswordLoginIntent = getIntent().getParcelableExtra("passwordInputLoginIntent");

    // A caller-supplied passwordInputLoginIntent replaces the default target. The extras built
    // above are merged with its own, with its values winning on a duplicate key, and the merged
    // bundle is written back into it.
    if (explicitPasswordLoginIntent != null) {
      Bundle incomingExtras = intent.getExtras();

      if (incomingExtras != null) {
        Bundle loginExtras = explicitPasswordLoginIntent.getExtras();
        if (loginExtras != null) {
          incomingExtras.putAll(loginExtras);
        }

        explicitPasswordLoginIntent.putExtras(incomingExtras);
      }

      intent = explicitPasswordLoginIntent;
    }

    startActivityForResult(intent, 0x01);
    // Set after the launch so that a recreation while the password screen is shown does not start
    // another account load.
    isShowingPasswordLogin = true;

    // Automatic fallbacks pass false to switch screens with no animation; the error path passes
    // true to keep the default transition.
    if (!addCrossFade) {
      overridePendingTransition(/* enterAnim= */0, /* exitAnim= */0);
    }
  }

  public final void loadAccounts() {
    // Cancelling first keeps at most one load running, and the progress shown next replaces the
    // one cancelAccountLoad just dismissed.
    cancelAccountLoad();
    showProgress(2132017712);

    AccountLoadCallback accountLoadCallback = new AccountLoadCallback(this);
    LoadAccountsTask task = new LoadAccountsTask(accountLoadCallback);
    // executeOnExecutor returns the task itself, so the field holds it for later cancellation.
    accountLoadTask = task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
  }

  public final void handleSmartLockCredential(Credential credential) {
    dismissProgress();
    isSmartLockResolving = false;
    // Both flags are cleared here because every credential request ends in this method, whether it
    // comes through the callback or the resolution result.
    isSmartLockRequesting = false;

    smartLockCredential = credential;

    if (credential != null) {
      String userId = credential.getId();
      selectedUserId = userId;

      // The display name comes from the given and family names only when both exist, then from the
      // full name, then from the ID itself; a credential with only a full name becomes an
      // AccountUser of that name and null.
      if (credential.getGivenName() != null && credential.getFamilyName() != null) {
        selectedAccount = new AccountUser(credential.getGivenName(), credential.getFamilyName());
      } else if (credential.getName() != null) {
        selectedAccount = new AccountUser(credential.getName(), null);
      } else {
        selectedAccount = new AccountUser(userId, null);
      }

      updateAccountView();

      // Reports the find through a local broadcast tagged with the credential source.
      Map<String, String> extras = new HashMap<>();
      extras.put("source", "smart-lock");
      LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", "_rem_sso_credential_found").putExtra("event-data", new HashMap<>(extras)));
    } else {
      Log.i("SsoLoginActivity", "Unable to obtain SmartLock credential");
      // No credential means no account to offer, so the password screen opens empty and without
      // animation.
      startPasswordLogin(/* userId= */"", /* addCrossFade= */false);
    }
  }

  public final void updateAccountView() {
    final AccountUser accountUser = selectedAccount;
    // Without a selected account, only the version text is set and the account section stays
    // hidden.
    if (accountUser != null) {
      final String displayName = accountUser.getDisplayName(this, selectedUserId);

      String welcomeMessage = getString(2132017724, displayName);
      CharSequence welcomeHtml = Html.fromHtml(welcomeMessage);
      ((TextView) findViewById(2131363081)).setText(welcomeHtml);

      String helpText = getString(2132017698, displayName);
      ((TextView) findViewById(2131363066)).setText(helpText);

      String continueText = getString(2132017694, displayName);
      ((TextView) findViewById(2131363064)).setText(continueText);

      final Button loginButton = (Button) findViewById(2131363064);
      // The button's width is known only after layout, so the fit is checked in a one-shot global
      // layout listener that removes itself on its first call.
      loginButton.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          ViewTreeObserver obs = loginButton.getViewTreeObserver();
          obs.removeOnGlobalLayoutListener(this);

          Button button = loginButton;
          String displayNameValue = displayName;
          Paint paint = button.getPaint();
          String text = button.getText().toString();
          float length = paint.measureText(text);
          float width = button.getWidth() - button.getPaddingLeft() - button.getPaddingRight();

          // Shorten the name one character at a time until the label fits the button.
          if (length >= width) {
            String newName = displayNameValue;
            int newLen = newName.length();

            // newLen reaching zero ends the loop even if the label still does not fit.
            while (length >= width && newLen != 0) {
              --newLen;
              int start = 0;
              newName = newName.substring(start, newLen);
              String newString = SsoLoginActivity.this.getString(2132017694, newName + "\u2026");
              length = paint.measureText(newString);
            }
            button.setText(SsoLoginActivity.this.getString(2132017694, newName + "\u2026"));
          }
        }
      });
    }

    Spanned version = VersionInfo.buildVersionText(this);
    ((TextView) findViewById(2131363074)).setText(version);

    findViewById(2131363068).setVisibility(
        selectedAccount != null ? View.VISIBLE : View.GONE);
  }

  /**
   * Handles the answer to the credential request made by AccountLoadCallback; it holds the
   * activity weakly and does nothing once the activity is gone.
   */
  public static final class SmartLockRequestCallback implements ResultCallback<CredentialRequestResult> {
    public final WeakReference<SsoLoginActivity> activityRef;

    public SmartLockRequestCallback(SsoLoginActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onResult(CredentialRequestResult d) {
      CredentialRequestResult result = d;
      SsoLoginActivity activity = activityRef.get();
      if (activity == null) return;

      Status status = result.getStatus();

      if (status.isSuccess()) {
        Credential credential = result.getCredential();
        activity.handleSmartLockCredential(credential);
      } else {
        String statusMessage = status.getStatusMessage();

        // Status code 6 with a resolution launches that intent under request 0x02 and marks
        // resolving, so the outcome arrives through onActivityResult; a launch failure or any
        // other status falls through to the password screen.
        if (status.getStatusCode() == 6) {
          PendingIntent resolution = status.getResolution();

          if (resolution != null) {
            Log.i("SsoLoginActivity", "Starting requested SmartLock resolution for status: "
                + statusMessage);
            try {
              if (resolution != null) {
                activity.startIntentSenderForResult(resolution.getIntentSender(), 0x02,
                    null, 0, 0, 0);
              }

              activity.isSmartLockResolving = true;
              return;
            } catch (IntentSender.SendIntentException e) {
              Log.e("SsoLoginActivity", "Could not start SmartLock resolution: "
                  + e.getLocalizedMessage());
            }
          }
        }

        Log.e("SsoLoginActivity", "Non-resolvable SmartLock error: " + statusMessage);

        activity.handleSmartLockCredential(null);
      }
    }
  }

  /**
   * Receives the result of LoadAccountsTask; the weak reference lets a finished activity be
   * collected while the load runs.
   */
  public static final class AccountLoadCallback implements AuthErrorUtils.ResultCallback {
    public final WeakReference<SsoLoginActivity> activityRef;

    public AccountLoadCallback(SsoLoginActivity activity) {
      activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onSuccess(Object value) {
      List<StoredAccount> accounts = (List<StoredAccount>) value;
      SsoLoginActivity activity = activityRef.get();
      if (activity == null) return;

      // Clears the finished task and its progress before choosing, so a later loadAccounts starts
      // clean.
      activity.cancelAccountLoad();

      StoredAccount selectedAccount;

      // With a preselected ID only the matching account counts; otherwise the first account is
      // taken. Example: for accounts u1 and u2, an ID of u2 picks u2, an ID of u3 picks none, and
      // no ID picks u1; an empty list picks none.
      if (!accounts.isEmpty()) {
        if (activity.selectedUserId != null) {
          selectedAccount = null;

          for (StoredAccount account : accounts) {
            if (account.userId.equals(activity.selectedUserId)) {
              selectedAccount = account;
              break;
            }
          }
        } else {
          selectedAccount = accounts.get(0);
        }
      } else {
        selectedAccount = null;
      }

      if (selectedAccount != null) {
        Map<String, String> extras = new HashMap<>();
        extras.put("source", "device");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", "_rem_sso_credential_found").putExtra("event-data", new HashMap<>(extras)));
      }

      // A miss clears any earlier choice, so the ID searched for above is dropped too.
      if (selectedAccount == null) {
        activity.selectedUserId = null;
        activity.selectedAccount = null;
      } else {
        activity.selectedUserId = selectedAccount.userId;
        activity.selectedAccount = AccountUser.fromStoredAccount(selectedAccount);
      }

      activity.updateAccountView();

      // With no account, the one allowed credential request is made for password credentials with
      // no account types; if no client exists, the request was already made, or it cannot be sent,
      // the password screen opens instead.
      if (activity.selectedUserId == null) {
        if (activity.smartLockAvailable) {
          activity.smartLockAvailable = false;

          String[] passwordScope = new String[0];
          CredentialRequest smartLockRequest = new CredentialRequest.Builder()
              .setPasswordLoginSupported(true).setAccountTypes(passwordScope).build();

          activity.showProgress(2132017712);

          try {
            GoogleApiClient currentApiClient = activity.googleApiClient;

            Preconditions.checkNotNull(currentApiClient, "client must not be null");
            Auth.CredentialsApi.request(currentApiClient, smartLockRequest)
                .setResultCallback(new SmartLockRequestCallback(activity));

            // Set only after the request is sent, so a recreation from here on does not load
            // accounts again.
            activity.isSmartLockRequesting = true;
          } catch (Exception e) {
            Log.e("SsoLoginActivity", "Could not request Smart Lock credential: " + e.toString());

            activity.dismissProgress();
            activity.startPasswordLogin("", /* addCrossFade= */false);
          }
        } else {
          activity.startPasswordLogin("", /* addCrossFade= */false);
        }
      }
    }

    @Override
    public final void onError(Exception t) {
      SsoLoginActivity activity = activityRef.get();
      if (activity == null) return;

      activity.cancelAccountLoad();
      Log.w("SsoLoginActivity", "Unable to load list of accounts", t);

      // An AuthIntentException goes to AuthErrorUtils.handleAuthError; any other load failure
      // opens the password screen without animation.
      if (t instanceof AuthIntentException) {
        AuthErrorUtils.handleAuthError(activity, t);
      } else {
        activity.startPasswordLogin("", /* addCrossFade= */false);
      }
    }
  }
}
