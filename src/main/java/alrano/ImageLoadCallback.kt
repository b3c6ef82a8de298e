/*
 * Passes the image download result on to display: on success the held message is shown in the held
 * activity, and on failure only a debug line is logged.
 */
package alrano

import android.app.Activity

import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Message
import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.DisplayMessageWorker

import app.compat.IamLogger

/**
 * An implementation of [com.squareup.picasso.Callback] to handle the downloading image callbacks.
 */
class ImageLoadCallback(
    val worker: DisplayMessageWorker,
    val message: Message,
    val activity: Activity
) : com.squareup.picasso.Callback {

    override fun onSuccess() {
        worker.displayMessage(message, activity, true)
    }

    /**
     * The message is not displayed when the image fails.
     */
    override fun onError(e: Exception?) {
        IamLogger("IAM_JobIntentService").debug("Downloading image failed")
    }
}
