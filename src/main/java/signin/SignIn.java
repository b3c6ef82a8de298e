/*
 * Sets up the static API field once, at class load, naming it "SignIn.API" and building it from
 * the shared provider and a new client key.
 */
package signin;

import com.google.android.gms.common.api.Scope;

public final class SignIn {
    public static final com.google.android.gms.common.api.a_2 API;
    public static final SignInClientProvider provider;

    static {
        com.google.android.gms.common.api.a_2.f_2 clientKey = new com.google.android.gms.common.api.a_2.f_2<>();
        new com.google.android.gms.common.api.a_2.f_2<>();
        provider = new SignInClientProvider();
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        API = new com.google.android.gms.common.api.a_2<>("SignIn.API", provider, clientKey);
    }
}
