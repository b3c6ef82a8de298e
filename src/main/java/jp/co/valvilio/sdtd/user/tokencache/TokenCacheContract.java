package jp.co.valvilio.sdtd.user.tokencache;

/**
 * Marker interface implemented by token caches.
 */
public interface TokenCacheContract {
}
