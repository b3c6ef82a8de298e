package app.login2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import apiclient.ActivityHolder;
import apiclient.ApiClientImpl;
import apiclient.AutoManageHelper;
import apiclient.CallbackHost;
import apiclient.ClientCallbacks;
import apiclient.ConnectionFailure;
import apiclient.ManagedClient;
import collection.CompactArrayMap;
import common.ApiScopes;
import common.Checks;
import common.ClientConfig;
import credentials.AuthApis;
import signin.SignIn;
import signin.SignInProvider;
import signin.SignInSettings;
import util.ViewHelper;

public final class UiUtils {

    public static Intent toViewIntent(CharSequence uri) {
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

    public static ApiClientImpl buildApiClient(FragmentActivity activity, int clientId) {
        boolean enabled = ViewHelper.enabled;
        GoogleApiAvailability instance = GoogleApiAvailability.d;
        int verificationResult = instance.b(activity, com.google.android.gms.common.a_2.a);

        if (verificationResult == 0) {
            Set scopes = new HashSet<>();
            Set requiredScopes = new HashSet<>();
            CompactArrayMap api2Requests = new CompactArrayMap<>();
            CompactArrayMap api2Optionss = new CompactArrayMap<>();
            SignInProvider signInProvider = SignIn.provider;
            ArrayList arrayList2 = new ArrayList<>();
            ArrayList arrayList3 = new ArrayList<>();
            Looper mainLooper = activity.getMainLooper();
            String accountName = activity.getPackageName();
            String className = activity.getClass().getName();
            ActivityHolder fragmentHandler = new ActivityHolder(activity);

            Checks.checkArgument("clientId must be non-negative", clientId >= 0);

            Api api = AuthApis.CREDENTIALS_API;
            Checks.checkNotNull(api, "Api must not be null");

            api2Optionss.put(api, null);

            Api.BaseClientBuilder abstractClientBuilder =
                    api.a;
            Checks.checkNotNull(abstractClientBuilder,
                    "Base client builder must not be null");

            Collection scopeConsumer = abstractClientBuilder.a();
            Set scopesConsumer2 = new HashSet<>(scopeConsumer);
            api2Requests.put(api, new ApiScopes(scopesConsumer2));
            Checks.checkArgument(
                    "must call addApi() to add at least one API",
                    !api2Optionss.isEmpty());

            SignInSettings signInOptions;
            if (api2Optionss.containsKey(SignIn.API)) {
                signInOptions = (SignInSettings) api2Optionss.getOrDefault(SignIn.API, null);
            } else {
                signInOptions = SignInSettings.DEFAULT;
            }

            ClientConfig clientSettings = new ClientConfig(
                    null, scopes,
                    api2Requests,
                    accountName, className,
                    signInOptions);

            CompactArrayMap map = new CompactArrayMap<>();
            CompactArrayMap map2 = new CompactArrayMap<>();
            ArrayList clientCallbacksList = new ArrayList<>();

            Api api1Request1 = null;

            boolean containsKey;
            for (Object o : api2Optionss.keySet()) {
                Api request = (Api) o;
                Object options = api2Optionss
                        .getOrDefault(request, null);
                if (clientSettings.optionalApiSettings.get(request) != null) {
                    containsKey = true;
                } else {
                    containsKey = false;
                }

                map.put(request, containsKey);
                ClientCallbacks clientCallbacks = new ClientCallbacks(request, containsKey);
                clientCallbacksList.add(clientCallbacks);

                Api.AbstractClientBuilder clientBuilder =
                        request.a;
                Checks.requireNonNull(clientBuilder);

                Api.Client client =
                        clientBuilder.c(activity, mainLooper, clientSettings, options, clientCallbacks, clientCallbacks);

                map2.put(request.b, client);

                if (client.c()) {
                    if (api1Request1 != null) {
                        String string1 = request.c;
                        String string2 = api1Request1.c;

                        throw new IllegalStateException(
                                app.tracking.CommonHelpers.concatThreeStrings(
                                        string1,
                                        " cannot be used with ",
                                        string2));
                    }

                    api1Request1 = request;
                }
            }

            if (api1Request1 != null) {
                boolean equal = (scopes.equals(requiredScopes));
                if (!equal) {
                    String string1 = api1Request1.c;

                    throw new IllegalStateException(
                            app.ui.callbacks.AppHelpers.concatThree(
                            "Must not set scopes in GoogleApiClient.Builder when using ",
                            string1,
                            ". Set account in GoogleSignInOptions.Builder instead."));
                }
            }

            Collection<Api.Client> collection = map2.values();
            boolean bl = true;
            int value = ApiClientImpl.selectSignInMode(collection, bl);

            ApiClientImpl googleApiClient = new ApiClientImpl(
                    activity, new ReentrantLock(), mainLooper, clientSettings, instance,
                    signInProvider, map, arrayList2, arrayList3, map2, clientId, value,
                    clientCallbacksList);

            Set set = GoogleApiClient.b;
            synchronized (set) {
                set.add(googleApiClient);
            }

            if (clientId >= 0) {
                CallbackHost fragment = LifecycleCallback.c(fragmentHandler);

                AutoManageHelper manager = (AutoManageHelper) fragment.findCallback("AutoManageHelper", AutoManageHelper.class);
                if (manager == null) {
                    manager = new AutoManageHelper(fragment);
                }

                containsKey = manager.managedClients.indexOfKey(clientId) >= 0 ? false : true;
                Checks.checkState(
                        "Already managing a GoogleApiClient with id " + clientId,
                        containsKey);

                ConnectionFailure atomicReference = (ConnectionFailure) manager.failureRef.get();
                Log.d("AutoManageHelper", "starting AutoManage for client " + clientId + " " + manager.started + " " + atomicReference);

                ManagedClient managedClient = new ManagedClient(manager, clientId, googleApiClient, null);
                googleApiClient.m(managedClient);
                manager.managedClients.put(clientId, managedClient);

                if (manager.started && atomicReference == null) {
                    Log.d("AutoManageHelper", "connecting ".concat(googleApiClient.toString()));
                    googleApiClient.a();
                }

                return googleApiClient;
            }

            return googleApiClient;
        }

        return null;
    }
}
