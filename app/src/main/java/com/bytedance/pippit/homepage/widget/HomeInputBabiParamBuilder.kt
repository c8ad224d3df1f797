/*
 * Turns a prompt-suggestion task type and a map of report parameters into two outputs: the extra
 * parameters attached to a business request, and a JSON analytics payload. Both public builders
 * read the same report keys through firstNonEmptyParam, which accepts several spellings of one key
 * (snake_case and camelCase) and returns the first non-blank value. Both map the task type to an
 * edit type and a tool id with when expressions that have no else branch. The object holds no
 * state, so its methods can be called in any order.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.dreamina.businessapi.model.VipBusinessExtraParams
import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import org.json.JSONObject
import java.util.Locale

object HomeInputBabiParamBuilder {

    /**
     * Several task types share one edit type: ProductImage and Poster both report "sales_poster",
     * and both agent kinds report "integrated_agent". With no else branch, a new PromptSugTaskType
     * value must be mapped here before this compiles.
     */
    private fun resolveEditType(type: PromptSugTaskType): String {
        return when (type) {
            PromptSugTaskType.Video -> "smart_ad_edit"
            PromptSugTaskType.ProductImage, PromptSugTaskType.Poster -> "sales_poster"
            PromptSugTaskType.DigitalHuman -> "ai_character"
            PromptSugTaskType.TurboVideoGen -> "instant_video"
            PromptSugTaskType.UnifiedAgent, PromptSugTaskType.NestAgent -> "integrated_agent"
            PromptSugTaskType.NestDrama -> "drama"
        }
    }

    /**
     * Unlike resolveEditType, this separates ProductImage ("ai_background") from Poster
     * ("sales_poster"), and the agent types get "integrated_agent_other" instead of
     * "integrated_agent".
     */
    private fun resolveToolId(type: PromptSugTaskType): String {
        return when (type) {
            PromptSugTaskType.Video -> "smart_ad_edit"
            PromptSugTaskType.ProductImage -> "ai_background"
            PromptSugTaskType.Poster -> "sales_poster"
            PromptSugTaskType.DigitalHuman -> "ai_character"
            PromptSugTaskType.TurboVideoGen -> "instant_video"
            PromptSugTaskType.UnifiedAgent, PromptSugTaskType.NestAgent -> "integrated_agent_other"
            PromptSugTaskType.NestDrama -> "drama"
        }
    }

    /**
     * Normalizes the entrance source to one of the known report values; unknown values become "other".
     */
    private fun resolveEnterFrom(reportParams: Map<String, String>): String {
        // Keys are tried in the order listed, so "enter_from" wins over its other spellings;
        // trimming and lowercasing with Locale.ROOT makes " Push " match "push" on any device
        // locale.
        val enterFrom = firstNonEmptyParam(
            reportParams,
            "enter_from",
            "entrance_from",
            "entranceFrom",
            "enterFrom"
        ).trim().lowercase(Locale.ROOT)
        // A missing or blank source maps to "input_frame", the template aliases fold into
        // "use_inspiration", listed values pass through unchanged, and anything else, such as
        // "banner", becomes "other".
        return when (enterFrom) {
            "", "input_frame" -> "input_frame"
            "template", "use_inspiration", "use_template" -> "use_inspiration"
            "creation_page_resource_position",
            "push",
            "other",
            "share",
            "history",
            "generate_task_popup",
            "go_creation",
            "level_up_notification",
            "creation",
            "ai_talking_photo" -> enterFrom
            else -> "other"
        }
    }

    /**
     * Returns the first value among [keys] that is not blank, or an empty string.
     */
    private fun firstNonEmptyParam(reportParams: Map<String, String>, vararg keys: String): String {
        // Blank values count as missing, so {"tab_name" to " ", "tabName" to "home"} gives "home";
        // the value returned is not trimmed.
        for (key in keys) {
            val value = reportParams[key]
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return ""
    }

    /**
     * Unlike buildBabiParams, a missing tab name stays empty here instead of defaulting to
     * "creation", and the template id is not trimmed; every absent key yields an empty string,
     * never null.
     */
    fun buildExtraParams(
        taskType: PromptSugTaskType,
        reportParams: Map<String, String>
    ): VipBusinessExtraParams {
        val firstNonEmptyParam = firstNonEmptyParam(
            reportParams,
            "tab_name",
            "tabName"
        )
        val resolveEditType = resolveEditType(taskType)
        // origin_scene_id takes priority over placement_name and placementName for the placement
        // value.
        val firstNonEmptyParam2 = firstNonEmptyParam(
            reportParams,
            "origin_scene_id",
            "placement_name",
            "placementName"
        )
        val firstNonEmptyParam3 = firstNonEmptyParam(
            reportParams,
            "template_id",
            "templateId",
            "inspiration_id",
            "inspirationId"
        )
        val firstNonEmptyParam4 = firstNonEmptyParam(reportParams, "reference_url")
        val resolveToolId = resolveToolId(taskType)
        return VipBusinessExtraParams(
            tabName = firstNonEmptyParam,
            editType = resolveEditType,
            templateId = firstNonEmptyParam3,
            toolId = resolveToolId,
            placementName = firstNonEmptyParam2,
            referenceUrl = firstNonEmptyParam4
        )
    }

    /**
     * runId is written as generate_id and sceneLv2 as given, while scene_lv1 is always "ai_agent";
     * the result is a new JSONObject on each call.
     */
    fun buildBabiParams(
        payload: HomeSubmitPayload,
        reportParams: Map<String, String>,
        runId: String,
        sceneLv2: String,
        serverTemplateId: String? = null
    ): JSONObject {
        // An empty or blank tab name falls back to "creation".
        val tabName = firstNonEmptyParam(reportParams, "tab_name", "tabName").ifBlank { "creation" }
        val editType = resolveEditType(payload.taskType)
        // A non-blank serverTemplateId is trimmed and wins over any template or inspiration id in
        // reportParams: " 42 " gives "42", while null or "  " falls back to the report map.
        val templateId = serverTemplateId?.trim()?.takeIf { it.isNotEmpty() }
            ?: firstNonEmptyParam(
                reportParams,
                "template_id",
                "templateId",
                "inspiration_id",
                "inspirationId"
            ).trim()
        val params = JSONObject()
        // skill_id is written only for a preloaded skill with a non-blank id, and skill_name is
        // additionally skipped when the display name is blank.
        payload.preloadSkill?.takeIf { !it.skillId.isBlank() }?.let { skill ->
            params.put("skill_id", skill.skillId)
            skill.displayName.takeIf { !it.isBlank() }?.let { params.put("skill_name", it) }
        }
        params.put("scene_lv1", "ai_agent")
        params.put("scene_lv2", sceneLv2)
        params.put("tab_name", tabName)
        params.put("edit_type", editType)
        // placement_name is left out entirely when no key is set, whereas template_id, sub_tool_id
        // and tob_enter_from are always present, possibly as empty strings.
        firstNonEmptyParam(reportParams, "origin_scene_id", "placement_name", "placementName")
            .takeIf { !it.isBlank() }
            ?.let { params.put("placement_name", it) }
        params.put("enter_from", resolveEnterFrom(reportParams))
        params.put("template_id", templateId)
        params.put("generate_id", runId)
        params.put("tool_id", resolveToolId(payload.taskType))
        // A missing model option yields an empty sub_tool_id rather than omitting the key.
        params.put("sub_tool_id", payload.modelOption?.id ?: "")
        params.put("tob_enter_from", "")
        return params
    }
}
