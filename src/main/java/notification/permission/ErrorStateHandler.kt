/*
 * Error handler that posts true to loading, publishes the exception through error and logs its
 * localized message.
 */
package notification.permission

import app.logging.AppLogger

class ErrorStateHandler(private val viewModel: NotificationSettingViewModel) : (Exception) -> Unit {

    override fun invoke(error: Exception) {
        viewModel.loading.postValue(true)
        viewModel.error.postValue(error)
        AppLogger.Logger2.logError(error.localizedMessage)
    }
}
