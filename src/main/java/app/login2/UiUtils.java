/*
 * Static helpers for the login screens. They build an ACTION_VIEW intent from URI text, start an
 * intent while absorbing ActivityNotFoundException, and build an auto-managed Credentials API
 * client when Play services is usable.
 */
package app.login2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

public final class UiUtils {

    public static Intent toViewIntent(CharSequence uri) {
        // A null input gives a null intent. Any other text goes through Uri.parse, which does not
        // check it, so malformed text still yields an intent.
        if (uri == null) {
            return null;
        }

        return new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(uri.toString()));
    }

    public static void launchIntentSafely(Context ctx, Intent intent) {
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.e("UiUtils", "Unable to launch intent: " + ex.toString());
            Toast.makeText(
                    ctx,
                    ctx.getString(2132017677),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * A Smart Lock (Credentials API) client managed by the activity's lifecycle under clientId, or null
     * when Play services is not available.
     */
    public static GoogleApiClient buildApiClient(FragmentActivity activity, int clientId) {
        int verificationResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        // 0 is ConnectionResult.SUCCESS. Any other status, such as missing, outdated or disabled
        // services, returns null, so callers must handle a null client.
        if (verificationResult == 0) {
            return new GoogleApiClient.Builder(activity)
                    .addApi(Auth.CREDENTIALS_API)
                    .enableAutoManage(activity, clientId, null)
                    .build();
        }

        return null;
    }
}
