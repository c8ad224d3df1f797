/*
 * Builds string-keyed tracking attribution for agent artifacts from loosely typed extras (JSON
 * objects, JSON strings or maps) on threads, runs and messages. collectAttribution turns each
 * source into a JSONObject and passes it through fillAttribution. It then does the same for nested
 * report-params and client-extra objects, merging everything into one map where later writes
 * overwrite earlier ones. The thread, latest-run and skill-id resolvers all build on that merge.
 * Skill ids come first from a user-selected preload skill in message content, and otherwise from
 * run extras.
 */
package com.bytedance.pippit.unifiedagent.impl.data

import com.lemon.clipmonetize.biz.agent_ui_core.agent_thread.IAgentThreadModel
import org.json.JSONArray
import org.json.JSONObject

object UnifiedAgentArtifactTrackingContextResolver {

    /**
     * Copied only when the value is already a String, untrimmed; resolveThreadAttribution strips
     * these keys from thread-level attribution.
     */
    private val passThroughKeys = setOf(
        "search_id",
        "template_content_type",
        "pre_activate_skills",
        "activate_skills",
    )

    /**
     * Blank strings, unparsable JSON and maps that fail conversion give null instead of throwing,
     * so callers simply skip that source.
     */
    fun Any?.toJsonObject(): JSONObject? {
        return when (this) {
            is JSONObject -> this
            is String -> trim().takeIf { it.isNotEmpty() }?.let { raw ->
                runCatching { JSONObject(raw) }.getOrNull()
            }

            is Map<*, *> -> runCatching { JSONObject(this) }.getOrNull()
            else -> null
        }
    }

    /**
     * Booleans and their string forms map true to an empty string and false to "0". Numbers are
     * truncated through toInt, so 1.9 becomes "1", and other strings are returned trimmed.
     */
    private fun normalizeFlagValue(value: Any?): String? {
        return when (value) {
            is Boolean -> if (value) "" else "0"
            is Number -> value.toInt().toString()
            is String -> value.trim().takeIf { it.isNotEmpty() }?.let { normalized ->
                when (normalized.lowercase()) {
                    "true" -> ""
                    "false" -> "0"
                    else -> normalized
                }
            }

            else -> null
        }
    }

    /**
     * Only non-blank strings and non-empty JSONObjects survive; numbers, booleans and arrays give
     * null, which lets the fallback key be tried.
     */
    private fun normalizeJsonValue(value: Any?): String? {
        return when (value) {
            is String -> value.trim().takeIf { it.isNotEmpty() }
            is JSONObject -> value.takeIf { it.length() > 0 }?.toString()
            else -> null
        }
    }

    private fun JSONObject.optFirstValue(
        key: String,
        fallbackKey: String,
        normalizeAsFlag: Boolean,
    ): String? {
        // The primary key is tried before the fallback, JSON null counts as absent, and the first
        // value that normalizes to non-null is returned.
        for (candidate in listOf(key, fallbackKey)) {
            val value = opt(candidate).takeIf { it != JSONObject.NULL }
            val normalized = if (normalizeAsFlag) {
                normalizeFlagValue(value)
            } else {
                normalizeJsonValue(value)
            }
            if (normalized != null) {
                return normalized
            }
        }
        return null
    }

    /**
     * Non-string values are skipped rather than converted, so a numeric model type is ignored.
     */
    private fun JSONObject.optFirstNonBlankString(vararg keys: String): String? {
        for (key in keys) {
            val value = (opt(key) as? String)?.trim()?.takeIf { it.isNotEmpty() }
            if (value != null) {
                return value
            }
        }
        return null
    }

    /**
     * Writes straight into target and overwrites existing entries, so the order of calls decides
     * which source wins for each key.
     */
    private fun JSONObject.fillAttribution(target: MutableMap<String, String>) {
        passThroughKeys.forEach { key ->
            (opt(key) as? String)?.let { value ->
                target[key] = value
            }
        }

        listOf(
            "model_type" to "modelType",
            "actual_model_type" to "actualModelType",
        ).forEach { (targetKey, sourceKey) ->
            optFirstNonBlankString(targetKey, sourceKey)?.let { value ->
                target[targetKey] = value
            }
        }

        // The value is kept only if its text parses as an Int: 3 or "3" is stored as "3", while
        // "3.0" is dropped.
        findFirstValue("message_number", "messageNumber")
            ?.toString()
            ?.toIntOrNull()
            ?.let { value -> target["message_number"] = value.toString() }

        // A changed edit type invalidates any generate mode collected for the previous one.
        optFirstValue("edit_type", "editType", normalizeAsFlag = false)?.let { editType ->
            if (target["edit_type"] != editType) {
                target.remove("generate_mode")
            }
            target["edit_type"] = editType
        }

        // The check reads target's edit_type, which may come from this object or an earlier
        // source. With edit_type "integrated_agent", generate_mode "video_gen" is stored, but
        // "text" is not.
        val generateMode = optFirstNonBlankString("generate_mode")
        val shouldWriteGenerateMode = target["edit_type"] == "integrated_agent" &&
            generateMode in setOf("agent", "video_gen", "image_gen", "audio_gen")
        if (generateMode != null && shouldWriteGenerateMode) {
            target["generate_mode"] = generateMode
        }

        listOf("drama_generate_source", "drama_creation_tab_name").forEach { key ->
            (opt(key) as? String)?.trim()?.takeIf { it.isNotEmpty() }?.let { value ->
                target[key] = value
            }
        }

        // A true flag is stored as an empty string and false as "0", following normalizeFlagValue.
        optFirstValue("is_remix", "isRemix", normalizeAsFlag = true)?.let { value ->
            target["is_remix"] = value
        }

        optFirstValue("template_info", "templateInfo", normalizeAsFlag = false)?.let { value ->
            target["template_info"] = value
        }
        optFirstValue("placement_name", "placementName", normalizeAsFlag = false)?.let { value ->
            target["placement_name"] = value
        }
        optFirstValue("marketing_set_info", "marketingSetInfo", normalizeAsFlag = false)?.let { value ->
            target["marketing_set_info"] = value
        }
        optFirstValue("skill_id", "skillId", normalizeAsFlag = false)?.let { value ->
            target["skill_id"] = value
        }

        optFirstNonBlankString("gui_name", "guiName")?.let { guiName ->
            target["gui_name"] = guiName
        }
        optFirstNonBlankString("gui_item_type", "guiItemType")?.let { guiItemType ->
            target["gui_item_type"] = guiItemType
        }
    }

