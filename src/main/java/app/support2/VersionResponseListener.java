package app.support2;

import app.net.RequestQueue;

import app.net.Response2;

public final class VersionResponseListener implements Response2.SuccessListener {
    public final RequestQueue callback;

    public VersionResponseListener(RequestQueue requestQueue) {
        this.callback = requestQueue;
    }

    @Override
    public final void onResponse(Object obj) {
        String trim = ((String) obj).trim();
        if (trim.length() > 0) {
            PreferencesHolder.preferences.edit().putString("version", trim).apply();
        }
        this.callback.next();
    }
}
