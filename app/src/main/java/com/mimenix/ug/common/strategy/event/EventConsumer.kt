/*
 * Runs one background thread that takes queued user events one at a time, passes each to every
 * rule from EventConsumerRuleManager, and then runs EventConsumerReadyRuleManager's priority task.
 * The thread stays paused while any wait-status bit is set. It starts with WAIT_INIT set, so it
 * does nothing until callers clear every bit through removeWaitStatus.
 */
package com.mimenix.ug.common.strategy.event

import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.collection.LatestLinkedBlockingDeque
import com.mimenix.ug.common.strategy.event.data.EventConsumerWaitStatus
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.event.rule.EventConsumerReadyRuleManager
import com.mimenix.ug.common.strategy.event.rule.EventConsumerRuleManager
import com.mimenix.ug.common.strategy.impl.UGStrategyManager

internal class EventConsumer: Thread() {

    /**
     * Holds at most 1000 events. Events offered before the thread resumes wait here until it does.
     */
    private val eventQueue = LatestLinkedBlockingDeque<UserEvent>(1000)

    /**
     * This is a bit set of EventConsumerWaitStatus values, written only under lock. The thread
     * runs only while it equals NO_WAIT.
     */
    private var waitStatus: Int = EventConsumerWaitStatus.WAIT_INIT.status

    override fun run() {
        // Loops for the life of the thread. A failure in one event is logged, and the next event
        // is still processed.
        while (true) {
            try {
                dispatchNextEvent()
            } catch (e: Throwable) {
                UGStrategyManager.logDebug("Error consuming event, msg=$e")
                UGCommandDiagnostics.sharedInstance.logWorkflowMessageError(
                    message = "event consumer failed",
                    phase = UGCommandDiagnosticPhase.CONDITION,
                    error = e.localizedMessage ?: "unknown"
                )
            }
        }
    }

    private fun awaitResume() {
        while (waitStatus != EventConsumerWaitStatus.NO_WAIT.status){
            pauseThread()
        }
    }

    private fun describeWaitStatus(): String {
        return StringBuilder("Thread pause status:").apply {
            if (waitStatus.and(EventConsumerWaitStatus.WAIT_INIT.status) != 0)
                append("Waiting for initialization,")
            if (waitStatus.and(EventConsumerWaitStatus.WAIT_REQUEST.status) != 0)
                append("Waiting for network request")
        }.toString()
    }

    private fun pauseThread() = try {
        synchronized(lock) {
            UGStrategyManager.logInfo("Thread paused, waitStatus=${describeWaitStatus()}")
            // The loop rechecks the status after each wakeup, so a wakeup while some bit is still
            // set puts the thread back to waiting.
            while (waitStatus != EventConsumerWaitStatus.NO_WAIT.status) lock.wait()
        }
    } catch (e: Throwable) {
        UGStrategyManager.logError("Failed to pause thread, msg=${e.localizedMessage}", e)
        UGCommandDiagnostics.sharedInstance.logWorkflowMessageError(
            message = "failed to pause event consumer",
            phase = UGCommandDiagnosticPhase.CONDITION,
            error = e.localizedMessage ?: "unknown"
        )
    }

    private fun dispatchNextEvent() {
        // The pause check comes before take. If a wait bit is added while the thread is blocked in
        // take, the next event is still dispatched before the thread pauses.
        awaitResume()
        val event = eventQueue.take()
        EventConsumerRuleManager.getRules().forEach {
            it.handleEvent(event)
        }
        // 放在 rule 逻辑执行完成后
        EventConsumerReadyRuleManager.runPriorityTask()
    }

    fun offerEvent(userEvent: UserEvent) {
        eventQueue.offer(userEvent)
    }

    fun addWaitStatus(waitStatus: EventConsumerWaitStatus) {
        synchronized(lock) {
            // OR keeps the earlier bits, so adding a status that is already set changes nothing.
            this.waitStatus = this.waitStatus or waitStatus.status
        }
    }

    /**
     * @return true: 强状态解除后，线程继续运行
     */
    fun removeWaitStatus(waitStatus: EventConsumerWaitStatus) : Boolean = try {
        synchronized(lock) {
            // Clears only the given bit. For example, with WAIT_INIT and WAIT_REQUEST both set,
            // removing WAIT_REQUEST leaves WAIT_INIT, so the method returns false and the thread
            // stays paused.
            this.waitStatus = this.waitStatus and waitStatus.status.inv()
            if (this.waitStatus == EventConsumerWaitStatus.NO_WAIT.status) {
                // Wakes the consumer thread waiting in pauseThread.
                lock.notify()
                UGStrategyManager.logInfo("Thread resumed, $waitStatus")
                true
            } else {
                UGStrategyManager.logInfo("Thread paused, waitStatus=${describeWaitStatus()}")
                false
            }
        }
    } catch (e: Throwable) {
        UGStrategyManager.logError("Failed to resume thread, msg=${e.localizedMessage}", e)
        UGCommandDiagnostics.sharedInstance.logWorkflowMessageError(
            message = "failed to resume event consumer",
            phase = UGCommandDiagnosticPhase.CONDITION,
            error = e.localizedMessage ?: "unknown"
        )
        // Also reports true on failure, so the manager then marks the consumer ready.
        true
    }

    companion object {
        /**
         * Because it lives in the companion object, this lock is shared by every EventConsumer
         * instance.
         */
        private val lock = java.lang.Object()
    }
}
