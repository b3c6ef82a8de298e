/*
 * Volley error that carries a server error code and description: getMessage returns only the
 * description, toString appends the code, and an optional earlier exception of the same type can
 * be chained as the cause.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

@Deprecated
public class GlobalMemberInformationException extends VolleyError {

    public final String errorCode;

    public final String errorMessage;

    public GlobalMemberInformationException(String errorCode, String errorMessage, NetworkResponse response, GlobalMemberInformationException root) {

        super(response);

        this.errorCode = errorCode;
        this.errorMessage = errorMessage;

        // initCause runs only for a non-null root, so the cause stays unset otherwise.
        if (root != null) {
            initCause(root);
        }
    }

    @Override
    public final String getMessage() {
        return errorMessage;
    }

    @Override
    public final String toString() {
        return super.toString() + ", Code: " + errorCode;
    }
}
