/*
 * A Volley success callback that saves a non-blank trimmed body as "version" in
 * PreferencesHolder.preferences, then stops the queue either way.
 */
package app.support2;

import com.android.volley.RequestQueue;

import com.android.volley.Response;

public final class VersionResponseListener implements Response.Listener<String> {
    public final RequestQueue callback;

    public VersionResponseListener(RequestQueue requestQueue) {
        this.callback = requestQueue;
    }

    @Override
    public final void onResponse(String obj) {
        String trim = obj.trim();
        if (trim.length() > 0) {
            // preferences must already be assigned here, or a non-blank response throws
            // NullPointerException.
            PreferencesHolder.preferences.edit().putString("version", trim).apply();
        }
        this.callback.stop();
    }
}
