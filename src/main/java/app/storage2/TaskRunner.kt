package app.storage2

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import app.bindingadapter.AppConfig
import com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories.CampaignRepository
import inapp.MessageViews.MessageDisplayer
import java.io.File
import java.io.IOException
import java.util.concurrent.FutureTask
import contract.ConfigStatusCallback

/**
 * Each constructor fixes the kind for the task's lifetime; 0 to 3 have their own branches and any
 * other value runs the FutureTask branch.
 */
class TaskRunner : Runnable {
    // Selects which of the jobs below run() performs.
    private val taskKind: Int
    /**
     * The four slots are untyped and each kind casts them differently, so values that do not match
     * the kind fail with ClassCastException inside run().
     */
    private var owner: Any? = null
    private var primary: Any? = null
    private var secondary: Any? = null
    private var payload: Any? = null

    /**
     * Always builds kind 1 for the file "LatestConfig".
     */
    constructor(configDir: File, cache: FileCache, listener: RemoteFeaturesCallback) {
        this.taskKind = 1
        this.primary = configDir
        this.owner = cache
        this.secondary = "LatestConfig"
        this.payload = listener
    }

    /**
     * Arguments must match the casts of the chosen kind's branch, not the parameter names.
     */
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
                    // Only checks for the file; nothing is removed here. The callback runs on
                    // whatever thread runs this task.
                    if (FileCache.exists2(configDir, fileName)) {
                        callback.onResult(null, true)
                    } else {
                        callback.onResult(
                            "${fileName} does not exists in ${configDir.path}.",
                            false
                        )
                    }
                } catch (e: IOException) {
                    if (AppConfig.debug) {
                        Log.d("APPLOG_" + cache.TAG, e.localizedMessage + " \n " + e)
                        e.printStackTrace()
                    }
                    // Prefers the message of the exception's cause, falling back to a fixed text
                    // when the cause or its message is null.
                    callback.onResult(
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
                        if (configFile.delete()) {
                            "${fileName} (${configFile.path}) has been deleted."
                        } else {
                            // A failed delete reports an error and returns, so onConfigFetched is
                            // skipped.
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
                    if (AppConfig.debug) {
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
            2 -> {
                val transportScheduler = owner as y2.b_2
                val context = primary as t2.m_2
                val callback = secondary as q2.j_2
                val eventPayload = payload as t2.h_2
                try {
                    // No backend for context.b() is reported to the callback as
                    // IllegalArgumentException, not thrown.
                    val backend = transportScheduler.c.a(context.b())
                    if (backend != null) {
                        val encode = backend.a(eventPayload)
                        val task = y2.a_2(transportScheduler, context, encode)
                        transportScheduler.e.q(task)
                        // Null means the task was handed to transportScheduler.e, not that it has
                        // run.
                        callback.a(null)
                    } else {
                        val str = "Transport backend '${context.b()}' is not registered"
                        y2.b_2.f.warning(str)
                        callback.a(IllegalArgumentException(str))
                    }
                } catch (e: Exception) {
                    y2.b_2.f.warning("Error scheduling event ${e.message}")
                    callback.a(e)
                }
            }
            3 -> {
                val displayer = owner as MessageDisplayer
                val layout = primary as ViewGroup
                val message = secondary as String
                val activity = payload as Activity

                // A layout with no ViewGroup parent has nothing to search, so the task does
                // nothing.
                val container = layout.parent as? ViewGroup
                container ?: return

                for (i in 0 until container.childCount) {
                    val childView = container.getChildAt(i) ?: continue
                    // Only a sibling with the same id and a tag equal to the message matches; the
                    // loop stops after the first one.
                    if (childView.id == layout.id && childView.tag == message) {
                        MessageDisplayer.dismissMessage(layout, message, activity)
                        val messageMixpanelText = CampaignRepository.instance().messages[message]
                        displayer.renderer.show(
                            messageMixpanelText,
                            2131362548,
                            false,
                        )
                        break
                    }
                }
            }
            else -> {
                val future = owner as FutureTask<Any?>
                val onSuccess = primary as ((Any?) -> Unit)?
                val onSuccessPost = secondary as Handler
                val onError = payload as ((Exception) -> Unit)?

                try {
                    // The future runs on this thread; get() then returns at once or throws its
                    // ExecutionException.
                    future.run()
                    val result = future.get()
                    // A cancelled future makes get() throw CancellationException, and the
                    // isCancelled checks keep both callbacks silent in that case. Results are
                    // posted to the Handler's thread.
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
