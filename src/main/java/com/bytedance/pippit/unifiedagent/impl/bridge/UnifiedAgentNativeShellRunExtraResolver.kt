/*
 * Builds the run_extra JSON string for a native shell run. It parses the incoming run extra and
 * its client_extra, sets edit_type and generate_mode defaults, and fills blank placement_name and
 * marketing_set_info from attribution collected from the previous run. It then picks a skill id by
 * a fixed precedence and syncs the skill fields into client_extra and babi_param. The parse
 * helpers return copies, so edits never touch the caller's objects.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import org.json.JSONObject

internal object UnifiedAgentNativeShellRunExtraResolver {
    fun resolveRunExtra(
        rawRunExtra: Any?,
        config: UnifiedAgentPageConfig,
        payload: JSONObject,
        fallbackSkillId: String?
    ): String? {
        // last_run may be an object or a JSON string, and its run extra is looked up under three
        // key names.
        val lastRun = parseRunExtra(payload.opt("last_run"))
        val previousRunExtraRaw = lastRun.opt("run_extra")
            ?: lastRun.opt("runExtra")
            ?: lastRun.opt("extra")
        val previousRunExtra = parseRunExtra(previousRunExtraRaw)
        // Empty objects are passed as null so collectAttribution can tell them from real data.
        val inheritedFields = UnifiedAgentArtifactTrackingContextResolver.collectAttribution(
            previousRunExtra = previousRunExtra.takeIf { it.length() > 0 },
            lastRun = lastRun.takeIf { it.length() > 0 },
            body = payload,
            reportParams = config.reportParams
        )
        val inheritedPlacementName = inheritedFields["placement_name"].orEmpty()
        val inheritedMarketingSetInfo = inheritedFields["marketing_set_info"].orEmpty()
        val inheritedSkillIdFromLastRun = inheritedFields["skill_id"].orEmpty()

        val runExtra = parseRunExtra(rawRunExtra)
        val clientExtra = extractClientExtra(runExtra)
        val currentPlacementName = clientExtra.optString("placement_name").trim()
        val currentMarketingSetInfo = clientExtra.optString("marketing_set_info").trim()
        val currentSkillId = clientExtra.optString("skill_id").trim()
        val currentSkillName = clientExtra.optString("skill_name").trim()
        var hasChanged = false

        // Only a missing or already integrated_agent edit_type is set; any other edit_type is
        // kept, and generate_mode is not added for it.
        if (clientExtra.optString("edit_type")
                .let { it.isEmpty() || it == "integrated_agent" }
        ) {
            clientExtra.put("edit_type", "integrated_agent")
            clientExtra.put("generate_mode", "agent")
            hasChanged = true
        }

        // Current values always win; inherited ones only fill a blank field.
        if (currentPlacementName.isEmpty() && inheritedPlacementName.isNotEmpty()) {
            clientExtra.put("placement_name", inheritedPlacementName)
            hasChanged = true
        }

        if (currentMarketingSetInfo.isEmpty() && inheritedMarketingSetInfo.isNotEmpty()) {
            clientExtra.put("marketing_set_info", inheritedMarketingSetInfo)
            hasChanged = true
        }

        val messageContentSkillId =
            UnifiedAgentArtifactTrackingContextResolver.extractSkillIdFromContent(
                parseRunExtra(payload.opt("message"))
            )
        // Precedence: the message content skill id, then a non-blank trimmed fallbackSkillId, then
        // the current skill_id, then the inherited one; e.g. fallback " ", current "" and
        // inherited "s1" gives "s1".
        val targetSkillId = messageContentSkillId
            ?: fallbackSkillId?.trim()?.takeIf { it.isNotEmpty() }
            ?: currentSkillId.ifEmpty { inheritedSkillIdFromLastRun }

        if (targetSkillId.isNotEmpty()) {
            clientExtra.put("chat_type", "skill")
            clientExtra.put("skill_id", targetSkillId)

            val inheritedClient = extractClientExtra(previousRunExtra)
            // A skill name is reused only when it was recorded with the same target id, and the
            // current name wins over the previous run's.
            var inheritedSkillName =
                inheritedClient.optString("skill_name").trim().takeIf {
                    inheritedClient.optString("skill_id").trim() == targetSkillId
                }
            val preservedSkillName =
                currentSkillName.takeIf { currentSkillId == targetSkillId }

            // Removing first drops a stale name that belonged to a different skill when no
            // matching name exists.
            clientExtra.remove("skill_name")
            (preservedSkillName ?: inheritedSkillName)?.takeIf { it.isNotEmpty() }?.let {
                clientExtra.put("skill_name", it)
            }
            // babi_param is updated only when it is already an object in the run extra.
            runExtra.optJSONObject("babi_param")?.let { babiParam ->
                babiParam.put("skill_id", targetSkillId)
                babiParam.remove("skill_name")
                (preservedSkillName ?: inheritedSkillName)?.takeIf { it.isNotEmpty() }?.let {
                    babiParam.put("skill_name", it)
                }
            }
            hasChanged = true
        }

        if (!hasChanged && runExtra.length() == 0) {
            return rawString(rawRunExtra)
        }

        // The top-level generate_mode is dropped, and the camelCase clientExtra is replaced by the
        // merged snake_case client_extra.
        runExtra.remove("generate_mode")
        runExtra.remove("clientExtra")
        runExtra.put("client_extra", clientExtra)
        return runExtra.toString()
    }

    /**
     * A blank string gives null.
     */
    private fun rawString(rawRunExtra: Any?): String? {
        return when (rawRunExtra) {
            is String -> rawRunExtra.takeIf { it.isNotBlank() }
            is JSONObject -> rawRunExtra.toString()
            else -> null
        }
    }

    /**
     * Objects are deep-copied through toString; blank or unparsable strings and any other type
     * give an empty object.
     */
    private fun parseRunExtra(rawRunExtra: Any?): JSONObject {
        return when (rawRunExtra) {
            is JSONObject -> JSONObject(rawRunExtra.toString())
            is String -> rawRunExtra.trim().takeIf { it.isNotEmpty() }?.let {
                runCatching { JSONObject(it) }.getOrNull()
            } ?: JSONObject()

            else -> JSONObject()
        }
    }

    /**
     * Object values are tried first, snake_case before camelCase; otherwise a string under either
     * key is parsed, and a failure gives an empty object.
     */
    private fun extractClientExtra(payload: JSONObject): JSONObject {
        payload.optJSONObject("client_extra")?.let { return JSONObject(it.toString()) }
        payload.optJSONObject("clientExtra")?.let { return JSONObject(it.toString()) }

        val rawClientExtra = payload.opt("client_extra") ?: payload.opt("clientExtra")
        return when (rawClientExtra) {
            is String -> rawClientExtra.trim().takeIf { it.isNotEmpty() }?.let {
                runCatching { JSONObject(it) }.getOrNull()
            } ?: JSONObject()

            else -> JSONObject()
        }
    }
}
