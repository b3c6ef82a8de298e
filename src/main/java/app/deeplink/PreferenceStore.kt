/*
 * Keeps shared preferences plus an in-memory first-run flag, initially true.
 */
package app.deeplink

import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences) {
    var isFirstRun: Boolean = true
}
