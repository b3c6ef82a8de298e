/*
 * Marks sign-in settings as optional API options and overrides equality and hashing.
 */
package signin;

public final class SignInConfig implements com.google.android.gms.common.api.Api.ApiOptions.Optional {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
