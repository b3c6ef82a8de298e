package contract

/** Whether a config file was found (status true) or not, with a message saying why not. */
interface ConfigStatusCallback {
    fun onCheckResult(message: String?, status: Boolean)
}
