package strings;

/** StringBuilder helpers of the engine client. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder that starts with the two parts joined, e.g. of("Android", "/") holds "Android/". */
    public static StringBuilder of(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
