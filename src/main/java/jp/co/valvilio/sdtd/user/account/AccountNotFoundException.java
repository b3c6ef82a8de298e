package jp.co.valvilio.sdtd.user.account;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * An exception that indicates that the current attempt to retrieve account data failed, because the
 * account does not exist.
 */
public class AccountNotFoundException extends AuthException {

    /**
     * Creates an instance.
     */
    public AccountNotFoundException() {
        // This default message is used when no custom one is given.
        super("Account does not exist");
    }

    /**
     * Creates an instance with a custom message.
     *
     * @param message The custom message.
     */
    public AccountNotFoundException(String message) {
        super(message);
    }
}
