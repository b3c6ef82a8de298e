/*
 * Runs one of three background jobs chosen by taskKind, with its inputs held in four untyped slots
 * that run() casts back to the types that kind expects. Kind 0 reports whether a file exists to a
 * ConfigStatusCallback. Kind 1 deletes the "LatestConfig" file and reports to a
 * RemoteFeaturesCallback. Any other kind runs a FutureTask and posts its outcome through a
 * Handler. The slot contents must match the kind given to the second constructor, or the casts
 * throw ClassCastException.
 */
package app.storage2

import android.os.Handler
import android.util.Log
import app.bindingadapter.AppConfig
import java.io.File
import java.io.IOException
import java.util.concurrent.FutureTask
import contract.ConfigStatusCallback

/**
 * Each constructor fixes the kind for the task's lifetime; 0 and 1 have their own branches and any
 * other value runs the FutureTask branch.
 */
internal class TaskRunner : Runnable {
    // Selects which of the jobs below run() performs.
    private val taskKind: Int
    /**
     * Slot meanings per kind: owner is the FileCache or the FutureTask, primary the directory or
     * success lambda, secondary the file name or Handler, payload the callback or error lambda.
     */
    private var owner: Any? = null
    private var primary: Any? = null
    private var secondary: Any? = null
    private var payload: Any? = null

    /**
     * Always builds a kind 1 task aimed at the "LatestConfig" file in configDir.
     */
    constructor(configDir: File, cache: FileCache, listener: RemoteFeaturesCallback) {
        this.taskKind = 1
        this.primary = configDir
        this.owner = cache
        this.secondary = "LatestConfig"
        this.payload = listener
    }

    constructor(owner: Any?, primary: Any?, secondary: Any?, payload: Any?, taskKind: Int) {
        this.taskKind = taskKind
        this.owner = owner
        this.primary = primary
        this.secondary = secondary
        this.payload = payload
    }

    override fun run() {
        when (this.taskKind) {
            0 -> {
                val cache = owner as FileCache
                val configDir = primary as File
                val fileName = secondary as String
                val callback = payload as ConfigStatusCallback

                try {
                    if (FileCache.exists2(configDir, fileName)) {
                        // A found file is reported with a null message; only a missing file or an
                        // IOException carries text.
                        callback.onCheckResult(null, true)
                    } else {
                        callback.onCheckResult(
                            "${fileName} does not exists in ${configDir.path}.",
                            false
                        )
                    }
                } catch (e: IOException) {
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("APPLOG_" + cache.TAG, e.localizedMessage + " \n " + e)
                        e.printStackTrace()
                    }
                    callback.onCheckResult(
                        e.cause?.message ?: "${fileName} [${configDir.path}] could not be located.",
                        false
                    )
                }
            }
            1 -> {
                val configDir = primary as File
                val fileName = secondary as String
                val cache = owner as FileCache
                val listener = payload as RemoteFeaturesCallback

                try {
                    val configFile = File(configDir, fileName)

                    val msg = if (configFile.exists()) {
                        // If the file exists but delete returns false, onConfigError is sent and
                        // the return skips onConfigFetched, so the listener gets exactly one of
                        // the two.
                        if (configFile.delete()) {
                            "${fileName} (${configFile.path}) has been deleted."
                        } else {
                            listener.onConfigError(
                                Throwable("${fileName} [${configFile.path}] couldn't be deleted.")
                            )
                            return
                        }
                    } else {
                        "${fileName} [${configFile.path}] does not exists to delete."
                    }
                    listener.onConfigFetched(msg)
                } catch (e: IOException) {
                    if (AppConfig.isLoggingEnabled) {
                        Log.d("APPLOG_" + cache.TAG, e.localizedMessage + " \n " + e)
                        e.printStackTrace()
                    }
                    val msg = if (e.message.isNullOrBlank()) {
                        "${fileName} [${configDir.path}] couldn't be located to delete."
                    } else {
                        "${e.message}"
                    }
                    listener.onConfigError(Throwable(msg, e))
                }
            }
            else -> {
                val future = owner as FutureTask<Any?>
                val onSuccess = primary as ((Any?) -> Unit)?
                val onSuccessPost = secondary as Handler
                val onError = payload as ((Exception) -> Unit)?

                try {
                    // The future runs synchronously on this thread, so get() returns at once. If
                    // its callable threw, get() raises ExecutionException, and that wrapper, not
                    // the original, is what reaches onError.
                    future.run()
                    val result = future.get()
                    // A cancelled future makes get() throw CancellationException, and the
                    // isCancelled checks keep either callback from being posted in that case.
                    if (onSuccess != null && !future.isCancelled) {
                        onSuccessPost.post { onSuccess(result) }
                    }
                } catch (e: Exception) {
                    if (onError != null && !future.isCancelled) {
                        onSuccessPost.post { onError(e) }
                    }
                }
            }
        }
    }
}
