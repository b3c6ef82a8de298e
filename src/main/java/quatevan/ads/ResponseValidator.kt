package quatevan.ads

/**
 * validate stores state, and isValid and getResponseCode describe only the most recent call to it.
 */
interface ResponseValidator<R> {
    /**
     * Validates a specific response.
     *
     */
    fun validate(response: R)

    /**
     * Returns the state of last validation.
     *
     * @return true when the response is valid otherwise false.
     */
    fun isValid(): Boolean

    /**
     * Returns the response code associated with last validation.
     *
     * @return response code of last validation.
     */
    fun getResponseCode(): Int
}
