/*
 * Holds the engine domain and client credentials and turns them into POST requests for the token
 * and token_cancel endpoints. createTokenRequest always adds client_id, client_secret, grant_type
 * and a comma-joined scope. It then branches on the grant type to add that type's own fields, and
 * it throws IllegalArgumentException when a required one is missing. The password branch also
 * gathers device, locale, location, carrier and network data into a JSON tracking_parameters field
 * and an Accept-Language header. It reads these from DeviceInformation.environment,
 * ApplicationHolder and DeviceFingerprint, so those must be set up before it runs.
 */
package jp.co.valvilio.api.rae.engine;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import deviceinfo.DeviceInformation;

import fingerprint.DeviceFingerprint;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import jp.co.valvilio.api.rae.engine.model.GrantType;
import jp.co.valvilio.api.rae.engine.model.SolvedChallenge;
import jp.co.valvilio.api.rae.engine.model.TokenParam;
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder;

import strings.StringBuilders;

/**
 * Engine-Konfiguration, welche von der Engine benutzt wird.
 *
 */
public final class EngineConfig {

    /**
     * Domain, zu welcher sich die Engine verbindet.
     */
    public final String domain;
    /**
     * Client-Identifizierung, welche diese App identifiziert.
     */
    public final String clientId;
    /**
     * Client-Geheimnis der App.
     */
    public final String clientSecret;

    //CHECKSTYLE:OFF
    public EngineConfig(final Builder builder) {
        // The constructor copies the builder fields without any checks; only Builder.build rejects
        // null values, so calling this constructor directly can leave null settings.
        domain = builder.domain;
        clientId = builder.clientId;
        clientSecret = builder.clientSecret;
    }

