/*
 * Contract for sending ErrorLog entries, with the same optional success and failure callbacks as
 * the repository.
 */
package quatevan.tracking

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

internal interface ErrorSender {
    fun send(errorLog: ErrorLog, success: (() -> Unit)?, failure: ((Error, ErrorLog) -> Unit)?)
}
