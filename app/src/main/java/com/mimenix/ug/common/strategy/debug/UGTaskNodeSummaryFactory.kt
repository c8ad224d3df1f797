/*
 * Builds one UGTaskNodeSummary per action of a task, filling each field with the describers from
 * the debug support functions. describeAction picks a one-line text by action type and falls back
 * to the raw JSON for unknown types.
 */
package com.mimenix.ug.common.strategy.debug

import com.mimenix.ug.common.strategy.net.Action
import com.mimenix.ug.common.strategy.net.Task

object UGTaskNodeSummaryFactory {
    private fun describeAction(action: Action): String {
        // Without a content payload the text is empty whatever the type.
        val content = action.actionContent ?: return ""
        return when (action.actionType ?: "") {
            "toast" -> "Toast text: ${content.getJsonString("text")}"
            "jump" -> "Jump: ${content.getJsonString("schema")}"
            "request" -> "Request: ${content.getJsonString("method").ifBlank { "POST" }} ${content.getJsonString("path")}"
            "save_cache" -> content.getJsonString("save_cache_action").let {
                if (it.isBlank()) "Cache write" else "Cache write: $it"
            }
            else -> content.toString()
        }
    }

    fun summarize(task: Task): List<UGTaskNodeSummary> {
        // Null actions are dropped before indexing, so index counts only real actions; a missing
        // frequency control gives an empty key list but null text.
        return task.actionList.orEmpty().filterNotNull().mapIndexed { index, action ->
            UGTaskNodeSummary(
                index = index,
                nodeType = action.actionType?.ifBlank { "unknown" } ?: "unknown",
                contentSummary = describeAction(action),
                conditionSummary = action.actionCondition?.let { describeSubCondition(it) },
                frequencyControlSummary = action.actionFrequencyControl?.describeFrequencyControl(),
                frequencyKeys = action.actionFrequencyControl?.collectFrequencyKeys().orEmpty(),
                permissionSummary = describePermissions(action.actionPermissions),
            )
        }
    }
}
