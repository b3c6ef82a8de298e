/*
 * When the remote-config switch evneren_is_enabled is on, picks one of three ways to load Evneren
 * feature flags, all reporting through one FlagCallback around the caller's callback. If the cache
 * is older than the TTL, ValidatedFetchAction runs. If the cache is fresh and its stored app
 * version matches, FetchInitAction runs. Otherwise both actions are passed to a
 * FeatureCacheRefresh on a new thread. With the switch off, the callback gets false at once.
 */
package app.remoteconfig2

import android.content.SharedPreferences
import app.login3.LoginSdkManager
import app.login3.TokenManager
import app.evneren.config.ExperimentsManager
import app.evneren.config.FetchInitAction
import app.evneren.config.ValidatedFetchAction
import app.remoteconfig.RemoteConfigHolder
import app.storage2.FeatureCache
import app.storage2.FeatureCacheRefresh
import core.PitariClient
import core.PitariHolder

class FeatureFlagLoader(
    val tokenProvider: TokenManager,
    val connectionInfo: LoginSdkManager
) {
    // 60 seconds unless this is an eap or release build
    private val cacheTtlSeconds = if ("release" != "eap" && "release" != "release")
        60
    else
        60 * 60

    fun fetch(callback: HomeBottomFeatureCheck?, ignoreCache: Boolean) {
        if (RemoteConfigHolder.remoteConfig.getBoolean("evneren_is_enabled")) {
            val evneren = PitariHolder.client
            // Only a logged-in session sends a token.
            val token = when (connectionInfo.authSession.isLoggedIn()) {
                true -> tokenProvider.getAccessToken()?.accessToken
                false -> null
            }

            val ttl = when (ignoreCache) {
                true -> 0
                false -> cacheTtlSeconds
            }
            val call = FlagCallback(callback)
            val manager = (evneren as PitariClient).experiments as ExperimentsManager
            val fetchAction = ValidatedFetchAction(manager, token, call)
            val cachedAction = FetchInitAction(manager, call)
            val cache = manager.dataStore as FeatureCache
            val currentTimeMillis = System.currentTimeMillis()
            val preferencesHolder = cache.logger
            // With the 3600 s TTL the threshold is 3,600,000 ms, so a fetch 30 minutes ago
            // (1,800,000 ms) goes on to the cache checks. A missing timestamp defaults to 0, which
            // makes the elapsed time the full epoch value and forces a fetch.
            if (currentTimeMillis - preferencesHolder.getLong("last_fetched_at", 0L) > ttl * 1000) {
                fetchAction.invoke()
            } else if (preferencesHolder.getString("app_version_for_cache", null) == cache.getVersionKey()) {
                cachedAction.invoke()
            } else {
                Thread(FeatureCacheRefresh(1, cache, cachedAction, fetchAction)).start()
            }
        }
        else {
            // With Evneren switched off the callback gets false, and HomeBottomFeatureCheck then
            // passes null rules.
            callback?.invoke(false)
        }
    }
}
