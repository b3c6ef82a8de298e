package jp.co.valvilio.sdtd.user.account;

import jp.co.valvilio.sdtd.user.AuthException;

/**
 * An exception that indicates that the current operation is missing a mandatory permission.
 */
@Deprecated
public class AccountPermissionMissingException extends AuthException {

    /**
     * Creates an instance.
     */
    protected AccountPermissionMissingException() {
        // Protected, so only subclasses and package code create it, and no message is passed.
        super(null);
    }
}
