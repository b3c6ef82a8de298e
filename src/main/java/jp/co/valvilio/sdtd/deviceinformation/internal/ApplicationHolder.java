/*
 * Captures the process-wide Application in a static field when the platform creates this
 * ContentProvider, sets DeviceInformation's environment from it, and starts Initializer.init on a
 * background thread. The provider exposes no data: every query, insert, update, delete and type
 * request returns null or 0.
 */
package jp.co.valvilio.sdtd.deviceinformation.internal;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import deviceinfo.DeviceInformation;
import initialization.Initializer;

public final class ApplicationHolder extends ContentProvider {
    /**
     * Set only in onCreate; stays null if onCreate found no context.
     */
    @SuppressLint("StaticFieldLeak") // We grab the application context, which is never leaked
    public static Application application;

    @Override public boolean onCreate() {
        final Context context = getContext();
        if (context != null) {
            application = (Application) context.getApplicationContext();
        }

        // Pick the device information provider matching the platform level
        if (Build.VERSION.SDK_INT >= 27) {
            DeviceInformation.environment = new DeviceInformation.Environment(application);
        } else {
            DeviceInformation.environment = new DeviceInformation.Environment(application);
        }

        // Initializer.init runs on the AsyncTask thread pool so that onCreate, which the platform
        // calls on the main thread, returns without waiting for it.
        new InitTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return false;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) { return null; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }

    public static final class InitTask extends AsyncTask<Void, Void, Void> {
        @Override public Void doInBackground(Void... ignored) {
            Initializer.init();
            return null;
        }
    }
}
