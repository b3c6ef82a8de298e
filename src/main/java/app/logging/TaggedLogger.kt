/*
 * Writes log messages to Android's Log under a fixed tag, with debug-level output gated by a flag.
 * The debug and error helpers all go through printLog. For priorities up to DEBUG, printLog
 * prefixes the caller's class, method and line. It then formats any arguments, appends a
 * throwable's stack trace if given, and writes the text, cutting long output into pieces under
 * 4000 characters. loggable and stackDepth are mutable state read by printLog and callerLocation,
 * and callerLocation may clamp stackDepth in place.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

open class TaggedLogger(val tag: String) {
    var loggable = false
    var stackDepth = 5

    /**
     * Send a DEBUG log message.
     */
    fun debug(msg: String?, vararg args: Any?) {
        printLog(Log.DEBUG, null, msg, *args)
    }

    /**
     * Send a DEBUG log message and log the exception.
     */
    fun debugWithThrowable(tr: Throwable?, msg: String?, vararg args: Any?) {
        printLog(Log.DEBUG, tr, msg, *args)
    }

    /**
     * Send an ERROR log message.
     */
    fun error(msg: String?, vararg args: Any?) {
        printLog(Log.ERROR, null, msg, *args)
    }

    /**
     * Send an ERROR log message and log the exception.
     */
    fun errorWithThrowable(tr: Throwable?, msg: String?, vararg args: Any?) {
        printLog(Log.ERROR, tr, msg, *args)
    }

    /**
     * Scans the current thread's stack from index stackDepth and returns the first frame whose
     * class differs from this logger's runtime class, formatted as "Class#method:line ", or an
     * empty string if no such frame exists.
     */
    fun callerLocation(): String {
        val stackTrace = Thread.currentThread().stackTrace

        // Clamps stackDepth into the stack's index range, so a depth of 5 on a 3-frame stack
        // becomes 2; the clamped value is stored and persists for later calls.
        if (stackDepth >= stackTrace.size) {
            stackDepth = stackTrace.size - 1
        } else if (stackDepth < 0) {
            stackDepth = 0
        }
        val stackElem = (Math.min(stackDepth, stackTrace.size) until stackTrace.size).mapNotNull {
            if (stackTrace[it].className != javaClass.name) stackTrace[it] else null
        }.firstOrNull()

        var caller = ""
        if (stackElem != null)
            caller = "${stackElem.className}#${stackElem.methodName}:${stackElem.lineNumber} "

        return caller
    }

    @Synchronized
    fun printLog(priority: Int, tr: Throwable?, msg: String?, vararg args: Any?) {
        // VERBOSE and DEBUG messages are dropped unless loggable is set, while higher priorities
        // always pass.
        if (priority <= Log.DEBUG && !loggable) return

        val sink = StringWriter(256)
        if (priority <= Log.DEBUG)
            sink.append(callerLocation())

        // Formats only when msg is non-empty and at least one argument is given, so a message
        // containing a literal '%' and no arguments is written unchanged.
        val message = if (!msg.isNullOrEmpty() && args.isNotEmpty()) String.format(msg, *args) else msg
        sink.append(message)
        if (tr != null) {
            sink.append("\nCaused by: ")
            val wr = PrintWriter(sink, false)
            tr.printStackTrace(wr)
            wr.flush()
        }

        val log = sink.toString()

        // Text under 4000 characters goes out in one call, with ASSERT routed to Log.wtf. Longer
        // text is split on newlines and each line is cut into 4000-character chunks, so a single
        // 9000-character line becomes calls of 4000, 4000 and 1000 characters.
        when {
            log.length < 4000 && priority == Log.ASSERT ->
                Log.wtf(tag, log)
            log.length < 4000 ->
                Log.println(priority, tag, log)
            else -> {
                log.split("\n").forEach {
                    it.chunked(4000).forEach { s ->
                        when {
                            priority == Log.ASSERT ->
                                Log.wtf(tag, s)
                            else ->
                                Log.println(priority, tag, s)
                        }
                    }
                }
            }
        }
    }
}
