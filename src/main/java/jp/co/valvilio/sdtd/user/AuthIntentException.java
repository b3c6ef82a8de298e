package jp.co.valvilio.sdtd.user;

/**
 * An exception that indicates that an authentication intent has to be handled before the current
 * operation can proceed.
 */
public class AuthIntentException extends AuthException {

    /**
     * Creates an instance.
     */
    protected AuthIntentException() {
        // Protected, so only subclasses and package code create it, and no message is passed.
        super(null);
    }
}
