/*
 * Builds the JSON payload for history reports from the benefit resource detail of the report
 * params, plus task_id.
 */
package com.ralmedor.main.history.product

import org.json.JSONObject

/**
 * Only these keys are copied into the payload; the resolver's other keys are dropped.
 */
private val rightKeys = setOf(
    "right_id", "right_type", "right_main_type", "right_is_aigc", "right_count_type",
    "right_subscribe_type", "right_oneoff_mix_type", "right_is_trial", "right_trial_mode",
    "right_trial_type", "right_trial_limit_left", "right_block_type"
)

/** 只保留上报参数中的权益字段，并附带 task_id。 */
internal fun ProductHistoryAction.actionToJson(): JSONObject = paramsToJson(
    generateId = generateId ?: targetId.orEmpty(),
    params = reportParams
)

internal fun paramsToJson(generateId: String, params: Map<String, String>): JSONObject {
    return JSONObject().apply {
        ProductHistoryCommercialResolver.getBenefitResourceDetail(params)
            .filterKeys { it in rightKeys }
            .forEach { (key, value) -> put(key, value) }
        // task_id is written last and is not in rightKeys, so it is always present.
        put("task_id", generateId)
    }
}
