/*
 * Models one tool invocation record read from JSON with snake_case keys; all eight constructor
 * properties are optional and default to null. Request and response payloads stay as raw
 * JsonElement trees, so their shape is not checked here. equals, hashCode and toString are written
 * by hand over those eight properties. Each one first consults PatchProxy.a through the shared
 * static changeQuickRedirect, which can supply the result. robustFieldMap is left out of
 * serialization and out of all three methods.
 */
package com.lemon.clipmonetize.biz.agent_ui_core.model

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ToolCall(
    @SerialName("tool_id") val toolId: String? = null,
    @SerialName("tool_name") val toolName: String? = null,
    @SerialName("tool_desc") val toolDesc: String? = null,
    @SerialName("input_schema") val inputSchema: String? = null,
    @SerialName("tool_req") val toolReq: JsonElement? = null,
    @SerialName("tool_resp") val toolResp: JsonElement? = null,
    @SerialName("dependency_list") val dependencyList: List<String>? = null,
    @SerialName("tool_detail") val toolDetail: ToolDetail? = null
) {
    companion object {
        /**
         * The static field is shared by all instances; while it is null, the three overrides run
         * only their own logic below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * robustFieldMap — Robust 热修复框架使用的字段。
     */
    @kotlinx.serialization.Transient
    @kotlin.jvm.Transient
    @JvmField
    @Volatile
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        // When PatchProxy supplies an answer, the property comparison below is skipped.
        if (changeQuickRedirect != null) {
            val patch_result = PatchProxy.a(other, this, changeQuickRedirect, false, 119108)
            if (patch_result.a) {
                return patch_result.e
            }
        }
        if (this === other) return true
        if (other !is ToolCall) return false
        // Uses == on each pair, so null matches only null and dependencyList compares element by
        // element.
        return toolId == other.toolId &&
                toolName == other.toolName &&
                toolDesc == other.toolDesc &&
                inputSchema == other.inputSchema &&
                toolReq == other.toolReq &&
                toolResp == other.toolResp &&
                dependencyList == other.dependencyList &&
                toolDetail == other.toolDetail
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val patch_result = PatchProxy.a(this, changeQuickRedirect, false, 119107)
            if (patch_result.a) {
                return patch_result.g
            }
        }
        // Uses the usual 31-multiplier fold and counts null as 0. For example, if only toolId is
        // set, the result is toolId.hashCode() multiplied by 31 seven times.
        var result = toolId?.hashCode() ?: 0
        result = 31 * result + (toolName?.hashCode() ?: 0)
        result = 31 * result + (toolDesc?.hashCode() ?: 0)
        result = 31 * result + (inputSchema?.hashCode() ?: 0)
        result = 31 * result + (toolReq?.hashCode() ?: 0)
        result = 31 * result + (toolResp?.hashCode() ?: 0)
        result = 31 * result + (dependencyList?.hashCode() ?: 0)
        result = 31 * result + (toolDetail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val patch_result = PatchProxy.a(this, changeQuickRedirect, false, 119109)
            if (patch_result.a) {
                return patch_result.b as String
            }
        }
        // Follows the generated data-class format and omits robustFieldMap.
        return "ToolCall(toolId=$toolId, toolName=$toolName, toolDesc=$toolDesc, inputSchema=$inputSchema, " +
                "toolReq=$toolReq, toolResp=$toolResp, dependencyList=$dependencyList, toolDetail=$toolDetail)"
    }
}
