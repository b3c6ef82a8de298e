package util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The login screens' message dialog.
 */
public final class ViewHelper {

    /** Read by the callers before they show a dialog; dialogs are always shown. */
    public static boolean enabled = true;

    private ViewHelper() {
    }

    /** Shows message with an OK button, unless the activity is finishing. */
    public static void showDialog(Activity activity, CharSequence message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
