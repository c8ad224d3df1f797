/*
 * Intercepts the inline "ug_strategy" event before it is queued. A frequency_record action stores
 * the time for the given key in TaskFrequencyRecordManager and logs a diagnostic.
 */
package com.mimenix.ug.common.strategy.event

import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.manager.TaskFrequencyRecordManager

/**
 * 处理内联事件
 */
object UgStrategyEventManager {

    /**
     * 内联事件
     */
    private const val eventName = "ug_strategy"

    /**
     * Returns false only for other event names. A true result tells EventConsumerManager to stop
     * handling the event there.
     */
    fun handleEvent(event: UserEvent): Boolean {
        if (event.eventName != eventName) {
            return false
        }
        val action = event.params.optString("action")
        if (action == "frequency_record") {
            val recodeKey = event.params.optString("key")
            UGStrategyManager.logInfo("UgStrategy event, updating freq record:$recodeKey")
            TaskFrequencyRecordManager.instance.recordTime(recodeKey)
            UGCommandDiagnostics.sharedInstance.logDebugAction(
                reason = UGCommandDiagnosticReason.DEBUG_FREQUENCY_RECORD_CLEARED,
                phase = UGCommandDiagnosticPhase.FREQUENCY,
                extra = mapOf(
                    "action" to action,
                    "key" to recodeKey,
                    "source" to "track_event_update"
                )
            )
        }
        // Returns true for every ug_strategy event, even one with another action or none, so such
        // events never reach the rule queue.
        return true
    }
}
