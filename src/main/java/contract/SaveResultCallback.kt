package contract

/** The outcome of writing an object to a file (FileCache.writeObjectAsync). */
interface SaveResultCallback {
    fun onSaved(message: String)
    fun onSaveError(throwable: Throwable)
}
