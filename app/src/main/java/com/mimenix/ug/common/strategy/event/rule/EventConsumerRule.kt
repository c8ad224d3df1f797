/*
 * Wraps one strategy as an event-driven rule. handleEvent feeds an event to the strategy's
 * matcher. On a match with READY readiness, the rule queues itself in
 * EventConsumerReadyRuleManager; on a match with any other readiness, it resets the matcher.
 * advance is called from that manager and removes the rule from EventConsumerRuleManager. It then
 * runs the strategy and continues the task's actions after the strategy's own action index.
 */
package com.mimenix.ug.common.strategy.event.rule

import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.event.data.UserEvent
import com.mimenix.ug.common.strategy.manager.TaskStrategyManager
import com.mimenix.ug.common.strategy.strategy.BaseStrategy
import com.mimenix.ug.common.strategy.strategy.UGStrategyExecutionTrigger
import com.mimenix.ug.common.strategy.strategy.UGStrategyReadiness
import org.json.JSONException

/**
 * As a data class, equality compares baseStrategy, and removeRule relies on this to find the rule.
 */
data class EventConsumerRule(
    val baseStrategy: BaseStrategy<*>,
) {
    fun release() {
        baseStrategy.eventMatcher.reset()
    }

    @Throws(JSONException::class)
    fun advance() {
        // Removing the rule first means a later addRule for the same taskKey adds a new rule
        // instead of going through the conflict check.
        EventConsumerRuleManager.removeRule(this)
        baseStrategy.runWithDiagnostics()
        // The actions resume just after the strategy's position. For example, with actionIndex 1
        // they start at index 2.
        val actionsIndex =
            TaskStrategyManager.runTaskActions(
                start = baseStrategy.actionIndex + 1,
                task = baseStrategy.task,
            )
        // Null actions are not counted. With three non-null actions and a returned index of 3 or
        // more, the last action is checked for a restart.
        if (actionsIndex >= baseStrategy.task.actions.orEmpty().filterNotNull().size) {
            // Past the last action: start over from the first one if the last action asks for it.
            baseStrategy.task.actions.orEmpty().filterNotNull().lastOrNull()?.apply {
                if (this.hasValidCondition()) {
                    TaskStrategyManager.runTaskActions(
                        start = 0,
                        task = baseStrategy.task,
                    )
                }
            }
        }
    }

    fun handleEvent(event: UserEvent) {
        baseStrategy.eventMatcher.match(event).let { matched ->
            if (matched) {
                val readiness = baseStrategy.checkReadiness(UGStrategyExecutionTrigger.RULE_MATCHED)
                when (readiness) {
                    UGStrategyReadiness.READY -> {
                        // Queued only. It runs when runPriorityTask is called later, where it
                        // competes on priority with the other queued rules.
                        EventConsumerReadyRuleManager.rules.add(this)
                    }
                    else -> {
                        // Every readiness other than READY resets the matcher instead of queuing
                        // the rule.
                        release()
                    }
                }
            } else {
                // A mismatch only logs the event name; the matcher is not reset here.
                UGCommandDiagnostics.instance.logRuleDispatch(
                    reason = UGCommandDiagnosticReason.RULE_EVENT_CONDITIONS_NOT_MATCHED,
                    strategy = baseStrategy,
                    extra =
                        mapOf(
                            "event_name" to event.eventName,
                            "mismatch_detail" to "event conditions did not match",
                        ),
                )
            }
        }
    }
}
