/*
 * Passes each send call, with its callbacks unchanged, straight to the injected
 * ErrorSendRepository, which does the actual delivery.
 */
package quatevan.tracking

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

internal class ErrorSenderImpl(
    private val repository: ErrorSendRepository,
) : ErrorSender {

    override fun send(errorLog: ErrorLog, success: (() -> Unit)?, failure: ((Error, ErrorLog) -> Unit)?) {
        repository.send(errorLog, success, failure)
    }
}
