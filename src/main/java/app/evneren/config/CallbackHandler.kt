/*
 * Turns the messages that ExperimentsManager.notifySuccess and notifyFailure post into calls on
 * the stored RequestTag, on the looper's thread. A message with what 1 reports true, what 0
 * reports false, and any other code is ignored.
 */
package app.evneren.config

import android.os.Handler
import android.os.Looper
import android.os.Message
import core.RequestTag

internal class CallbackHandler(looper: Looper,
                               private val manager: ExperimentsManager,
                               private val callback: RequestTag) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            1 -> callback.onResult(true)
            0 -> {
                // Failure messages carry the error as their payload
                msg.obj as Throwable
                callback.onResult(!true)
            }
        }
    }
}
