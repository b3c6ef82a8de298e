package app.logging

import android.util.Log

/**
 * The app's one logger, under the app's tag. Callers reach the same instance as AppLogger.Logger2,
 * AppLogger.logger or AppLogger.instance, or call its members on AppLogger directly.
 */
class AppLogger private constructor() {

    companion object Logger2 : TaggedLogger("FashionApp") {

        val logger: Logger2 get() = this

        val instance: Logger2 get() = this

        fun d(msg: String?, vararg args: Any?) = debug(msg, *args)

        fun log(msg: String?) = debug(msg)

        /** Logs [msg] and [tr] under [tag] instead of the app's tag. */
        fun log(tag: String, msg: String?, tr: Throwable?) = TaggedLogger(tag).debugWithThrowable(tr, msg)

        fun info(msg: String?) = printLog(Log.INFO, null, msg)

        fun warn(msg: String?) = printLog(Log.WARN, null, msg)

        fun w(msg: String?) = warn(msg)

        fun e(msg: String?) = error(msg)

        fun logError(msg: String?) = error(msg)

        fun error(tr: Throwable?, msg: String?) = errorWithThrowable(tr, msg)

        fun error(msg: String?, tr: Throwable?) = errorWithThrowable(tr, msg)

        fun error(tr: Throwable) = errorWithThrowable(tr, tr.localizedMessage)
    }
}
