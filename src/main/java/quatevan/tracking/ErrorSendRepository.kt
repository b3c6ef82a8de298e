/*
 * Contract for delivering one ErrorLog. The optional callbacks report success, or the error
 * together with the failed log.
 */
package quatevan.tracking

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog

internal interface ErrorSendRepository {
    fun send(errorLog: ErrorLog, success: (() -> Unit)?, failure: ((Error, ErrorLog) -> Unit)?)
}
