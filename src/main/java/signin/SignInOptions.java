/*
 * Sign-in options with a shared DEFAULT instance; neither constructor stores state. hashCode
 * hashes a constant array, so every instance shares one hash code. equals accepts the same object,
 * rejects anything that is not a SignInOptions, and otherwise defers to ObjectUtils.equal checks.
 */
package signin;

import common.ObjectUtils;

import java.util.Arrays;

public final class SignInOptions implements com.google.android.gms.common.api.a_2.c_2 {
    public static final SignInOptions DEFAULT = new SignInOptions(0);

    public SignInOptions() {
    }

    public SignInOptions(int i) {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SignInOptions)) {
            return false;
        } else {
            return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
