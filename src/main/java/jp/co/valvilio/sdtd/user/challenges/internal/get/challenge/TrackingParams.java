package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import com.squareup.moshi.Json;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Keep;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.Builder;
import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.Value;
import lombok.experimental.Accessors;

/**
 * Tracking parameters describing the application and the device.
 */
@Value
@Keep
@Builder(builderClassName = "Builder")
@Accessors(fluent = true)
public class TrackingParams {
    /**
     * Application name.
     */
    @NonNull
    @Required
    @Json(name = "app")
    String applicationName;

    /**
     * Application version.
     */
    @NonNull
    @Required
    @Json(name = "app_ver")
    String applicationVersion;

    /**
     * Operating system.
     */
    @NonNull
    @Required
    @Json(name = "os")
    String operatingSystem;

    /**
     * Operating system version.
     */
    @NonNull
    @Required
    @Json(name = "os_ver")
    String operatingSystemVersion;

    /**
     * Device model.
     */
    @NonNull
    @Required
    @Json(name = "model")
    String deviceModel;

    /**
     * Constructs TrackingParams.Builder with pre-filled properties.
     * Application name & version, operating system/system ver and device model
     * fetched from the given context.
     * @param context Context to query device information.
     * @return TrackingParams.Builder filled with device information.
     */
    @SneakyThrows
    public static Builder with(final Context context) {
        // Throws ClassCastException if the application context is not an Application instance.
        final Application application = (Application) context.getApplicationContext();
        final String name = application.getPackageName();
        // @SneakyThrows lets NameNotFoundException from getPackageInfo below escape unchecked,
        // without being declared.
        final PackageManager pm = application.getPackageManager();

        // Device information.
        final String osVersion = Build.VERSION.RELEASE;
        final String model = Build.MODEL;
        final String manufacturer = Build.MANUFACTURER;
        // The check is case-sensitive and avoids repeating the maker: "Google" with "Pixel 7"
        // gives "Google Pixel 7", while "Nokia" with "Nokia 8" stays "Nokia 8".
        final String deviceModel = model.contains(manufacturer) ? model : manufacturer + " " + model;

        // Application information.
        final String version = pm.getPackageInfo(name, 0).versionName;

        // Returns a builder, so callers may override fields before build(). A null versionName
        // makes build() throw NullPointerException.
        return TrackingParams.builder()
                .applicationName(name)
                .applicationVersion(version)
                .operatingSystem("android")
                .operatingSystemVersion(osVersion)
                .deviceModel(deviceModel);
    }

    /** The builder class; Lombok's @Builder fills in its fields and methods. */
    public static final class Builder {
    }
}
