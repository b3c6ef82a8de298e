/*
 * Carries a string error code and message as a Volley error that also keeps the network response.
 * getMessage returns the stored message, and toString appends the code.
 */
package jp.co.valvilio.api.rae.idinformation;

import com.android.volley.VolleyError;

import com.android.volley.NetworkResponse;

public class IdInformationException extends VolleyError {

    public final String errorCode;
    public final String errorMessage;

    public IdInformationException(String code, String message,
                                  NetworkResponse networkResponse,
                                  IdInformationException cause) {
        super(networkResponse);
        this.errorCode = code;
        this.errorMessage = message;
        // For a null cause, initCause is not called, so the cause stays unset and a later
        // initCause call is still allowed.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public String getMessage() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return super.toString() + ", Code: " + errorCode;
    }
}
