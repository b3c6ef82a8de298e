package jp.co.valvilio.sdtd.user.account;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * An exception that indicates that the current operation is forbidden.
 */
@Deprecated
public class AccountForbiddenOperationException extends AuthException {

    /**
     * Creates an instance.
     */
    protected AccountForbiddenOperationException() {
        // Protected, so only subclasses and package code create it, and no message is passed.
        super(null);
    }
}
