/*
 * Logs the error's localized message and sets the view model's loading flag to false.
 */
package app.mypage

import app.logging.AppLogger

class ErrorLogHandler(private val viewModel: MyPageViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLogger.error(error.localizedMessage)
        viewModel.loading.value = false
    }
}
