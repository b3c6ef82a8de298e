package contract

/** The outcome of parsing a features response: the parsed result or the failure. */
interface FeatureListCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(throwable: Throwable)
}
