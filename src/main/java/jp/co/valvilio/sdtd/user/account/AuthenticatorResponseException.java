package jp.co.valvilio.sdtd.user.account;

import java.util.Locale;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * An exception that indicates that the authenticator failed to successfully handle the current
 * operation.
 */
@Deprecated
public class AuthenticatorResponseException extends AuthException {

    /**
     * Creates an instance.
     */
    protected AuthenticatorResponseException() {
        super(null);
    }

    @Override public String toString() {
        // Name and version are always null, so the output ends "(authenticator: null vnull)".
        // Locale.ENGLISH keeps the formatting independent of the device locale.
        return String.format(Locale.ENGLISH, "%s (authenticator: %s v%s)", getMessage(), null, null);
    }
}
