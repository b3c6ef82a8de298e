/*
 * Login helpers: a guard that throws when it runs on the main looper's thread, and a builder of
 * cache ids.
 */
package app.login;

import android.os.Looper;

import token.TokenProvider;

import java.util.Locale;

import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;

@Deprecated
public final class AuthUtils {
    public static void checkNotOnMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper.getThread() == Thread.currentThread()) {
            throw new BlockingOperationOnMainThreadException();
        }
    }

    public static String buildTokenId(String str, TokenProvider<?> tokenProvider, String str2) {
        Locale locale = Locale.ENGLISH;
        // Example: auth type "jid", cache key "k" and user "u1" give "jid/k/u1"; cancelTokens
        // later splits on "/" to get the auth type back.
        return str + "/" + tokenProvider.getCacheKey() + "/" + str2;
    }
}
