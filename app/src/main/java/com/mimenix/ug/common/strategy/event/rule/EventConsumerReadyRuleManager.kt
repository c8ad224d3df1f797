/*
 * Gathers rules whose events matched and whose strategies reported ready. When runPriorityTask is
 * called, it advances only the rules that share the top task priority. Every other queued rule is
 * recorded and logged as a lower-priority skip, and its matcher is reset. The list is then
 * emptied, and EventConsumerRule.handleEvent fills it again.
 */
package com.mimenix.ug.common.strategy.event.rule

import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticPhase
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnosticReason
import com.mimenix.ug.common.strategy.debug.UGCommandDiagnostics
import com.mimenix.ug.common.strategy.debug.UGTaskStatus
import org.json.JSONException

object EventConsumerReadyRuleManager {

    val rules: ArrayList<EventConsumerRule> = arrayListOf()


    private fun clearRules() {
        rules.clear()
    }


    // Runs only the rules with the highest priority; the others are skipped and released.
    @Throws(JSONException::class)
    fun runPriorityTask() {
        if (rules.isEmpty()) {
            return
        }
        // A missing priority counts as 0. For priorities 3, null and 3, the maximum is 3: both
        // rules with priority 3 advance and the null one is skipped.
        val maxPriority = rules.maxOfOrNull { it.baseStrategy.task.priority ?: 0 }
        val (matchPriorityRules, lowPriorityRules) = if (maxPriority != null) {
            rules.partition { (it.baseStrategy.task.priority ?: 0) == maxPriority }
        } else {
            emptyList<EventConsumerRule>() to emptyList()
        }
        matchPriorityRules.forEach {
            // advance drops the rule from EventConsumerRuleManager and then runs its strategy and
            // actions.
            it.advance()
        }
        lowPriorityRules.forEach {
            UGCommandDiagnostics.instance.recordTaskStatus(
                it.baseStrategy.task.taskKey.orEmpty(),
                UGTaskStatus.SKIPPED,
                UGCommandDiagnosticReason.WORKFLOW_SKIP_LOWER_PRIORITY,
            )
            UGCommandDiagnostics.instance.logWorkflowSkip(
                reason = UGCommandDiagnosticReason.WORKFLOW_SKIP_LOWER_PRIORITY,
                strategy = it.baseStrategy,
                phase = UGCommandDiagnosticPhase.CONDITION,
                extra = mapOf(
                    "winning_task_keys" to matchPriorityRules.joinToString(",") { rule ->
                        rule.baseStrategy.task.taskKey.orEmpty()
                    },
                ),
            )
            // Resetting the matcher lets this skipped rule start matching events again from
            // scratch.
            it.release()
        }
        // Clearing happens only after both loops, so each queued rule is handled once per call and
        // the next call starts from an empty list.
        clearRules()
    }
}
