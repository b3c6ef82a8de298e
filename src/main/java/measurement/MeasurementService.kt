/*
 * Wraps the Android attribution measurement API in suspend functions, with an implementation that
 * turns each callback-style MeasurementManager call into a coroutine. Each call suspends until the
 * manager reports through an outcome receiver built from the continuation, which resumes with the
 * result or throws the reported error. Because the executor is Runnable::run, that callback runs
 * on whichever thread the manager delivers it from.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementService {
    abstract suspend fun getMeasurementStatus(): Int
    abstract suspend fun registerTrigger(webTriggerUri: Uri)
    abstract suspend fun registerSource(webSourceUri: Uri, inputEvent: InputEvent?)

    /**
     * With NewApi suppressed, callers must check platform support themselves before constructing
     * this class.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class AndroidMeasurementServiceImpl(context: Context) : MeasurementService() {
        private val manager: MeasurementManager

        init {
            manager = context.getSystemService(
                MeasurementManager::class.java
            )
        }

        // Resumes with the status integer the manager reports.
        override suspend fun getMeasurementStatus(): Int {
            return suspendCancellableCoroutine { cont ->
                manager.getMeasurementApiStatus(
                    Runnable::run,
                    cont.asOutcomeReceiver()
                )
            }
        }

        // Suspends until the registration completes; any result value the receiver gets is
        // discarded, because the function returns Unit.
        override suspend fun registerTrigger(webTriggerUri: Uri) {
            suspendCancellableCoroutine { cont ->
                manager.registerTrigger(
                    webTriggerUri,
                    Runnable::run,
                    cont.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerSource(webSourceUri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine { cont ->
                manager.registerSource(
                    webSourceUri,
                    inputEvent,
                    Runnable::run,
                    cont.asOutcomeReceiver()
                )
            }
        }

        suspend fun registerWebSource(registerSourceRequest: WebSourceRegistrationRequest) {
            suspendCancellableCoroutine<Unit> {
                WebSourceRequestConverter.convert()
            }
        }

        suspend fun registerWebTrigger(registerTriggerRequest: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Unit> {
                WebTriggerRequestConverter.convert()
            }
        }

        suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
            suspendCancellableCoroutine<Unit> {
                DeletionRequestConverter.convert()
            }
        }
    }
}
