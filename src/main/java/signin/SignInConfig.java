package signin;

/**
 * Configuration object that SignInClientBuilder expects as its options argument.
 */
public final class SignInConfig implements com.google.android.gms.common.api.a_2.c_2 {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
