/*
 * Static helpers for Android APIs: one returns an empty ResolveInfoFlags value for PackageManager
 * queries, and one turns on algorithmic darkening in a WebView's settings.
 */
package app.compat;

import android.content.pm.PackageManager;
import android.webkit.WebSettings;

public final class CompatHelper {
    public static PackageManager.ResolveInfoFlags getDefaultResolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static void enableAlgorithmicDarkening(WebSettings settings) {
        settings.setAlgorithmicDarkeningAllowed(true);
    }
}
