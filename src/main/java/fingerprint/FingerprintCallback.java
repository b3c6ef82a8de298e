/*
 * Receives FingerprintManager results for one attempt and drives the LoginFragment status view. On
 * recognition it shows a success state and hands the stored credentials to a ServerAuthTask on the
 * authenticator's executor. It captures the current signal so the server result can later be
 * matched to this attempt. Errors other than cancellation end the attempt and go to the result
 * listener. Help messages and single rejected reads only update the status text, without
 * cancelling.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import app.support2.DiagnosticReporter;
import jp.co.valvilio.sdtd.user.fingerprint.FingerprintException;

public final class FingerprintCallback extends FingerprintManager.AuthenticationCallback {
  public final FingerprintAuthenticator authenticator;
  public final AuthCallback callback;
  public final String credentials;

  @Override
  public void onAuthenticationError(int i, CharSequence charSequence) {
    // 5 is FINGERPRINT_ERROR_CANCELED, which is ignored
    if (i != 5) {
      FingerprintAuthenticator.LOG.error("Error code:", i, ", message", charSequence, ")");
      // Cancelling first nulls the current signal, so a pending AuthFailureTask for this attempt
      // will ignore itself.
      this.authenticator.cancelAuthentication();
      FingerprintException exception = new FingerprintException(charSequence.toString());
      AuthCallback callback = this.callback;
      ((jp.co.valvilio.sdtd.user.ui.LoginFragment) callback).resultListener.onError(exception);
      ((jp.co.valvilio.sdtd.user.ui.LoginFragment) callback).setLoadingState(false, false);
    }
  }

  @Override
  public void onAuthenticationHelp(int i, CharSequence charSequence) {
    // A help code is recoverable, so the attempt stays active and only its message is shown.
    FingerprintAuthenticator.LOG.println(3, "Recoverable issue code:", i, ", message:", charSequence, ")");
    String message = charSequence.toString();
    AuthCallback callback = this.callback;
    jp.co.valvilio.sdtd.user.ui.LoginFragment fragment = (jp.co.valvilio.sdtd.user.ui.LoginFragment) callback;
    fragment.showStatus(message);
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
    FingerprintAuthenticator.LOG.println(4, "Fingerprint recognized");
    AuthCallback callback = this.callback;
    jp.co.valvilio.sdtd.user.ui.LoginFragment fragment = (jp.co.valvilio.sdtd.user.ui.LoginFragment) callback;
    // The status view gets a drawable, colour and text from resource ids before the server call
    // starts.
    fragment.statusText.setCompoundDrawablesWithIntrinsicBounds(2131231254, 0, 0, 0);
    ((jp.co.valvilio.sdtd.user.ui.LoginFragment) callback).setStatusColor(2131100384);
    ((jp.co.valvilio.sdtd.user.ui.LoginFragment) callback).statusText.setText(2132017683);
    FingerprintAuthenticator authenticator = this.authenticator;
    // The signal is captured now. If the attempt is cancelled while the server call runs, the
    // posted result will find a different current signal.
    CancellationSignal cancellationSignal = authenticator.cancellationSignal;
    FingerprintAuthenticator.LOG.println(3, "Authenticating on server");
    ServerAuthTask task = new ServerAuthTask(authenticator, this.credentials, cancellationSignal, callback);
    // loginSso runs on the executor thread, not on the thread that delivered this callback.
    authenticator.executor.execute(task);
  }

  @Override
  public void onAuthenticationFailed() {
    // Each rejected read is reported and shown as a status, but the attempt is not cancelled.
    DiagnosticReporter.reportVerificationEnd(this.authenticator.context, "failed");
    FingerprintAuthenticator.LOG.error("Fingerprint rejected");
    String string = this.authenticator.context.getString(2132017682);
    AuthCallback callback = this.callback;
    ((jp.co.valvilio.sdtd.user.ui.LoginFragment) callback).showStatus(string);
  }

  public FingerprintCallback(String credentials, AuthCallback callback, FingerprintAuthenticator authenticator) {
    this.authenticator = authenticator;
    this.callback = callback;
    this.credentials = credentials;
  }
}
