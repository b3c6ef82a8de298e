package contract

/** Told when the saved config has been read, with the object it holds. */
interface FeatureLocalUpdateCallback {
    fun onUpdated(data: Any?, message: String)
}