    /**
     * content may be a JSONArray or a JSON string holding one; parts that are not objects are
     * skipped, and the first part resolving to a skill name returns it.
     */
    fun extractSkillIdFromContent(contentObj: JSONObject?): String? {
        val content = contentObj?.opt("content")
        val contentArray = when (content) {
            is JSONArray -> content
            is String -> runCatching { JSONArray(content) }.getOrNull()
            else -> null
        } ?: return null

        for (i in 0 until contentArray.length()) {
            val part = contentArray.opt(i).toJsonObject() ?: continue
            val subType = part.findFirstValue("sub_type", "subType") as? String
            resolvePreloadSkillName(
                subType = subType,
                data = part.opt("data").toJsonObject(),
            )?.let {
                return it
            }
        }
        return null
    }

    /**
     * optString yields an empty string for missing keys, so an absent selection_source fails the
     * match and an absent skill_name ends as null.
     */
    fun resolvePreloadSkillName(subType: String?, data: JSONObject?): String? {
        if (data == null) {
            return null
        }
        return if (subType == "biz/preload_skill" &&
            data.optString("selection_source") == "user_selected"
        ) {
            data.optString("skill_name").trim().takeIf { it.isNotEmpty() }
        } else {
            null
        }
    }

    fun collectAttribution(
        vararg sources: Any?,
    ): Map<String, String> {
        // Insertion order follows the first write of each key, while values reflect the last
        // write.
        val target = linkedMapOf<String, String>()
        sources.forEach { source ->
            val obj = source.toJsonObject() ?: return@forEach
            obj.fillAttribution(target)
            // Nested objects are filled after the top level, so their values override same-named
            // top-level keys from the same source.
            listOf("reportParams", "report_params", "clientExtra", "client_extra").forEach { key ->
                obj.optFirstJSONObject(key)?.fillAttribution(target)
            }
        }
        return target
    }

    /**
     * Only keys outside the gui, edit, generate and pass-through set remain, such as
     * placement_name, skill_id or model_type.
     */
    fun resolveThreadAttribution(threadJson: JSONObject): Map<String, String> {
        val rawAttribution = collectAttribution(
            threadJson.findFirstValue("extra", "threadExtra", "thread_extra"),
        )
        return rawAttribution
            .filterKeys {
                it != "gui_name" &&
                    it != "gui_item_type" &&
                    it != "edit_type" &&
                    it != "generate_mode" &&
                    !passThroughKeys.contains(it)
            }
    }

    // The newest run carrying any attribution key wins; otherwise the latest message extra is used.
    fun resolveLatestAttribution(
        runs: List<UnifiedAgentRunInfo>,
        latestMessageExtra: String?,
    ): Map<String, String> {
        // Runs are checked from the last list element backwards; sequences keep collectAttribution
        // lazy, so it stops at the first matching run.
        return runs.asReversed().asSequence()
            .map { run -> collectAttribution(run.extra) }
            .firstOrNull { attribution ->
                listOf("placement_name", "marketing_set_info", "skill_id").any {
                    // A key that is present but blank does not count as attribution.
                    !attribution[it].isNullOrBlank()
                }
            }
            ?: collectAttribution(latestMessageExtra)
    }

    fun resolveLatestSkillId(model: IAgentThreadModel): String? {
        // Runs are ordered newest first by createdAt, and each run's messages are reversed, so the
        // latest user message of the newest run is checked first.
        val runStates = model.runStates.sortedByDescending { it.createdAt }
        val explicitSkillId = runStates.asSequence()
            .flatMap { run -> model.messagesByRunId[run.runId].orEmpty().asReversed().asSequence() }
            .filter { message -> message.role == "user" }
            .mapNotNull { message ->
                message.content.firstNotNullOfOrNull { content ->
                    resolvePreloadSkillName(
                        subType = content.subType,
                        data = content.data.toJsonObject(),
                    )
                }
            }
            .firstOrNull()
        if (explicitSkillId != null) {
            return explicitSkillId
        }
        // The fallback returns skill_id from the newest run whose extras carry one; null if none
        // does.
        return runStates.asSequence()
            .mapNotNull { run -> collectAttribution(run.extra)["skill_id"] }
            .firstOrNull()
    }
}
