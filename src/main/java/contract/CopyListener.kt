package contract

/** Told when a config file has been copied, with the object it holds. */
interface CopyListener<T> {
    fun onUpdated(data: T, message: String)
}
