/*
 * Unpacks a posted task's three untyped arguments and, depending on opcode, passes them to
 * Firebase Performance handlers on SessionManager, GaugeManager or TransportManager. Each handler
 * receives its owning instance first. Each opcode expects its arguments in the cast order, and a
 * mismatch throws ClassCastException.
 */
package tasks2

/**
 * Runs one of several posted tasks, chosen by [opcode].
 */
class PerfTaskRunnable(
    val opcode: Int,
    val target: Any,
    val arg1: Any,
    val arg2: Any,
) : Runnable {
    override fun run() {
        // Any opcode other than 0, 1 or 2 reaches the TransportManager branch.
        when (opcode) {
            0 -> {
                val self = target as SqlQueryRecorder
                val taker = arg1 as String
                val arguments = arg2 as List<*>
                throw NullPointerException()
            }
            1 -> {
                com.google.firebase.perf.session.SessionManager.a(target as com.google.firebase.perf.session.SessionManager, arg1 as android.content.Context, arg2 as com.google.firebase.perf.session.PerfSession)
            }
            2 -> {
                com.google.firebase.perf.session.gauges.GaugeManager.a(target as com.google.firebase.perf.session.gauges.GaugeManager, arg1 as String, arg2 as com.google.firebase.perf.v1.ApplicationProcessState)
            }
            else -> {
                com.google.firebase.perf.transport.TransportManager.f(target as com.google.firebase.perf.transport.TransportManager, arg1 as com.google.firebase.perf.v1.GaugeMetric, arg2 as com.google.firebase.perf.v1.ApplicationProcessState)
            }
        }
    }

}
