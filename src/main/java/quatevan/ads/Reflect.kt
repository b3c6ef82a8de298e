/*
 * Looks up a public method by class and method name and invokes it on a receiver; both steps turn
 * any exception into null, so a failure looks like a null result.
 */
package quatevan.ads

import java.lang.reflect.Method

internal class Reflect {
    companion object {
        fun findMethod(
            className: String, methodName: String, vararg args: Class<*>
        ): Pair<Class<*>, Method>? {
            return try {
                val clazz = Class.forName(className)
                val method = clazz.getMethod(methodName, * args)
                Pair(clazz, method)
            } catch (ignore: Exception) {
                null
            }
        }

        fun Any.invokeMethod(method: Method, vararg args: Any): Any? {
            return try {
                method.isAccessible = true
                method.invoke(this, * args)
            } catch (ignore: Exception) {
                null
            }
        }
    }
}
