package contract

/** The outcome of one experiments-SDK step, as a message or a failure. */
interface ResultCallback {
    fun onSuccess(message: String)
    fun onFailure(throwable: Throwable)
}
