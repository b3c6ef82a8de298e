/*
 * Writes messages to Android logcat under a fixed tag, building each entry from an optional caller
 * location, the formatted text and an optional stack trace. The shortcut methods pick a priority
 * and hand off to log, which holds the instance lock while it builds and writes. whereIsIt
 * supplies the caller location for verbose and debug entries by walking the current thread's
 * stack.
 */
package app.net2

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.math.min

open class Logger2 {
    private val TAG: String
    /**
     * While false, log drops every entry of priority 3 (DEBUG) or lower.
     */
    private var ENABLED: Boolean
    /**
     * Stack index where the caller search starts; whereIsIt clamps it into range and stores the
     * clamped value.
     */
    private var STACK_DEPTH: Int

    constructor(tag: String) {
        this.TAG = tag
        this.ENABLED = false
        this.STACK_DEPTH = 5
    }

    fun log(priority: Int, t: Throwable?, format: String?, vararg args: Any?) {
        val file: java.io.Writer
        synchronized(this) {
            if (priority <= 3 && !this.ENABLED) {
                return
            }
            file = StringWriter(256)
            if (priority <= 3) {
                file.append(whereIsIt())
            }
            // Formatting runs only with a non-empty format and at least one argument; otherwise
            // the format is appended as is, and a null format is written as the text null.
            if (format != null && format.isNotEmpty() && args.isNotEmpty()) {
                file.append(String.format(format, *args))
            } else {
                file.append(format)
            }
            if (t != null) {
                file.append("\nCaused by: ")
                val file2 = PrintWriter(file, false)
                t.printStackTrace(file2)
                file2.flush()
            }
            val message = file.toString()
            // Priority 7 is Log.ASSERT and goes to wtf. Messages of 4000 chars or more are split
            // at newlines, with each line cut into 4000-char chunks, to stay under logcat's per-entry
            // limit.
            if (message.length < 4000 && priority == 7) {
                Log.wtf(
                    this.TAG,
                    message
                )
            } else if (message.length < 4000) {
                Log.println(priority, this.TAG, message)
            } else {
                // Split lines lose their newline, and an empty line yields no chunk, so blank
                // lines vanish; a 9000-char line gives chunks of 4000, 4000 and 1000.
                val splits = message.split("\n")
                for (line in splits) {
                    for (lineToWrite in line.chunked(4000)) {
                        if (priority == 7) {
                            Log.wtf(
                                this.TAG,
                                lineToWrite
                            )
                        } else {
                            Log.println(priority, this.TAG, lineToWrite)
                        }
                    }
                }
            }
        }
    }

    fun whereIsIt(): String {
        val stackTraceElements: Array<StackTraceElement> = Thread.currentThread().stackTrace
        // Example: with 4 frames and a depth of 5, the depth becomes 3.
        this.STACK_DEPTH = if (this.STACK_DEPTH >= stackTraceElements.size) {
            stackTraceElements.size - 1
        } else if (this.STACK_DEPTH < 0) {
            0
        } else {
            this.STACK_DEPTH
        }
        var offset: Int = STACK_DEPTH
        var element: StackTraceElement? = null
        offset = min(offset, stackTraceElements.size)
        // first frame outside this logger class
        while (offset < stackTraceElements.size) {
            val offsetBackup = offset + 1
            // The comparison uses the runtime class name, so for a subclass instance only frames
            // of that subclass are skipped.
            if (stackTraceElements.get(offset)
                    .getClassName() != this.javaClass.getName()
            ) {
                element = 	stackTraceElements.get(offset)
                break
            }
            offset = offsetBackup
        }
        val file: String
        if (element != null) {
            // Result looks like Class#method:line with a trailing space, ready to prefix the
            // message; no match gives an empty string.
            file = (element.getClassName() + "#" + element.getMethodName() + ":" + element.getLineNumber()) + " "
        } else {
            file = ""
        }
        return file
    }

    fun debug(text: String?, vararg args: Any?) {
        this.log(Log.DEBUG, null, text, *args)
    }

    fun debugWithThrowable(
        t: Throwable?,
        text: String?,
        vararg args: Any?
    ) {
        this.log(Log.DEBUG, t, text, *args)
    }

    fun errorWithThrowable(
        t: Throwable?,
        text: String?,
        vararg args: Any?
    ) {
        this.log(Log.ERROR, t, text, *args)
    }

    fun warn(text: String?, vararg args: Any?) {
        this.log(Log.WARN, null, text, *args)
    }
}
