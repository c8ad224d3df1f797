/*
 * Fills in the tracking fields the direct-generation SDK needs, using a history action. It expands
 * the raw action's parsed output and input, their last_run maps, and their extra and report maps
 * into one ordered list of maps. It then copies each wanted key from the first map where that key
 * has a non-blank value. Because of this, the list order decides which source wins when keys
 * conflict.
 */
package com.ralmedor.main.history.product

/**
 * 功能：把商品历史页原始点态上下文补齐为直出页 SDK 需要的埋点字段。
 */
internal object ProductHistoryDirectTrackingContext {
    /**
     * These are the only generate_mode values copied for integrated_agent edits. Any other value
     * is skipped.
     */
    private val GENERATE_MODES = setOf("agent", "video_gen", "image_gen", "audio_gen")

    fun buildParams(action: ProductHistoryAction): Map<String, String> {
        val result = linkedMapOf<String, String>()
        action.generateType?.takeIf { it.isNotBlank() }?.let { result["generate_type"] = it }
        val source = listOf(action.rawAction) + listOf(
            "__history_raw_output",
            "__history_raw_input"
        ).map { ProductHistoryGenerateLightMapper.parseStringToMap(action.rawAction[it]) }
        val lastRunSource = source.map { item ->
            ProductHistoryGenerateLightMapper.parseStringToMap(item["last_run"])
        }
        // last_run maps come before their parents, so run-level values win over top-level ones.
        val mergedSource = lastRunSource + source
        val extraSource = mergedSource.flatMap { item ->
            listOf("extra", "run_extra").map { key ->
                ProductHistoryGenerateLightMapper.parseStringToMap(item[key])
            }
        }
        // Search order, from highest to lowest precedence, is: report-style maps, then
        // client_extra/babi_param maps, then action.reportParams, then the raw and parsed maps,
        // then last_run maps, then extra maps. A key in report_params therefore beats the same key
        // in the top-level raw action.
        val nestedSource = mergedSource.flatMap { item ->
            listOf("report_params", "reportParams", "report", "event_info", "report_event_info", "reportEventInfo").map { key ->
                ProductHistoryGenerateLightMapper.parseStringToMap(item[key])
            }
        } + extraSource.flatMap { item ->
            listOf("client_extra", "clientExtra", "babi_param").map { key ->
                ProductHistoryGenerateLightMapper.parseStringToMap(item[key])
            }
        } + listOf(action.reportParams) + source + lastRunSource + extraSource
        // 取第一个非空白的值，空白值跳过继续查找
        fun value(key: String): String? = nestedSource.firstNotNullOfOrNull { item ->
            item[key]?.takeIf { it.isNotBlank() }
        }
        listOf(
            "source_kind",
            "catalog_scene",
            "model_config_key",
            "client_submission_id",
            "submit_attempt_id"
        ).forEach { key -> value(key)?.let { result[key] = it } }
        // edit_type comes from the first map in search order that has a non-blank edit_type or
        // editType.
        val editType = nestedSource.firstNotNullOfOrNull(::findEditType)
        if (!editType.isNullOrBlank()) {
            result["edit_type"] = editType
            if (editType == "integrated_agent") {
                // generate_mode is read only from maps whose own edit type is integrated_agent. A
                // map with generate_mode "chat" is skipped in favour of a later allowed value.
                nestedSource.asSequence()
                    .filter { findEditType(it) == editType }
                    .mapNotNull { it["generate_mode"]?.takeIf { mode -> mode in GENERATE_MODES } }
                    .firstOrNull()
                    ?.let { result["generate_mode"] = it }
            }
        }
        // TurboVideoGen actions with no edit type anywhere default to instant_video.
        if (result["edit_type"] == null && action.generateType == "TurboVideoGen") {
            result["edit_type"] = "instant_video"
        }
        return result.toMap()
    }

    /**
     * This runs the full buildParams search again on every call.
     */
    fun getEditType(action: ProductHistoryAction): String? = buildParams(action)["edit_type"]

    /**
     * The snake key wins over the camel key, and blank values count as missing.
     */
    private fun findEditType(item: Map<String, String>): String? {
        val value = item["edit_type"]
        if (!value.isNullOrBlank()) return value
        val camelValue = item["editType"]
        return camelValue?.takeIf { it.isNotBlank() }
    }
}
