package analytics

/** The user id set by the app for tracking; the manager reads it for cookies. */
class UserIdentifierStore(var userId: String?) {
    companion object {
        @JvmStatic
        var instance: UserIdentifierStore? = null
    }
}
