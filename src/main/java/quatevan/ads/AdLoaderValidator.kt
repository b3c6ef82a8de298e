package quatevan.ads

/**
 * Adds a per-item result to the pass/fail state. R2 is non-null, but getResult may still return
 * null.
 */
interface AdLoaderValidator<R, R2: Any> : ResponseValidator<R> {
    /**
     * Returns the validation result.
     */
    fun getResult(): R2?
}
