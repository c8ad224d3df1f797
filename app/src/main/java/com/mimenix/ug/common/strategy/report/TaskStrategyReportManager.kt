/*
 * Builds parameter maps for two strategy events and passes each one to
 * UGStrategyManager.trackEvent under a fixed event name: the outcome of a strategy request, and
 * the result of a single action. Optional values are put in the map only when present, so a
 * missing key means the value was absent.
 */
package com.mimenix.ug.common.strategy.report

import com.mimenix.ug.common.strategy.impl.UGStrategyManager
import com.mimenix.ug.common.strategy.net.Task

internal object TaskStrategyReportManager {

    fun monitorStrategyRequestStatus(status: String, cost: Long, schema: String?, tasks: List<Task>?) {
        UGStrategyManager.trackEvent("ug_strategy_request_status",
            hashMapOf<String, Any>().apply {
                put("cost", cost)
                schema?.let {
                    put("schema", schema)
                }
                put("status", status)

                // Null task keys become empty entries before joining, so "a" and null give "a,".
                // The "task_keys" entry is skipped only when the joined string is blank, which
                // happens for an empty list or a single null key.
                tasks?.let {
                    it.toList().joinToString(",") { task ->
                        task.taskKey ?: ""
                    }.let { keys ->
                        keys.takeIf { k -> k.isNotBlank() }
                    }?.let { k ->
                        put("task_keys", k)
                    }
                }
            })
    }

    fun reportActionStatus(
        success: Boolean,
        actionName: String,
        taskKey: String?,
        error: String?,
        eventMatchCostTime: Long?,
    ) {
        val status = if (success) "success" else "fail"
        UGStrategyManager.trackEvent("ug_strategy_action_status",
            hashMapOf<String, Any>().apply {
                put("action_name", actionName)
                error?.takeIf { it.isNotBlank() }?.let {
                    put("error_msg", error)
                }
                put("status", status)
                // Unlike error_msg and event_match_cost_time, task_key is always put in the map
                // and falls back to an empty string.
                put("task_key", taskKey ?: "")
                eventMatchCostTime?.let {
                    put("event_match_cost_time", it)
                }
            })
    }
}
