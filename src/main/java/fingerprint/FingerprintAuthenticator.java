/*
 * Holds the shared state of a fingerprint login: the system FingerprintManager, the server API, a
 * single-thread executor for server calls and a main-looper Handler for posting results back. The
 * current attempt is identified by a CancellationSignal guarded by a ReentrantLock. Tasks and
 * callbacks in this package capture that signal and compare it later to tell whether their attempt
 * is still live. cancelAuthentication ends an attempt by cancelling the signal and setting it to
 * null.
 */
package fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import app.login.LoginApi;
import app.login.LoginServiceImpl;
import app.support2.Logger2;
import androidx.core.content.ContextCompat;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintAuthenticator {
  public static final Logger2 LOG = new Logger2("Fingerprint");
  public final Context context;
  public final LoginApi server;
  public final FingerprintManager manager;
  public final ExecutorService executor;
  public final Handler handler;
  /**
   * Null when no attempt is active. cancelAuthentication clears it under the lock.
   */
  public CancellationSignal cancellationSignal;
  public final ReentrantLock lock;

  public FingerprintAuthenticator(Context context, LoginServiceImpl server) {
    this.lock = new ReentrantLock();
    this.context = context;
    this.server = server;
    // This may be null, so isFingerprintAvailable checks it before any other manager call.
    this.manager = context.getSystemService(FingerprintManager.class);
    // Server tasks run one at a time, in the order they are submitted.
    this.executor = Executors.newSingleThreadExecutor();
    this.handler = new Handler(Looper.getMainLooper());
    this.cancellationSignal = null;
  }

  public boolean isFingerprintAvailable() {
    boolean available = false;
    // The checks stop at the first false: a null manager, no USE_FINGERPRINT grant (0 is
    // PERMISSION_GRANTED), no sensor, or no enrolled finger each give false.
    if (this.manager != null && ContextCompat.checkSelfPermission(this.context, "android.permission.USE_FINGERPRINT") == 0 && this.manager.isHardwareDetected() && this.manager.hasEnrolledFingerprints()) {
      available = true;
    }
    return available;
  }

  public void cancelAuthentication() {
    ReentrantLock lock = this.lock;
    try {
      lock.lock();
      // With no active attempt this does nothing, so repeated calls are allowed.
      if (this.cancellationSignal != null) {
        this.cancellationSignal.cancel();
        this.cancellationSignal = null;
      }
    } finally {
      lock.unlock();
    }
  }
}
