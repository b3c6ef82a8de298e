/*
 * Reports a failed server login for a fingerprint attempt back to the login screen, on the thread
 * of the Handler that ServerAuthTask posts it to. It acts only if the cancellation signal it
 * captured is still the authenticator's current one. If so, it logs the exception, ends the
 * attempt and passes the exception to the fragment's result listener. Under the authenticator's
 * lock it then clears the loading state.
 */
package fingerprint;

import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantLock;

public final class AuthFailureTask implements Runnable {
  public final FingerprintAuthenticator authenticator;
  public final CancellationSignal cancellationSignal;
  public final Exception exception;
  public final AuthCallback callback;

  @Override
  public void run() {
    Exception exception = this.exception;
    AuthCallback callback = this.callback;
    FingerprintAuthenticator authenticator = this.authenticator;
    // The current signal is read once here. After cancelAuthentication it is null, so a task from
    // a cancelled or older attempt sees a different value and does nothing.
    CancellationSignal currentSignal = authenticator.cancellationSignal;
    ReentrantLock lock = authenticator.lock;
    // Only report failures that belong to the current authentication attempt
    if (this.cancellationSignal == currentSignal) {
      try {
        lock.lock();
        FingerprintAuthenticator.LOG.error("Authentication failed", exception);
        // This takes the same lock again, which ReentrantLock allows for the holding thread. It
        // also nulls the current signal, so any later task for this attempt is dropped.
        authenticator.cancelAuthentication();
        jp.co.valvilio.sdtd.user.ui.LoginFragment fragment = (jp.co.valvilio.sdtd.user.ui.LoginFragment) callback;
        fragment.resultListener.onError(exception);
        fragment.setLoadingState(false, false);
      } finally {
        lock.unlock();
      }
    }
  }

  public AuthFailureTask(FingerprintAuthenticator authenticator, CancellationSignal cancellationSignal, Exception e, AuthCallback callback) {
    this.authenticator = authenticator;
    this.cancellationSignal = cancellationSignal;
    this.exception = e;
    this.callback = callback;
  }
}
