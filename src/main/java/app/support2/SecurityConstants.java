/*
 * Static constants: a synchronized mutable set of three scope names, the client secret string, and
 * a Base64 encoding of an empty byte array made with NO_PADDING and NO_WRAP.
 */
package app.support2;

import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SecurityConstants {
    /**
     * Single calls are thread-safe, but iterating the set still needs a synchronized block on it.
     */
    public static final Set<String> allowedScopes = Collections.synchronizedSet(new HashSet(Arrays.asList(new String[]{"memberinfo_read_name", "gecp_regsystem_create", "idinfo_read_encrypted_easyid"})));
    // A placeholder, as DefaultComponent's client id ("YOUR_CLIENT_ID") is.
    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String emptyBase64 = Base64.encodeToString(new byte[0], 3);
}
