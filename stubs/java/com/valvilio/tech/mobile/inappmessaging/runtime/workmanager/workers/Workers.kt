/*
 * Stand-in for the in-app messaging SDK's workers (see ../../InAppMessaging.kt): the members the app's
 * retry actions and handlers (alrano/) call. ConfigWorker asks the configured config address and
 * retries through ConfigRetryAction; the campaign backend the mixer pings is not rebuilt, so the
 * mixer is a plain stand-in that never gets an answer and retries through MixerRetryAction; the
 * display and reconciliation workers are plain stand-ins with the members their callers use.
 */
package com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers

import alrano.ConfigRetryAction
import alrano.MixerRetryAction
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valvilio.tech.mobile.inappmessaging.runtime.InAppMessaging
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event
import com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories.CampaignState
import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Message
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import scheduling.MixerScheduling

class ConfigWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    val workManager: WorkManager = WorkManager.getInstance(context)

    /** Without an answer from the config address (none configured, or no server) the config is retried; with one the mixer starts. */
    override fun doWork(): Result {
        val configUrl = InAppMessaging.instance().configUrl
        val answered = configUrl != null && try {
            val connection = URL(configUrl).openConnection() as HttpURLConnection
            try { connection.responseCode in 200..299 } finally { connection.disconnect() }
        } catch (e: IOException) {
            false
        }
        if (!answered) return ConfigRetryAction(this)() as Result
        MixerScheduling.Scheduler(applicationContext).schedule(0, workManager)
        return Result.success()
    }
}

class MessageMixerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    val scheduler = MixerScheduling.Scheduler(context)

    override fun doWork(): Result = MixerRetryAction(this)() as Result
}

class DisplayMessageWorker {
    /** Shows the message's header over [activity]. */
    fun displayMessage(message: Message, activity: Activity, imageLoaded: Boolean) {
        activity.runOnUiThread { AlertDialog.Builder(activity).setMessage(message.messagePayload.header).show() }
    }
}

class MessageEventReconciliationWorker {
    val eventMatcher = EventMatcher()
    val campaignState = CampaignState
}

class EventMatcher {
    /** True when every trigger event of [message] is among the logged [events]. */
    fun matches(message: Message, events: Set<*>): Boolean =
        events.map { (it as Event).eventName }.containsAll(message.triggers)
}
