/*
 * Runs when Android creates this provider at process start, before the application's own onCreate.
 * onCreate registers the provider for activity lifecycle callbacks, moves tokens from an old
 * SQLite file into EncryptedTokenCache and deletes the file, stores the privacy preferences,
 * queues a request for the privacy policy version and reports an init event. From then on, the
 * started and stopped callbacks keep a count of started activities, and a credential-strategy
 * event is reported each time that count rises from zero to one.
 */
package jp.co.valvilio.sdtd.user.internal;

import app.bindingadapter.ResultUtils;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.autofill.AutofillManager;

import com.google.gson.Gson;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import app.support2.DiagnosticReporter;
import app.support2.Logger2;
import app.support2.PreferencesHolder;
import app.support2.RequestErrorListener;
import app.support2.VersionResponseListener;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache;
import jp.co.valvilio.sdtd.user.tokencache.TokenData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

/**
 * Content provider that runs at process start. It registers activity lifecycle callbacks,
 * migrates the old token cache and reports the available credential strategies.
 */
public class ProcessInit extends ContentProvider implements Application.ActivityLifecycleCallbacks {

    /**
     * Reports once per return to the foreground. The first start takes the count from 0 to 1 and
     * reports, while a second activity taking it to 2 returns early. Once every activity has
     * stopped and the count is back to 0, the next start reports again.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount != 1) {
            return;
        }

        String strategy = null;
        ApplicationInfo info = null;
        // If the package is not found, info stays null and the empty bundle below is used, which
        // yields standalone when Play services are available.
        try {
            info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                    PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // Fall back to an empty bundle.
        }
        BaseBundle metaData = info == null || info.metaData == null ? new Bundle() : info.metaData;
        int availability = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        // When Play services are available, a non-null asset_statements entry in the manifest
        // metadata gives site-associated and its absence gives standalone. An update-required
        // result gives outdated. Any other result leaves strategy null, so no smart-lock key is
        // sent.
        if (availability == ConnectionResult.SUCCESS) {
            if (metaData.get("asset_statements") != null) {
                strategy = "site-associated";
            } else {
                strategy = "standalone";
            }
        } else if (availability == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            strategy = "outdated";
        }
        HashMap<String, Object> params = new HashMap<>();
        if (strategy != null) {
            params.put("smart-lock", strategy);
        }

        AutofillManager autofillManager = activity.getSystemService(AutofillManager.class);
        // The key is added only when an autofill service is enabled; otherwise it is left out
        // rather than set to false.
        if (autofillManager != null && autofillManager.isEnabled()) {
            params.put("password-manager", true);
        }

        HashMap<String, Object> analyticsParams = new HashMap<>();
        analyticsParams.put("strategies", params);
        ResultUtils.reportEvent(activity, analyticsParams, "_rem_credential_strategies");
    }

    public int activityCount;

    /** The policy's date, the text the app's own privacy-policy view reads (PlainTextApi). */
    static final String PRIVACY_POLICY_VERSION_URL = "https://policy.shop.example/date/generic.txt";

    @Override
    public final void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Nothing to do.
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Nothing to do.
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Nothing to do.
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Nothing to do.
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Nothing to do.
    }

    @Override
    public final boolean onCreate() {
        final Context context = getContext();
        if (context == null) {
            return false;
        }

        final Application app = ((Application) context.getApplicationContext());
        app.registerActivityLifecycleCallbacks(this);

        // The old file is deleted at the end of migration, so later starts skip this step once
        // deletion has succeeded.
        File oldTokenCacheFile = app.getDatabasePath("user__tokencache");
        if (oldTokenCacheFile.exists()) {
            moveTokensToEncryptedCache(app, oldTokenCacheFile);
        }

        // The preferences are published in a static field of PreferencesHolder, assigned anew on
        // each process start.
        PreferencesHolder.preferences = app.getSharedPreferences("jp.co.valvilio.privacy", Context.MODE_PRIVATE);

        // Single-threaded queue without cache; the listeners receive the queue itself.
        // The privacy policy's version (its date), which the login screens show and token requests send.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1);
        // The queue dispatches nothing until it is started; the last constructor argument gives it
        // a single network thread.
        queue.start();
        Request<String> request = new StringRequest(PRIVACY_POLICY_VERSION_URL, new VersionResponseListener(queue), new RequestErrorListener(queue));
        // Volley's DefaultRetryPolicy starts with a 10,000 ms timeout and allows 5 retries, each
        // time adding the current timeout times 2, giving timeouts of 10 s, then 30 s, 90 s, 270 s
        // and so on.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 5, 2.0F));
        queue.add(request);

        HashMap<String, Object> params = new HashMap<>();
        params.put("flags", DiagnosticReporter.describeDeviceState(app));
        ResultUtils.reportEvent(app, params, "_rem_user_init");

        return false;
    }

    /**
     * Copies rows only when the encrypted cache holds no token, so tokens already there are never
     * overwritten. Deletion of the old file is attempted afterwards in every case, whether the
     * copy succeeded, failed or was skipped.
     */
    private void moveTokensToEncryptedCache(Application application, File sourceFile) {
        EncryptedTokenCache cache = new EncryptedTokenCache(application);
        Logger2 log = new Logger2("Migration");

        if (cache.getAllTokens().isEmpty()) {
            SQLiteDatabase db = null;
            Cursor cursor = null;
            try {
                db = SQLiteDatabase.openDatabase(sourceFile.getPath(), null, SQLiteDatabase.OPEN_READONLY, null);
                cursor = db.query("user__tokencache", new String[] {
                        "tokenId",
                        "token",
                        "tokenData",
                        "validUntil"
                }, null, new String[0], null, null, null, null);

                while (cursor.moveToNext()) {
                    String tokenId = cursor.getString(cursor.getColumnIndex("tokenId"));
                    String token = cursor.getString(cursor.getColumnIndex("token"));
                    String tokenData = cursor.getString(cursor.getColumnIndex("tokenData"));
                    long validUntil = cursor.getLong(cursor.getColumnIndex("validUntil"));

                    // The constructor throws NullPointerException when a text column holds null,
                    // and the catch below then ends the loop.
                    TokenData entry = new TokenData(validUntil, tokenId, token, tokenData);
                    // Each row becomes a JSON array of three strings stored under its tokenId. For
                    // example, validUntil 42 gives [token, tokenData, "42"], the layout
                    // EncryptedTokenCache.getToken parses back.
                    String serialized = new Gson().toJson(Arrays.asList(
                            entry.token, entry.tokenData, Long.valueOf(entry.validUntil).toString()));
                    cache.store.put(entry.tokenId, serialized);
                }
            } catch (Exception e) {
                // Any failure stops copying the remaining rows, and rows already put into the
                // store stay there.
                log.error("Could not migrate access tokens to encrypted store", e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                if (db != null) {
                    db.close();
                }
            }
        }

        try {
            // delete returns false without throwing when the file cannot be removed, and in that
            // case nothing is logged.
            if (sourceFile.delete()) {
                log.println(3, "Deleted old token cache file at " + sourceFile.getAbsolutePath());
            }
        } catch (SecurityException e) {
            log.error("Could not delete old token cache", e);
        }
    }

    /**
     * The provider's data methods are stubs: queries return null and writes report zero rows.
     */
    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        return null;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
