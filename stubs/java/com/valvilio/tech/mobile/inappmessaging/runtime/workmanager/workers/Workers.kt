/*
 * Stand-in for the in-app messaging SDK's workers (see ../../InAppMessaging.kt): the members the app's
 * retry actions and handlers (alrano/) call. The config server and the campaign backend are not
 * rebuilt, so ConfigWorker and the mixer are plain stand-ins that never get an answer and retry
 * through ConfigRetryAction and MixerRetryAction; the display and reconciliation workers are plain
 * stand-ins with the members their callers use.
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
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.Event
import com.valvilio.tech.mobile.inappmessaging.runtime.data.repositories.CampaignState
import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Message
import scheduling.MixerScheduling

class ConfigWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    val workManager: WorkManager = WorkManager.getInstance(context)

    /** No config server answers (none is rebuilt; the app configures no address): the config is retried. */
    override fun doWork(): Result = ConfigRetryAction(this)() as Result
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
