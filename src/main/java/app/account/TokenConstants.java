package app.account;

/** Constants of the token store. */
public final class TokenConstants {
    /** Version of the stored token format. */
    public static final int VERSION = 1;

    private TokenConstants() {
    }
}
