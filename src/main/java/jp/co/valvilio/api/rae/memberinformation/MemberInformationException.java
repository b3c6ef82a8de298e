/*
 * Carries a code and a message from a member-information response as a Volley error, built from an
 * optional network response and an optional earlier exception of the same type as its cause.
 * getMessage returns the stored message and toString appends the code.
 */
package jp.co.valvilio.api.rae.memberinformation;

import com.android.volley.VolleyError;

import com.android.volley.NetworkResponse;

public class MemberInformationException extends VolleyError {
    public final String code;
    public final String message;

    public MemberInformationException(final String code,
                          final String message,
                          final NetworkResponse response,
                          final MemberInformationException e) {
        super(response);
        this.code = code;
        this.message = message;

        if (e != null) {
            this.initCause(e);
        }
    }

    @Override
    public final String getMessage() {
        return message;
    }

    @Override
    public final String toString() {
        return super.toString() + ", Code: " + code;
    }
}