    /**
     * Builds the request but does not send it; sl receives the parsed TokenResult and el any
     * error. Validation happens while building, so a missing field for the chosen grant type
     * throws here, before any listener is involved.
     */
    @SuppressWarnings("cast")
    public final TokenRequest createTokenRequest(final TokenParam param, final Response.Listener sl, final Response.ErrorListener el) {
        final TokenRequest request = new TokenRequest(this, sl, el);
        // 1 is Volley's Request.Method.POST code.
        request.requestMethod = 1;
        request.setUrlPath("engine/token");
        request.setParam(clientId, "client_id");
        request.setParam(clientSecret, "client_secret");
        request.setParam(param.getGrantType().getValue(), "grant_type");
        final Set<String> scServer = param.getScopes();
        // Each scope is trimmed and joined with commas in the set's iteration order, e.g. the
        // scopes " read" and "write " give "read,write" (or "write,read", depending on the set).
        final StringBuilder scopeBuilder = new StringBuilder();
        for (final String s : scServer) {
            if (scopeBuilder.length() != 0) {
                scopeBuilder.append(",");
            }
            scopeBuilder.append(s.trim());
        }

        //scopes as comma separated list, may be empty
        request.setParam(scopeBuilder.toString(), "scope");

        switch (param.getGrantType()) {
            case AUTHORIZATION_CODE: {
                // Only null is rejected here; an empty code is sent as it is.
                if (param.getAuthorizationCode() == null) {
                    throw new IllegalArgumentException("Authorization-Code must be set");
                }
                request.setParam(param.getAuthorizationCode(), "code");
                break;
            }

            case PASSWORD: {
                final String username = param.getUsername();
                final String password = param.getPassword();
                // TextUtils.isEmpty rejects both null and empty strings, which is stricter than
                // the GLOBAL_ID branch, where only null is checked.
                if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                    throw new IllegalArgumentException("Username/Password must be set");
                }
                request.setParam(username, "username");
                request.setParam(password, "password");

                // service_id and challenger_parameters are optional; the solved challenge is sent
                // as its Gson JSON serialization.
                final String serviceId = param.getServiceId();
                if (serviceId != null) {
                    request.setParam(serviceId, "service_id");
                }
                final SolvedChallenge solved = param.getSolvedChallenge();
                if (solved != null) {
                    request.setParam(new Gson().toJson(solved), "challenger_parameters");
                }
                if (param.getGrantType() != GrantType.PASSWORD) {
                    throw new IllegalArgumentException();
                }

                // paramMap collects the device data that goes out as one JSON string in
                // tracking_parameters; a key whose source is unavailable is left out instead of
                // being sent as null.
                final Map<String, Object> paramMap = new HashMap<>();
                // When the parameter gives no privacy-policy version, a fixed default value is
                // sent.
                paramMap.put("pp_version", (param.getPrivacyPolicyVersion() == null) ? "20170213" : param.getPrivacyPolicyVersion());
                final StringBuilder fingerprintBuffer = DeviceFingerprint.buffer;
                paramMap.put("device_model_identifier", Build.MANUFACTURER + "/" + Build.MODEL);
                paramMap.put("device_fp", DeviceFingerprint.compute());
                // getRawOffset is in milliseconds and ignores daylight saving; dividing by -60000
                // gives minutes with the sign flipped, e.g. UTC+9 gives 32400000 / -60000 = -540.
                paramMap.put("time_zone", (int) (TimeZone.getDefault().getRawOffset() / (-60 * 1000)));
                paramMap.put("application_identifier", ApplicationHolder.application.getPackageName());

                // device type suffix of the os info
                final Context context = DeviceInformation.environment.context;
                final String deviceType;
                // Automotive takes precedence over TV, and TV (television or either leanback
                // feature) over watch; a device with none of these features gets the plain
                // "Android" prefix.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    deviceType = "Auto";
                } else {
                    final PackageManager packageManager = context.getPackageManager();
                    if (packageManager.hasSystemFeature("android.hardware.type.television")
                            || packageManager.hasSystemFeature("android.software.leanback")
                            || packageManager.hasSystemFeature("android.software.leanback_only")) {
                        deviceType = "TV";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        deviceType = "Wear";
                    } else {
                        deviceType = null;
                    }
                }
                // The prefix, "/" and the OS release are combined through StringBuilders.of, e.g.
                // "Android TV/" followed by Build.VERSION.RELEASE.
                paramMap.put("os_info",
                        StringBuilders.of(deviceType == null ? "Android" : "Android ".concat(deviceType), "/")
                                .append(Build.VERSION.RELEASE).toString());

                // A null setting leaves device_name out; otherwise its UTF-8 bytes are sent as
                // URL-safe Base64 without line wrapping or '=' padding.
                final String name = Settings.Global.getString(
                        DeviceInformation.environment.context.getContentResolver(), "device_name");
                if (name != null) {
                    final byte[] deviceName = name.getBytes(Charset.forName("UTF-8"));
                    final String encodedName = Base64.encodeToString(deviceName,
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    paramMap.put("device_name", encodedName);
                }

                // Only the passive provider's cached fix is read, so no new location request is
                // started; any Throwable, such as a denied location permission, simply leaves the
                // coordinates out.
                final LocationManager locationManager =
                        (LocationManager) DeviceInformation.environment.context.getSystemService("location");
                Location location;
                if (locationManager != null) {
                    try {
                        location = locationManager.getLastKnownLocation("passive");
                    } catch (final Throwable e) {
                        location = null;
                    }
                } else {
                    location = null;
                }
                // set location if we are allowed to use it
                if (location != null) {
                    paramMap.put("longitude", location.getLongitude());
                    paramMap.put("latitude", location.getLatitude());
                }

                // set carrier
                final TelephonyManager telephonyManager = DeviceInformation.environment.getTelephonyManager();
                String carrier;
                // The assignment inside the condition reads the operator name only when a
                // TelephonyManager exists; an empty name is treated like no name, so carrier_name
                // is omitted.
                if (telephonyManager == null || TextUtils.isEmpty(carrier = telephonyManager.getNetworkOperatorName())) {
                    carrier = null;
                }
                if (carrier != null) {
                    // Encoded the same way as device_name.
                    paramMap.put("carrier_name", Base64.encodeToString(carrier.getBytes(Charset.forName("UTF-8")),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                }

                // set network type
                final DeviceInformation.Environment environment = DeviceInformation.environment;
                WifiManager wifiManager;
                final WifiInfo wifiInfo;
                // Wi-Fi info is read only when the environment reports ACCESS_WIFI_STATE and the
                // wifi service exists; otherwise the mobile network type decides the label.
                if (environment.hasPermission("android.permission.ACCESS_WIFI_STATE")
                        && (wifiManager = (WifiManager) environment.context.getSystemService("wifi")) != null) {
                    wifiInfo = wifiManager.getConnectionInfo();
                } else {
                    wifiInfo = null;
                }
                String network = null;
                // Wi-Fi connection info for a completed association reports "WiFi" and takes
                // precedence over the mobile type.
                if (wifiInfo != null && wifiInfo.getSupplicantState() == SupplicantState.COMPLETED) {
                    network = "WiFi";
                } else {
                    // The code from environment.getNetworkType() maps to a label: 0 adds no
                    // network_type at all, 1 to 15 get the names below, and any other value
                    // becomes "Future".
                    switch (environment.getNetworkType()) {
                        case 0:
                            break;
                        case 1:
                            network = "GPRS";
                            break;
                        case 2:
                            network = "Edge";
                            break;
                        case 3:
                            network = "WCDMA";
                            break;
                        case 4:
                            network = "CDMA1x";
                            break;
                        case 5:
                            network = "CDMAEVDORev0";
                            break;
                        case 6:
                            network = "CDMAEVDORevA";
                            break;
                        case 7:
                            network = "1xRTT";
                            break;
                        case 8:
                            network = "HSDPA";
                            break;
                        case 9:
                            network = "HSUPA";
                            break;
                        case 10:
                            network = "HSPA";
                            break;
                        case 11:
                            network = "iDen";
                            break;
                        case 12:
                            network = "CDMAEVDORevB";
                            break;
                        case 13:
                            network = "LTE";
                            break;
                        case 14:
                            network = "eHRPD";
                            break;
                        case 15:
                            network = "HSPA+";
                            break;
                        default:
                            network = "Future";
                            break;
                    }
                }
                if (network != null) {
                    paramMap.put("network_type", network);
                }
                // Gson writes time_zone and the coordinates as JSON numbers; the key order follows
                // the HashMap and is not fixed.
                final Gson mapper = new GsonBuilder().create();
                request.setParam(mapper.toJson(paramMap), "tracking_parameters");
                // Languages are weighted in the order this list returns them.
                final ArrayList<String> instance =
                        (ArrayList<String>) (ArrayList) DeviceInformation.environment.getLanguages();
                // create accept-language header
                final StringBuilder accepted = new StringBuilder();

                // q starts at 1.0 and drops by 0.1 per language. After the fifth language it
                // reaches about 0.5 and the loop stops, so at most five languages are sent. For
                // example, languages A and B give "A;q=1.0, B;q=0.9", and an empty list gives an
                // empty header value. Because q is a float, later weights may print with extra
                // rounding digits.
                float q = 1.0f;
                float qdec = 0.1f;
                boolean isInitial = true;
                for (final String language : instance) {
                    if (!isInitial) {
                        accepted.append(", ");
                    }
                    accepted.append(language);
                    accepted.append(";q=").append(q);
                    q -= qdec;
                    if (q <= 0.5) {
                        // end when not usable anymore
                        break;
                    }
                    isInitial = false;
                }
                request.setHeader("Accept-Language", accepted.toString());
                break;
            }

            case GLOBAL_ID: {
                final String username = param.getUsername();
                final String password = param.getPassword();
                if (username != null && password != null) {
                    // Global-ID logins go to engine/gtoken instead of engine/token; the client,
                    // grant-type and scope params set before the switch are kept.
                    request.setUrlPath("engine/gtoken");
                    request.setParam(username, "username");
                    request.setParam(password, "password");
                    // mall_id and login_route are added only when they are set.
                    final String country = param.getMallId();
                    if (country != null) {
                        request.setParam(country, "mall_id");
                    }
                    final String loginRoute = param.getLoginRoute();
                    if (loginRoute != null) {
                        request.setParam(loginRoute, "login_route");
                    }
                } else {
                    throw new IllegalArgumentException("Username/Password must be set");
                }
                break;
            }

            case CLIENT_CREDENTIALS: {
                // no further params
                break;
            }

            case REFRESH_TOKEN: {
                // Only null is rejected; the token is sent as refresh_token alongside the client
                // credentials and the scope.
                final String token = param.getRefreshToken();
                if (token == null) {
                    throw new IllegalArgumentException("Refresh-Token must be set");
                }
                request.setParam(token, "refresh_token");

                break;
            }

            // Reached only by a GrantType value that has no branch here; it throws AssertionError,
            // not IllegalArgumentException.
            default: {
                throw new AssertionError("Unknown GrantType: " + param.getGrantType());
            }
        }
        return request;
    }

    /**
     * Builds a revoke request for engine/token_cancel carrying the client credentials and the
     * access token. A RequestFuture serves as both listener and error listener, so a caller can
     * block on its get() for the outcome.
     */
    public final TokenCancelRequest createTokenCancelRequest(final String accessToken, final RequestFuture sl, final RequestFuture el) {
        final TokenCancelRequest request = new TokenCancelRequest(this, sl, el);
        request.requestMethod = 1;
        request.setUrlPath("engine/token_cancel");
        request.setParam(clientId, "client_id");
        request.setParam(clientSecret, "client_secret");
        request.setParam(accessToken, "access_token");
        return request;
    }
    //CHECKSTYLE:ON

    /**
     * Builder zum erstellen einer {@link EngineConfig}.
     * Alle Einstellungen sind Pflicht.
     */
    public static final class Builder {

        /**
         * The fields are set directly before build(). The config copies their values, so changing
         * the builder afterwards does not affect a config that is already built.
         */
        public String domain;
        public String clientId;
        public String clientSecret;

        /**
         * Erstellt ein Konfiguration-Objekt, um die Engine-API benutzen zu können.
         *
         * @return {@link EngineConfig} Konfiguration.
         * @throws IllegalArgumentException wenn eine Einstellung nicht gesetzt wurde.
         */
        public final EngineConfig build() {
            // The checks run in the order domain, client id, client secret, so the first missing
            // setting names the error; empty strings pass.
            if (domain == null) {
                throw new IllegalArgumentException("Domain not set");
            }
            if (clientId == null) {
                throw new IllegalArgumentException("Client-Id not set");
            }
            if (clientSecret == null) {
                throw new IllegalArgumentException("Client-Secret not set");
            }
            return new EngineConfig(this);
        }
    }
}
