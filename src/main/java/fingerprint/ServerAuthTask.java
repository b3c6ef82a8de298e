/*
 * Runs on the authenticator's executor and calls loginSso with the credentials. It posts the
 * outcome to the main-looper Handler: an AuthSuccessTask if the call returns, or an
 * AuthFailureTask carrying the exception. The signal captured at recognition travels with the
 * result, so the posted task can check whether the attempt is still current.
 */
package fingerprint;

import android.os.CancellationSignal;

import tasks.AuthSuccessTask;

public final class ServerAuthTask implements Runnable {
  public final FingerprintAuthenticator authenticator;
  public final String credentials;
  public final CancellationSignal cancellationSignal;
  public final AuthCallback callback;

  @Override
  public void run() {
    FingerprintAuthenticator authenticator = this.authenticator;
    String credentials = this.credentials;
    CancellationSignal cancellationSignal = this.cancellationSignal;
    AuthCallback callback = this.callback;
    try {
      authenticator.server.loginSso(credentials);
      authenticator.handler.post(new AuthSuccessTask(2, authenticator, cancellationSignal, callback));
    } catch (Exception e) {
      // Any Exception from loginSso, checked or runtime, becomes a failure task. Errors are not
      // caught here.
      authenticator.handler.post(new AuthFailureTask(authenticator, cancellationSignal, e, callback));
    }
  }

  public ServerAuthTask(FingerprintAuthenticator authenticator, String credentials, CancellationSignal cancellationSignal, AuthCallback callback) {
    this.authenticator = authenticator;
    this.credentials = credentials;
    this.cancellationSignal = cancellationSignal;
    this.callback = callback;
  }
}
