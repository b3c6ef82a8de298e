/*
 * Receives a cookie and hands a RegistrationTask for it to TaskRunner. Its success and error
 * handlers only log through the registrar's logger, so neither outcome changes registrar state
 * here.
 */
package app.push

class RegistrationCallback(val owner: PushRegistrarBase) : FenveNixProvider.CookieCallback {
    override fun onCookie(cookie: String?) {
        val registrar = owner
        val instance = TaskRunner
        val task = RegistrationTask(registrar, cookie)
        val successListener =
            SuccessHandler(registrar)
        val errorListener =
            ErrorHandler(registrar)
        // The cookie reaches the task unchanged, null included, and each handler runs according to
        // how the task ends.
        instance.submitWithCallbacks(task, successListener, errorListener)
    }

    class SuccessHandler(val owner: PushRegistrarBase) : Function1<Unit, Unit> {
        override fun invoke(it: Unit) {
            val logger = owner.logger
            logger.debug("Successfully checked device registration")
        }
    }

    class ErrorHandler(val owner: PushRegistrarBase) : Function1<Exception, Unit> {
        override fun invoke(exception: Exception) {
            val logger = owner.logger
            val message = "Error while checking registration"
            logger.errorWithThrowable(exception, message)
        }
    }
}
