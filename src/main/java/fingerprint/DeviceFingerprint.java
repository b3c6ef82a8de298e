package fingerprint;

import android.os.Build;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** The device fingerprint sent as device_fp with password token requests. */
public final class DeviceFingerprint {
    /** Scratch buffer the fingerprint's source text is assembled in. */
    public static final StringBuilder buffer = new StringBuilder();

    private DeviceFingerprint() {
    }

    /** SHA-256, in hex, of the device's build identity (manufacturer, brand, model, device, hardware). */
    public static synchronized String compute() {
        buffer.setLength(0);
        buffer.append(Build.MANUFACTURER).append('/').append(Build.BRAND).append('/').append(Build.MODEL)
                .append('/').append(Build.DEVICE).append('/').append(Build.HARDWARE);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(buffer.toString().getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
