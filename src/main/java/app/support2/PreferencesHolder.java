/*
 * A static SharedPreferences slot, null until some code assigns it.
 */
package app.support2;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public static SharedPreferences preferences;
}
