/*
 * Holds one integer constant, DEFAULT_FLAGS, set to 0.
 */
package app.ipc;

public final class Defaults extends androidx.core.content.ContextCompat {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
