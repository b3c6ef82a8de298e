package quatevan.ads

/**
 * Handlers get the call name and a resolve callback used to answer it.
 */
interface JsHandlerRegistry {
    // Registers a handler that receives a call name and a one-argument callback.
    fun <T> registerHandler(handler: (@ParameterName(name = "call") String, @ParameterName(name = "resolve") (T) -> Unit) -> Unit)

    // Registers a handler that receives a call name and a two-argument callback.
    fun <T, R> registerBiHandler(handler: (@ParameterName(name = "call") String, @ParameterName(name = "resolve") (T, R) -> Unit) -> Unit)
}
