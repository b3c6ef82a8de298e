package contract

/** The outcome of deleting a config file. */
interface FileDeleteListener {
    fun onConfigFetched(message: String)
    fun onConfigError(throwable: Throwable)
}
