package app.push

class DenyTypesSetFailedLambda(
    private val owner: PnpRegistrar,
    private val errorCallback: FilterErrorHandler
) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        // Error reporting goes through logFailure with the filter error handler.
        owner.logFailure(error, "Failed to set deny types.", errorCallback)
    }
}
