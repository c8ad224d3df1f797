/*
 * Owns the single EventConsumer and decides which incoming events reach its queue. Global events
 * from the init config and direct calls both go through dispatchEvent. There, inline strategy
 * events are handled at once, and once the consumer has resumed, events with no registered name
 * are dropped.
 */
package com.mimenix.ug.common.strategy.event

import com.mimenix.ug.common.strategy.api.IGlobalEventCallback
import com.mimenix.ug.common.strategy.api.UGStrategyInitConfig
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.data.EventConsumerWaitStatus
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.net.Task

internal object EventConsumerManager {
    val instance: EventConsumerManager get() = this

    private val consumer = EventConsumer()

    /**
     * Null until updateRegisteredEvents runs. A null set with consumerReady true drops every
     * event.
     */
    private var registeredEventNames: MutableSet<String>? = null

    /**
     * Set once removeConsumerWaitStatus resumes the thread, and never cleared. Until then, every
     * event is queued.
     */
    private var consumerReady = false

    fun startConsumer() {
        consumer.start()
    }

    fun addConsumerWaitStatus(waitStatus: EventConsumerWaitStatus) {
        consumer.addWaitStatus(waitStatus)
    }

    fun removeConsumerWaitStatus(waitStatus: EventConsumerWaitStatus) {
        if (consumer.removeWaitStatus(waitStatus)) {
            consumerReady = true
        }
    }

    fun dispatchEvent(userEvent: UserEvent) {
        if (UgStrategyEventManager.handleEvent(userEvent)) return
        // For example, after resume with registered names {"a"}, an event named "b" is dropped
        // while an event named "a" is queued.
        if (consumerReady && registeredEventNames?.contains(userEvent.eventName) != true) {
            if (UGCommandDiagnostics.isDebugEnabled) {
                UGCommandDiagnostics.sharedInstance.logRuleDispatch(
                    UGCommandDiagnosticReason.RULE_NO_LISTENERS_FOR_EVENT,
                    extra = mapOf("event_name" to userEvent.eventName)
                )
            }
            return
        }
        consumer.offerEvent(userEvent)
    }

    fun updateRegisteredEvents(taskList: List<Task>?) {
        val eventSet = HashSet<String>()
        // Starts from the previous names, so the set only grows across task updates.
        registeredEventNames?.let {
            eventSet.addAll(it)
        }
        (taskList ?: emptyList()).filterNotNull().forEach {
            (it.actionList ?: emptyList()).filterNotNull().forEach { action ->
                action.actionCondition?.collectOperators(eventSet)
            }
        }
        registeredEventNames = eventSet
    }

    fun init(initConfig: UGStrategyInitConfig?) {
        initConfig?.globalEventRegister?.registerCallback(object : IGlobalEventCallback {
            override fun onGlobalEvent(eventName: String, eventParam: String?, timestamp: Long) {
                // A null parameter string becomes "{}".
                dispatchEvent(UserEvent(eventName, eventParam ?: "{}", timestamp))
            }

        })
    }
}
