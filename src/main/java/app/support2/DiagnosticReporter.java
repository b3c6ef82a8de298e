/*
 * Builds diagnostic events and sends each one as a local broadcast with the same action, an event
 * name and a HashMap payload. sendReport gathers the message, device-state flags, exception
 * details and a compressed trace. reportLoginFailure acts only on Volley AuthFailureError, and
 * reportVerificationEnd carries a single result string. Because LocalBroadcastManager is used,
 * only receivers registered in this process see the events.
 */
package app.support2;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Base64OutputStream;

import androidx.core.os.UserManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.AuthFailureError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import jp.co.valvilio.api.rae.engine.EngineException;

public final class DiagnosticReporter {
    /**
     * Each frame goes on its own line, prefixed by a space; an empty array yields an empty string.
     */
    public static String stackTraceToString(StackTraceElement[] stackTraceElementArr) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            sb.append(" ");
            sb.append(stackTraceElement);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Appends a "+name" token per condition, for example "+keylocked+screenlocked+noninteractive"
     * for a locked screen that is off; returns "" when none apply.
     */
    public static String describeDeviceState(Context context) {
        StringBuilder sb = new StringBuilder();
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
        if (keyguardManager != null) {
            if (keyguardManager.isKeyguardLocked()) {
                sb.append("+keylocked");
            }
            if (keyguardManager.isDeviceLocked()) {
                sb.append("+screenlocked");
            }
            if (keyguardManager.isDeviceSecure()) {
                sb.append("+secure");
            }
        }
        PowerManager powerManager = (PowerManager) context.getSystemService("power");
        if (powerManager != null && !powerManager.isInteractive()) {
            sb.append("+noninteractive");
        }
        // isUserUnlocked is false while the device is still in direct-boot mode before the user's
        // first unlock.
        if (!UserManagerCompat.isUserUnlocked(context)) {
            sb.append("+userlocked");
        }
        return sb.toString();
    }

    /**
     * The caller's map is merged last, so its keys override "message", "flags", "thrown",
     * "because" and "report".
     */
    public static void sendReport(Context context, String str, HashMap hashMap, Exception exc) {
        String str2;
        HashMap hashMap2 = new HashMap();
        hashMap2.put("message", str);
        hashMap2.put("flags", describeDeviceState(context));
        StringBuilder sb = new StringBuilder();
        if (exc != null) {
            hashMap2.put("thrown", exc.getClass().getSimpleName());
            hashMap2.put("because", exc.getLocalizedMessage());
            // Walks the cause chain, writing each throwable's toString followed by its frames.
            for (Throwable th = exc; th != null; th = th.getCause()) {
                sb.append(th);
                sb.append("\n");
                sb.append(stackTraceToString(th.getStackTrace()));
            }
        } else {
            // Without an exception, the current thread's stack is used minus its top three frames;
            // with three or fewer frames nothing is dropped.
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            int length = stackTrace.length;
            if (length > 3) {
                stackTrace = Arrays.copyOfRange(stackTrace, 3, length);
            }
            sb.append(stackTraceToString(stackTrace));
        }
        byte[] bytes = sb.toString().getBytes(Charset.forName("UTF-8"));
        // Level 9 is maximum compression; nowrap false keeps the zlib header and checksum.
        Deflater deflater = new Deflater(9, false);
        // Compressed, URL-safe Base64 copy of the trace; dropped if compression fails
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The compressed bytes flow through the Base64 stream into the buffer; flags 11 are
            // URL_SAFE, NO_WRAP and NO_PADDING.
            DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(new Base64OutputStream(byteArrayOutputStream, 11), deflater);
            try {
                deflaterOutputStream.write(bytes);
                // Closing before reading the buffer is what writes the final deflate block and the
                // Base64 tail.
                deflaterOutputStream.close();
                // Base64 output is ASCII, so decoding it as UTF-8 is lossless.
                str2 = new String(byteArrayOutputStream.toByteArray(), Charset.forName("UTF-8"));
            } catch (Throwable th) {
                try {
                    deflaterOutputStream.close();
                } catch (Throwable th2) {
                }
                throw th;
            }
            deflaterOutputStream.close();
        } catch (IOException e) {
            str2 = null;
        } finally {
            // A Deflater passed in by the caller is not ended by the stream's close, so its native
            // memory is freed here.
            deflater.end();
        }
        if (str2 != null) {
            hashMap2.put("report", str2);
        }
        if (hashMap != null) {
            hashMap2.putAll(hashMap);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", "_rem_sad_parrot").putExtra("event-data", hashMap2));
    }

    /**
     * Any other exception type is ignored, and no broadcast is sent.
     */
    public static void reportLoginFailure(Context context, String str, Exception exc) {
        if (exc instanceof AuthFailureError) {
            AuthFailureError authFailureError = (AuthFailureError) exc;
            HashMap hashMap = new HashMap();
            hashMap.put("type", str);
            Throwable cause = authFailureError.getCause();
            // The engine's error code and message are added only when the auth failure wraps an
            // EngineException.
            if (cause instanceof EngineException) {
                hashMap.put("rae_error", ((EngineException) cause).errorCode);
                hashMap.put("rae_error_message", authFailureError.getCause().getMessage());
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", "_rem_login_failure").putExtra("event-data", hashMap));
        }
    }

    public static void reportVerificationEnd(Context context, String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("result", str);
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent").putExtra("event-name", "_rem_user_verification_end").putExtra("event-data", hashMap));
    }
}
