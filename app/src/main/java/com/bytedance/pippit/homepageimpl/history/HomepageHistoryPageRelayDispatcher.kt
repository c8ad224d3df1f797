/*
 * Routes a history notification to the portfolio tab and hands its payload to the history page.
 * Each relay stores the payload as pending, asks MainApi to switch tabs, sends the payload right
 * away and then opens the conversation detail if the payload asks for it. bind() listens for the
 * page-ready event, and when it fires the pending payload is sent again and cleared, so a page
 * that becomes ready later still receives it. The pending payload and the collection job are plain
 * mutable fields with no locking.
 */
package com.bytedance.pippit.homepageimpl.history

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.mainapi.MainApi
import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import kotlinx.coroutines.Job

internal class HomepageHistoryPageRelayDispatcher(
    private val mainApiProvider: () -> MainApi? = {
        // Looks up the MainApi service through the broker
        Broker.b.a().a(MainApi::class.java).e() as MainApi?
    },
    private val eventSender: HomepageHistoryPageEventSender = LynxHomepageHistoryPageEventSender(),
    private val historyReadyEventFlow: LynxEventFlow = LynxEventFlow(HISTORY_PAGE_READY_EVENT_NAME),
    private val conversationDetailOpener: HomepageHistoryConversationDetailOpener =
        HomepageHistoryNotificationDetailOpener,
    private val logger: HomepageHistoryPageRelayLogger = BLogHomepageHistoryPageRelayLogger,
) {
    // Holds the latest unflushed payload; a newer relay overwrites it, and only flushPendingRelay
    // clears it.
    private var pendingPayload: HomepageHistoryTaskNotificationRelayPayload? = null
    // Non-null while a ready-event collection is active, which marks the dispatcher as bound.
    private var job: Job? = null

    fun bind(owner: LifecycleOwner) {
        // A second bind is ignored while the first collection is alive, even when the owner is
        // different.
        if (job != null) return
        val boundJob = historyReadyEventFlow.collect(owner) {
            logger.logInfo("history page ready, flush pending history notification relay")
            flushPendingRelay()
        }
        job = boundJob
        // The identity check stops an older job's completion from clearing a newer binding.
        boundJob.invokeOnCompletion {
            if (job == boundJob) job = null
        }
    }

    fun relayPayload(payload: HomepageHistoryTaskNotificationRelayPayload): Boolean {
        return switchToPortfolioAndRelay(
            activity = null,
            payload = payload,
        )
    }

    private fun switchToPortfolioAndRelay(
        activity: Activity?,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): Boolean {
        // The payload is stored before the switch, so any ready event after this point resends it.
        pendingPayload = payload
        // A missing MainApi counts as a failed switch.
        val switched = mainApiProvider()?.switchTab(
            activity,
            "portfolio",
            true,
            true,
            payload.toJsonString(),
            "history_notification",
        ) ?: false
        if (!switched) {
            logger.logError("history notification switch portfolio tab failed")
        }
        // The payload is sent even when the switch failed, so the returned value reflects only the
        // tab switch.
        sendRelay(payload)
        openDetailIfRequested(payload, activity)
        return switched
    }

    fun relayFromActivity(
        activity: Activity,
        payload: HomepageHistoryTaskNotificationRelayPayload,
    ): Boolean {
        return switchToPortfolioAndRelay(
            activity = activity,
            payload = payload,
        )
    }

    private fun openDetailIfRequested(
        payload: HomepageHistoryTaskNotificationRelayPayload,
        activity: Activity?,
    ) {
        // The opener may receive a null activity when the relay came through relayPayload.
        if (!payload.openConversationDetail) return
        if (!conversationDetailOpener.openConversationDetail(activity, payload)) {
            logger.logError("history conversation detail open failed, generateId=${payload.generateId}")
        }
    }

    fun flushPendingRelay() {
        // Does nothing when no payload is pending; otherwise the payload is sent a second time,
        // having already been sent during the relay.
        val payload = pendingPayload ?: return
        sendRelay(payload)
        pendingPayload = null
    }

    private fun sendRelay(payload: HomepageHistoryTaskNotificationRelayPayload) {
        eventSender.sendPayload(payload)
        logger.logInfo(
            "history notification relay sent, generateId=${payload.generateId}, " +
                "openRecord=${payload.openRecord}, openConversationDetail=${payload.openConversationDetail}"
        )
    }

    private companion object {
        /**
         * The event that bind() collects in order to trigger a flush.
         */
        const val HISTORY_PAGE_READY_EVENT_NAME = "onHistoryPageReady"
    }
}
