package jp.co.valvilio.sdtd.user;

/**
 * Base of the login SDK's checked exceptions: an authentication step failed. The message is an
 * error code such as "invalid_username" or a description.
 */
public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
