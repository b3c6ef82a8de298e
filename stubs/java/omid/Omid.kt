// Stand-in for the IAB Open Measurement SDK (its Omid entry point), which is not served on Maven
// Central. Only the members the ads SDK calls; it measures nothing on a server.
package omid

import android.content.Context

object Omid {
    @Volatile
    private var active = false

    @JvmStatic
    fun activate(context: Context) {
        requireNotNull(context.applicationContext) { "Application Context cannot be null" }
        active = true
    }

    @JvmStatic
    fun isActive(): Boolean = active
}
