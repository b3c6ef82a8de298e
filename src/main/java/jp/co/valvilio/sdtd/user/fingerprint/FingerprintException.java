/*
 * An AuthException subtype whose only state is the message handed to its parent.
 */
package jp.co.valvilio.sdtd.user.fingerprint;

import jp.co.valvilio.sdtd.user.AuthException;

public class FingerprintException extends AuthException {

    public FingerprintException(String message) {
        super(message);
    }
}
