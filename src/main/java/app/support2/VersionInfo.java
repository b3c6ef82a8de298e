/*
 * Shows the stored "version" string, formatted as a localized long date when it has the pattern's
 * form, inside HTML built from a string resource and a color resource. It also shows a simple
 * dialog and offers a one-shot flag.
 */
package app.support2;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.format.DateFormat;

import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class VersionInfo {
    public static final Api26Marker marker = new Api26Marker();
    public static boolean pendingFlag;
    // The version is a date, yyyyMMdd (EngineTokenProvider's default "20170213"), read as its three groups.
    public static final Pattern versionPattern = Pattern.compile("(\\d{4})(\\d{2})(\\d{2})");

    @TargetApi(26)
    public static final class Api26Marker {
    }

    /**
     * The OK button has a null listener, so pressing it only dismisses the dialog.
     */
    public static void showDialog(Context context, CharSequence charSequence) {
        new AlertDialog.Builder(context).setTitle(2132017680).setMessage(charSequence).setPositiveButton(android.R.string.ok, null).create().show();
    }

    public static Spanned buildVersionText(Context context) {
        SharedPreferences sharedPreferences = PreferencesHolder.preferences;
        // Missing preferences or a missing key both fall back to "", which the pattern then fails
        // to match.
        String string = sharedPreferences != null ? sharedPreferences.getString("version", null) : null;
        if (string == null) {
            string = "";
        }
        Matcher matcher = versionPattern.matcher(string);
        // matches() needs the whole string to be exactly eight digits; otherwise the raw string is
        // shown as is.
        if (matcher.matches()) {
            // The month is zero-based, so "20240105" gives year 2024, month index 0 (January), day
            // 5.
            GregorianCalendar gregorianCalendar = new GregorianCalendar(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1, Integer.parseInt(matcher.group(3)));
            string = DateFormat.getLongDateFormat(context).format(gregorianCalendar.getTime());
        }
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF336699 becomes "336699" for the HTML
        // color.
        return Html.fromHtml(context.getString(2132017711, new Object[]{Integer.toHexString(context.getResources().getColor(2131100389) & 16777215), string}));
    }

    /**
     * Returns true at most once per time pendingFlag is set, because reading and clearing happen
     * under the class lock.
     */
    public static synchronized boolean consumeFlag() {
        synchronized (VersionInfo.class) {
            boolean z = pendingFlag;
            boolean z2 = false;
            pendingFlag = false;
            if (z) {
                z2 = true;
            }
            return z2;
        }
    }
}
