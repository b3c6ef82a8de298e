/*
 * Calls Throwable.addSuppressed reflectively through a Method that the nested holder looks up
 * once, when it is first used. If no matching method is found, addSuppressed does nothing.
 * createStrategy returns the default Kotlin Random, and both methods are open for overriding.
 */
package exception

import java.lang.reflect.Method
import kotlin.random.Random

open class SuppressHelper {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): Random = Random.Default

    object SuppressedMethodHolder {

        @JvmField
        val addSuppressedMethod: Method?

        init {
            val throwableMethods = Throwable::class.java.methods
            // The match needs the name addSuppressed and exactly one Throwable parameter;
            // otherwise the field stays null.
            addSuppressedMethod = throwableMethods.find {
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            // getSuppressed is looked up as well, but the result is not kept.
            throwableMethods.find {
                it.name == "getSuppressed"
            }
        }
    }
}
