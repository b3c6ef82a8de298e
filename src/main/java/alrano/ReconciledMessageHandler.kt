/*
 * After event reconciliation, checks a message against the events that were seen and, if they
 * trigger it, adds its campaign ID to a ready queue in the campaign state. The cached message,
 * looked up by campaign ID, decides between the tooltip queue and the general one.
 */
package alrano

import com.valvilio.tech.mobile.inappmessaging.runtime.data.enums.InAppMessageType
import com.valvilio.tech.mobile.inappmessaging.runtime.data.responses.ping.Message
import com.valvilio.tech.mobile.inappmessaging.runtime.workmanager.workers.MessageEventReconciliationWorker

import app.compat.IamLogger

/**
 * An implementation of [Function2] to handle the ready-to-deliver messages
 * after event reconciliation.
 */
class ReconciledMessageHandler(val worker: MessageEventReconciliationWorker) :
    Function2<Message, Set<*>, Unit> {
    override fun invoke(message: Message, events: Set<*>) {
        val triggered = worker.eventMatcher.matches(message, events)

        if (triggered) {
            val campaignState = worker.campaignState
            val campaignId = message.campaignId
            // A campaign missing from the cache is not queued, but the ready line is still logged.
            val cachedMessage = campaignState.messageCache.messages[campaignId]
            if (cachedMessage != null) {
                // tooltips are queued separately from other messages
                val readyIds = if (cachedMessage.type == InAppMessageType.TOOLTIP.typeId) {
                    campaignState.readyTooltipIds
                } else {
                    campaignState.readyMessageIds
                }
                // Adds under the set's own lock, matching any other code that synchronizes on the
                // same set.
                synchronized(readyIds) {
                    readyIds.add(campaignId)
                }
            }
            IamLogger("IAM_MsgEventReconWorker").debug("Ready message: ${message.messagePayload.header}")
        }
    }
}
