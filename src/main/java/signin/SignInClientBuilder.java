/*
 * Supplies the factory override c, which takes a context, looper, client config, an options object
 * and two callback objects, and treats the options as a SignInConfig; any other options type
 * raises ClassCastException at the cast.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import common.ClientConfig;

public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.e_2 c(Context context, Looper looper, ClientConfig clientConfig, Object obj,
            com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 listener) {
        SignInConfig signInConfig = (SignInConfig) obj;
        throw null;
    }
}
