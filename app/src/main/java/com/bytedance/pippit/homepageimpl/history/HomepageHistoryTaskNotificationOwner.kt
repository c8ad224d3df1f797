/*
 * Gates the homepage history task notification service and adds popup timing around it. start runs
 * the service only when the gate is enabled and stops it otherwise, and bind collects the
 * service's state flow in the caller's scope. consumePayload turns a state into a relay payload,
 * then drops that state's generate ids from the active set and dismisses its task. trackState and
 * finishTracking share notificationId and popupTrace, and reset clears both and stops the service.
 */
package com.bytedance.pippit.homepageimpl.history

import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceTrace
import com.bytedance.dreamina.report.tech.reporter.popup.PopupPerformanceTracker
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 封装首页 Compose 侧的历史任务通知 owner。
 */
internal class HomepageHistoryTaskNotificationOwner(
    val service: HomepageHistoryTaskNotificationService,
    private val gate: HomepageHistoryTaskNotificationGate,
) {

    val uiState: StateFlow<HomepageHistoryTaskNotificationUiState> = service.uiState

    /**
     * A zero notificationId means no notification is being timed. It and popupTrace are set
     * together in trackState and cleared together in finishTracking and reset.
     */
    private var popupTrace: PopupPerformanceTrace? = null
    private var notificationId: Long = 0L

    fun start() {
        val enabled = gate.isEnabled()
        BLog.info("PippitHomepage", "history notification owner start, newHistoryPageEnabled=$enabled")
        if (!enabled) {
            service.stop()
            return
        }
        service.start()
    }

    fun pause() {
        service.clearActiveIds()
    }

    fun reset() {
        popupTrace = null
        notificationId = 0L
        service.stop()
    }

    fun onNotificationShown(notificationId: Long) {
        service.dismissTask(notificationId)
    }

    fun consumePayload(
        state: HomepageHistoryTaskNotificationUiState,
    ): HomepageHistoryTaskNotificationRelayPayload? {
        // The gate is checked again here, so a disabled gate yields null even while states still
        // arrive.
        if (!gate.isEnabled()) return null
        // When the state gives no payload, the active ids and the task are left untouched.
        val payload = state.toRelayPayload() ?: return null
        service.removeActiveIds(state.generateIds)
        service.dismissTask(state.notificationId)
        return payload
    }

    fun trackState(state: HomepageHistoryTaskNotificationUiState) {
        if (!state.isVisible || state.text.isBlank()) {
            return
        }
        // Repeated emissions for the same visible notification keep the running trace, while a new
        // id replaces it.
        if (notificationId == state.notificationId && popupTrace != null) {
            return
        }

        notificationId = state.notificationId
        popupTrace = PopupPerformanceTracker.startTrace("history_task_notification")
    }

    fun finishTracking(notificationId: Long) {
        // The task is marked consumed for any id, but timing is reported only for the tracked id.
        service.markTaskConsumed(notificationId)
        if (notificationId != this.notificationId) {
            return
        }
        popupTrace?.reportTriggerToVisible(
            markerSource = "compose_positioned",
            precision = "approximate",
        )
        popupTrace = null
        this.notificationId = 0L
    }

    fun bind(
        scope: CoroutineScope,
        onNotificationChanged: (HomepageHistoryTaskNotificationUiState) -> Unit,
    ) = scope.launch {
        // The returned Job keeps collecting until it or the scope is cancelled.
        service.uiState.collect(onNotificationChanged)
    }

    private companion object
}
