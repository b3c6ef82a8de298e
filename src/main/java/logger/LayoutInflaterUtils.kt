package logger

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

/**
 * The logger that the network module's HttpLoggingInterceptor writes to (ModuleProviders kind 0):
 * each request and response line goes to Timber under the OkHttp tag.
 */
class LayoutInflaterUtils : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Timber.tag("OkHttp").d(message)
    }
}
