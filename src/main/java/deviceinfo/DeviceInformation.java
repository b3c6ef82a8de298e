package deviceinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.LocaleList;
import android.telephony.TelephonyManager;

import java.util.ArrayList;

/** What the engine client reads about the device: telephony, network type, permissions, languages. */
public final class DeviceInformation {
    /** Set once the application context is known (at process start). */
    public static Environment environment;

    private DeviceInformation() {
    }

    public static class Environment {
        public final Context context;

        public Environment(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public boolean hasPermission(String permission) {
            return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }

        public TelephonyManager getTelephonyManager() {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }

        /** TelephonyManager's network type; 0 (unknown) without a phone or without READ_PHONE_STATE. */
        public int getNetworkType() {
            TelephonyManager tm = getTelephonyManager();
            if (tm == null || !hasPermission("android.permission.READ_PHONE_STATE")) {
                return 0;
            }
            return tm.getDataNetworkType();
        }

        /** The user's languages in preference order, as language tags. */
        public ArrayList<String> getLanguages() {
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            ArrayList<String> languages = new ArrayList<>(locales.size());
            for (int i = 0; i < locales.size(); i++) {
                languages.add(locales.get(i).toLanguageTag());
            }
            return languages;
        }
    }
}
