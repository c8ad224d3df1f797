/*
 * Builds the JSON reporting parameters for a submitted run from a loosely keyed report map, where
 * each field may appear under snake_case or camelCase keys. build reads the map through
 * firstNonBlank, which returns the first non-blank value in key order or an empty string, and
 * passes enter_from through normalizeEnterFrom to get a fixed set of values. scene_lv1 is always
 * "ai_agent". Optional arguments become empty strings rather than being omitted, while
 * placement_name is added only when a value is found.
 */
package com.bytedance.dreamina.storyimpl.util

import org.json.JSONObject

object SubmitRunBabiParamBuilder {

    fun build(
        reportParams: Map<String, String>,
        generateId: String,
        toolId: String,
        sceneLv2: String,
        templateId: String? = null,
        subToolId: String? = null,
        tobEnterFrom: String? = null,
    ): JSONObject {
        // tab_name wins over tabName, and "remix" is used when both are absent or blank.
        val tabName = reportParams.firstNonBlank("tab_name", "tabName").ifBlank { "remix" }
        val editType = reportParams.firstNonBlank("edit_type", "editType")
        // Falls back to the template_id embedded in the first usable templateInfo JSON.
        val resolvedTemplateId = templateId?.takeIf { it.isNotBlank() }
            ?: sequenceOf("templateInfo", "template_info")
                .mapNotNull { key -> reportParams[key]?.takeIf(String::isNotBlank) }
                .mapNotNull { templateInfo ->
                    runCatching { JSONObject(templateInfo).opt("template_id") as? String }.getOrNull()
                }
                .map(String::trim)
                .firstOrNull { it.isNotEmpty() }

        val babiParam = JSONObject()
        babiParam.put("scene_lv1", "ai_agent")
        babiParam.put("scene_lv2", sceneLv2)
        babiParam.put("tab_name", tabName)
        babiParam.put("edit_type", editType)
        // origin_scene_id takes priority over both placement-name spellings, yet the result is
        // always written under placement_name.
        val originSceneId = reportParams.firstNonBlank("origin_scene_id", "placement_name", "placementName")
        if (originSceneId.isNotBlank()) {
            babiParam.put("placement_name", originSceneId)
        }
        babiParam.put("enter_from", normalizeEnterFrom(reportParams))
        babiParam.put("template_id", resolvedTemplateId.orEmpty())
        babiParam.put("generate_id", generateId)
        babiParam.put("tool_id", toolId)
        babiParam.put("sub_tool_id", subToolId.orEmpty())
        babiParam.put("tob_enter_from", tobEnterFrom.orEmpty())
        return babiParam
    }

    /**
     * For example, " Template " trims and lowercases to "template" and becomes "use_inspiration",
     * a missing key gives "" and becomes "input_frame", and "banner" becomes "other".
     */
    private fun normalizeEnterFrom(params: Map<String, String>): String {
        val raw = params.firstNonBlank("enter_from", "entrance_from", "entranceFrom", "enterFrom")
        val normalized = raw.trim().lowercase()
        return when (normalized) {
            "use_template", "template" -> "use_inspiration"
            "input_frame", "share", "history", "go_creation", "use_inspiration", "generate_task_popup",
            "level_up_notification", "push", "creation", "ai_talking_photo", "creation_page_resource_position",
            "other",
            -> normalized
            "" -> "input_frame"
            else -> "other"
        }
    }

    /**
     * Whitespace-only values are skipped as blank, but a chosen value is returned untrimmed.
     */
    private fun Map<String, String>.firstNonBlank(vararg keys: String): String {
        for (key in keys) {
            val value = get(key)
            if (value.isNullOrBlank().not()) {
                return value!!
            }
        }
        return ""
    }
}
