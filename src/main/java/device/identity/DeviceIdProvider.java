/*
 * Derives a device identifier by trying sources in a fixed order (IMEI, IMSI, SIM serial, device
 * serial, installation ID, media DRM ID, ANDROID_ID) and keeping the first non-empty one as an MD5
 * hex digest in HashedDeviceId. Nested subclasses form a chain keyed to API levels. Each level
 * overrides the lookups it supports, and because the constructor calls those overridable methods,
 * the result depends on the concrete class. The class also reads wallpaper, ringtone, network type
 * and locale data through shared permission and TelephonyManager helpers.
 */
package device.identity;

import static android.Manifest.permission.READ_PHONE_STATE;

import deviceid.DeviceIdSource;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class DeviceIdProvider {

  /**
   * The lint suppression covers a static field that keeps a Context alive through the provider's
   * context field.
   */
  @SuppressLint("StaticFieldLeak")
  public static Api26DeviceIdProvider instance;

  // Matches placeholder serial numbers that do not identify a device
  public static final Pattern invalidSerialPattern = Pattern.compile(
      "^(?:0?(?:1(?:2(?:3(?:4(?:5(?:6(?:7(?:8(?:9(?:A(?:B(?:C(?:D(?:E(?:F)?)?)?)?)?)?)?)?)?)?)?)?)?)?)?|0+|unknown|invalid)?$",
      Pattern.CASE_INSENSITIVE);

  /**
   * The base version throws NullPointerException. Api23DeviceIdProvider overrides this method and
   * getInstallationId, and Api26DeviceIdProvider overrides getImei and getSerial, so only Api26
   * and Api27 instances get through the constructor.
   */
  public String getMediaDrmId() {
    throw null;
  }

  public String getImei() {
    throw null;
  }

  public String getSerial() {
    throw null;
  }

  public String getInstallationId() {
    throw null;
  }

  /**
   * Any failure along the way is swallowed and yields null. Api27DeviceIdProvider overrides this
   * method to always return null.
   */
  public String getWallpaperId() {
    String wallpaperId = null;
    try {
      WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
      WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
      if (wallpaperInfo != null) {
        // Live wallpaper: identify it by its component
        ComponentName component = wallpaperInfo.getComponent();
        return component.getPackageName() + "." + component.getClassName();
      }
      Drawable drawable = wallpaperManager.getDrawable();
      // Non-bitmap drawables skip the hash, and the method returns null.
      if (drawable instanceof BitmapDrawable) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap == null) {
          return null;
        }
        Bitmap.Config config = bitmap.getConfig();
        // Only these two pixel formats are hashed; any other config returns null.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.RGB_565) {
          return null;
        }
        // The buffer is sized to the full allocation. For example, a 1080x1920 ARGB_8888 bitmap
        // needs 1080*1920*4 = 8,294,400 bytes. Any allocated bytes beyond the copied pixels stay
        // zero and are part of the hash.
        int byteCount = bitmap.getAllocationByteCount();
        if (byteCount <= 0) {
          return null;
        }
        // The digest is 256 bits, so the hex output has 64 digits. The format pads leading zeros,
        // and BigInteger(1, ...) keeps the value positive so no minus sign appears.
        ByteBuffer buffer = ByteBuffer.allocate(byteCount);
        bitmap.copyPixelsToBuffer(buffer);
        // Static wallpaper: SHA-256 of its pixels
        wallpaperId = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(buffer.array())));
      }
    } catch (Throwable e) {
      // ignore
    }
    return wallpaperId;
  }

  /**
   * This is assigned before any lookup, because the overridden lookups and helpers read it while
   * the constructor is still running.
   */
  public final Context context;
  public final HashedDeviceId deviceId;

  /**
   * Each step runs only while no identifier has been found, so earlier sources win. If every
   * source yields nothing, the hash in deviceId is null.
   */
  public DeviceIdProvider(Application application) {
    this.context = application;
    DeviceIdSource source = DeviceIdSource.IMEI;

    // Try using IMEI
    String imei = getImei();

    // Try using IMSI
    if (imei == null) {
      TelephonyManager telephonyManager = getTelephonyManager();
      // Reading the IMSI needs READ_PHONE_STATE; without it, this step is skipped.
      if (telephonyManager != null && hasPermission(READ_PHONE_STATE)) {
        imei = telephonyManager.getSubscriberId();
        // An empty result is treated as absent, so the next source is tried.
        if (TextUtils.isEmpty(imei)) {
          imei = null;
        }
      }
    }

    // Try using SIM serial
    if (imei == null) {
      TelephonyManager telephonyManager = getTelephonyManager();
      if (telephonyManager != null && hasPermission(READ_PHONE_STATE)) {
        imei = telephonyManager.getSimSerialNumber();
        if (TextUtils.isEmpty(imei)) {
          imei = null;
        }
      }
    }

    // Try using device serial
    if (imei == null) {
      // In Api26 and later, placeholder serials matching invalidSerialPattern come back as null,
      // so the chain moves on.
      imei = getSerial();
    }

    // Try using installation ID
    if (imei == null) {
      // Api23 and later return null here and from getMediaDrmId, so those steps fall through to
      // ANDROID_ID.
      imei = getInstallationId();
    }

    // Try using media drm id
    if (imei == null) {
      imei = getMediaDrmId();
    }

    // Try using ANDROID_ID
    if (imei == null) {
      imei = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
      if (TextUtils.isEmpty(imei)) {
        imei = null;
      }
    }

    deviceId = new HashedDeviceId(imei);
  }

  /**
   * Checks whether the app's own package holds the permission, by querying the PackageManager with
   * its package name.
   */
  public final boolean hasPermission(String permission) {
    return context.getPackageManager().checkPermission(permission, context.getPackageName())
        == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * The result is checked for null by every caller before use.
   */
  public final TelephonyManager getTelephonyManager() {
    return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * Holds the hex MD5 of the chosen identifier, or null when there was no identifier or MD5 was
   * unavailable.
   */
  public static final class HashedDeviceId {
    public final String hash;

    public HashedDeviceId(String deviceId) {
      String hash = null;
      if (deviceId != null) {
        // Compute hash
        try {
          // The 128-bit digest is formatted as 32 hex digits, with leading zeros kept by the
          // zero-padded format.
          hash = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(deviceId.getBytes(Charset.forName("UTF-8")))));
        } catch (NoSuchAlgorithmException nsae) {
          // hash stays null
        }
      }
      this.hash = hash;
    }
  }

  /**
   * Adds nothing; it only links the API-level chain.
   */
  @TargetApi(17)
  public static class Api17DeviceIdProvider extends DeviceIdProvider {

    public Api17DeviceIdProvider(Application application) {
      super(application);
    }
  }

  @TargetApi(19)
  public static class Api19DeviceIdProvider extends Api17DeviceIdProvider {

    public Api19DeviceIdProvider(Application application) {
      super(application);
    }
  }

  @TargetApi(21)
  public static class Api21DeviceIdProvider extends Api19DeviceIdProvider {

    public Api21DeviceIdProvider(Application application) {
      super(application);
    }
  }

  @TargetApi(23)
  public static class Api23DeviceIdProvider extends Api21DeviceIdProvider {

    public Api23DeviceIdProvider(Application application) {
      super(application);
    }

    @Override
    public final String getMediaDrmId() {
      return null;
    }

    @Override
    public final String getInstallationId() {
      return null;
    }

    /**
     * The type is a RingtoneManager ringtone type. The method returns null when no default is set,
     * no Ringtone can be built, or any call throws.
     */
    public final String getRingtoneTitle(int type) {
      String title = null;
      try {
        final Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, type);
        if (uri == null) {
          return null;
        }
        final Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone == null) {
          return null;
        }
        title = ringtone.getTitle(context);
      } catch (Throwable e) {
        // ignore
      }
      return title;
    }
  }

  @TargetApi(24)
  public static class Api24DeviceIdProvider extends Api23DeviceIdProvider {

    public Api24DeviceIdProvider(Application application) {
      super(application);
    }

    /**
     * Returns NETWORK_TYPE_UNKNOWN when there is no telephony service or READ_PHONE_STATE is not
     * granted.
     */
    public final int getDataNetworkType() {
      TelephonyManager telephonyManager = getTelephonyManager();
      if (telephonyManager != null && hasPermission(READ_PHONE_STATE)) {
        return telephonyManager.getDataNetworkType();
      }
      return TelephonyManager.NETWORK_TYPE_UNKNOWN;
    }

    /**
     * Tags keep the default LocaleList order; for example, locales en-US then fr-FR give ["en-US",
     * "fr-FR"].
     */
    public final List<String> getLanguageTags() {
      final LocaleList localeList = LocaleList.getDefault();
      final List<String> languageTags = new ArrayList<>(localeList.size());
      for (int i = 0; i < localeList.size(); i++) {
        languageTags.add(localeList.get(i).toLanguageTag());
      }
      return languageTags;
    }
  }

  @TargetApi(25)
  public static class Api25DeviceIdProvider extends Api24DeviceIdProvider {

    public Api25DeviceIdProvider(Application application) {
      super(application);
    }
  }

  @TargetApi(26)
  public static class Api26DeviceIdProvider extends Api25DeviceIdProvider {

    public Api26DeviceIdProvider(Application application) {
      super(application);
    }

    /**
     * Returns null rather than an empty string, so the constructor's chain can fall through to the
     * IMSI.
     */
    @Override
    public final String getImei() {
      TelephonyManager telephonyManager = getTelephonyManager();
      if (telephonyManager != null && hasPermission(READ_PHONE_STATE)) {
        String imei = telephonyManager.getImei();
        if (!TextUtils.isEmpty(imei)) {
          return imei;
        }
      }
      return null;
    }

    @Override
    public final String getSerial() {
      String serial = null;
      // Build.getSerial is read only after the permission check passes.
      if (hasPermission(READ_PHONE_STATE)) {
        String input = Build.getSerial();
        // This rejects null and placeholder serials such as "0123" or "unknown", in any letter
        // case.
        if (input != null && !invalidSerialPattern.matcher(input).matches()) {
          serial = input;
        }
      }
      return serial;
    }
  }

  @TargetApi(27)
  public static final class Api27DeviceIdProvider extends Api26DeviceIdProvider {

    public Api27DeviceIdProvider(Application application) {
      super(application);
    }

    @Override
    public final String getWallpaperId() {
      return null;
    }
  }
}
