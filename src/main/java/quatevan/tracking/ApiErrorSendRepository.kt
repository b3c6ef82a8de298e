/*
 * Sends an ErrorLog through a SendError API call and reports the outcome to optional callbacks. It
 * first reuses a SendError found in ApiCall.InstancePool under the class name. Otherwise it builds
 * one by reflection from the constructor that matches the empty argument list, and caches the
 * result when the call reports being a singleton. On failure, the error is passed on together with
 * the original log.
 */
package quatevan.tracking

import com.valvilio.android.ads.core.api.ApiCall
import com.valvilio.android.ads.core.api.Convertible
import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.lang.isEqualType
import com.valvilio.android.ads.runa.track.internal.domain.entity.ErrorLog
import com.valvilio.android.ads.runa.track.internal.infrastructure.api.SendError

internal class ApiErrorSendRepository : ErrorSendRepository {
    override fun send(errorLog: ErrorLog, success: (() -> Unit)?, failure: ((Error, ErrorLog) -> Unit)?) {
        // args is empty, so only a no-argument constructor can match, and that one is built by the
        // first branch with newInstance.
        val args = arrayOf<Any>()
        val constructors = SendError::class.java.constructors
        // Reuse a pooled instance when one is cached under the class name
        val name = SendError::class.java.name
        val cached = ApiCall.InstancePool.apiCache[name]
        var call: ApiCall<*>? = if (cached != null && cached is SendError) cached else null
        if (call == null) {
            // Pick the first constructor whose parameter types match the arguments
            for (constructor in constructors) {
                val parameterTypes = constructor.parameterTypes
                val instance: Any = if (parameterTypes.isEmpty() && args.isEmpty()) {
                    SendError::class.java.newInstance()
                } else {
                    // Constructors with a different parameter count are skipped. The rest are
                    // compared type by type with isEqualType, and the first mismatch skips that
                    // constructor.
                    if (parameterTypes.size != args.size) {
                        continue
                    }
                    var matches = true
                    for (i in parameterTypes.indices) {
                        matches = parameterTypes[i].isEqualType(args[i].javaClass)
                        if (!matches) {
                            break
                        }
                    }
                    if (!matches) {
                        continue
                    }
                    SendError::class.java.getConstructor(*parameterTypes).newInstance(*args)
                }
                call = instance as ApiCall<*>
                break
            }
            if (call == null) {
                // Reached when no constructor matches, for example when every SendError
                // constructor takes parameters.
                throw IllegalArgumentException("It are incorect arguments!! Maybe argument's type or argument size is wrong.")
            }
            if (call is Convertible) {
                // Convertible calls are told the SendError class before use.
                call.klass(SendError::class.java)
            }
            if (call.isSingleton()) {
                ApiCall.InstancePool.cache("", call)
            }
        }
        (call as SendError)
            .set(errorLog)
            .enqueue({
                // The response value is ignored. A null callback makes that outcome a no-op.
                success?.invoke()
            }, { _, error ->
                failure?.invoke(error, errorLog)
            }, false)
    }
}
