/*
 * Builds a flat map of string report parameters for a product-history record: an edit type, a
 * template-info JSON string, a first-publish flag and, for some records, an inspiration id.
 * buildParams copies the record's business info without its template and edit-type keys, then
 * refills those keys from derived values. Template info comes from a drama remake thread extra
 * when that context applies, otherwise from the record's input and raw payload. Except on the
 * remake path, it is rebuilt by buildTemplateInfoJson so only template_id, category and second_tag
 * survive. buildActionTemplateInfo applies the same rebuild to an action's report params, and the
 * object holds no state.
 */
package com.ralmedor.main.history.product

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

internal object ProductHistoryTemplateInfoSupport {
    fun buildParams(record: ProductHistoryRawRecord): Map<String, String> {
        val baseParams = linkedMapOf<String, String>()
        // Template and edit-type keys are held back so the derived values below are the only ones
        // written, and a blank source value cannot block them.
        record.businessInfo.forEach { (key, value) ->
            if (!isTemplateInfoKey(key)) {
                baseParams[key] = value
            }
        }
        // A non-blank caller-supplied edit type wins and is written back under the snake_case key;
        // otherwise the derived one goes under the camelCase key.
        val explicitEditType = record.businessInfo["edit_type"]?.takeIf { it.isNotBlank() }
            ?: record.businessInfo["editType"]?.takeIf { it.isNotBlank() }
        if (explicitEditType != null) {
            baseParams["edit_type"] = explicitEditType
        } else if (record.generateType?.uppercase(Locale.ROOT) !in setOf("VIDEO_PART", "TURBOVIDEOGEN", "IMAGE_PART", "AUDIO_PART")) {
            // These generate types carry no derived edit type
            baseParams["editType"] = resolveEditType(record)
        }

        // A remake context means a drama-agent record whose thread extra marks both remix and
        // remake; only then is is_remix set.
        val remakeContext = resolveRemakeContext(record)
        if (remakeContext != null) {
            // The remake template info is copied as given, not rebuilt, and if it is absent no
            // template key is written at all.
            remakeContext.templateInfo?.let {
                baseParams["templateInfo"] = it
                baseParams["template_info"] = it
            }
            baseParams["is_remix"] = "1"
        } else {
            resolveTemplateInfo(record)?.let {
                baseParams["templateInfo"] = it
                baseParams["template_info"] = it
            }
        }
        // Business info is checked before input, then raw payload; for example "yes" in business
        // info is skipped and a later " TRUE " gives "1".
        firstBinaryValue(
            record.businessInfo["is_first_publish"],
            record.businessInfo["isFirstPublish"],
            record.input["is_first_publish"],
            record.input["isFirstPublish"],
            record.rawPayload["is_first_publish"],
            record.rawPayload["isFirstPublish"],
        )?.let { baseParams["is_first_publish"] = it }

        // The inspiration id is only added for NEST_DRAMA records, searching the same three maps
        // in the same order.
        if (record.generateType.equals("NEST_DRAMA", ignoreCase = true)) {
            firstNonBlank(
                record.businessInfo["inspirationId"],
                record.businessInfo["inspiration_id"],
                record.input["inspirationId"],
                record.input["inspiration_id"],
                record.rawPayload["inspirationId"],
                record.rawPayload["inspiration_id"],
            )?.let { baseParams["inspirationId"] = it }
        }
        return baseParams
    }

    /**
     * Looks at top-level keys first, then inside the "extra" value after it is parsed into a map.
     */
    fun resolveInspirationId(params: Map<String, String>): String? {
        return firstNonBlank(
            params["inspirationId"],
            params["inspiration_id"],
            inspirationIdFromExtra(params["extra"]),
        )
    }

    private fun inspirationIdFromExtra(extra: String?): String? {
        val extraMap = ProductHistoryGenerateLightMapper.parseStringToMap(extra)
        return firstNonBlank(extraMap["inspirationId"], extraMap["inspiration_id"])
    }

    // Normalizes "1"/"true" and "0"/"false" to "1"/"0"; returns the first candidate that matches
    private fun firstBinaryValue(vararg candidates: String?): String? {
        return candidates.asSequence()
            .mapNotNull { raw ->
                when (raw?.trim()?.lowercase(Locale.ROOT)) {
                    "1", "true" -> "1"
                    "0", "false" -> "0"
                    else -> null
                }
            }
            .firstOrNull()
    }

    /**
     * Vidu template records look for an explicit template id before the inspiration id; all other
     * types use only the inspiration id from the input.
     */
    private fun resolveTemplateInfo(record: ProductHistoryRawRecord): String? {
        val templateId = if (isViduTemplateType(record.generateType)) {
            resolveTemplateId(record)
        } else {
            resolveInspirationId(record.input)
        }
        // Turbo video gen records may have their id replaced by the last run's template info and
        // also gain category details.
        if (isTurboVideoGenType(record.generateType)) {
            return resolveLastRunTemplateInfo(record, templateId)
        }
        // With no id, no template info is produced, so buildParams leaves both template keys out.
        return templateId?.let { buildTemplateInfoJson(it, categoryId = null, secondTag = null) }
    }

    /**
     * Returns null when the text is not a JSON object or has no usable template id; any other
     * fields are dropped in the output.
     */
    private fun buildTemplateInfoFromJson(rawTemplateInfo: String): String? {
        val root = parseJsonObject(rawTemplateInfo) ?: return null
        val templateId = firstNonBlankJsonValue(root, "template_id", "templateId") ?: return null
        return buildTemplateInfoJson(
            templateId = templateId,
            categoryId = firstNonBlankJsonValue(root, "category"),
            secondTag = firstNonBlankJsonValue(root, "second_tag", "secondTag"),
        )
    }

    private fun resolveTemplateId(record: ProductHistoryRawRecord): String? {
        return firstNonBlank(
            record.input["templateId"],
            record.input["template_id"],
            resolveInspirationId(record.input),
        )
    }

    // Prefers the explicit last run, then the newest entry of the run list
    private fun findLastRun(record: ProductHistoryRawRecord): JSONObject? {
        // The raw input is a JSON string kept in the raw payload; an empty or unparsable value
        // means no run is found.
        val rawInput = parseJsonObject(record.rawPayload["__history_raw_input"]) ?: return null
        rawInput.optJSONObject("last_run")?.let { return it }
        rawInput.optJSONObject("lastRun")?.let { return it }
        val runList = rawInput.optJSONArray("run_list") ?: rawInput.optJSONArray("runList") ?: return null
        // Walks from the end, so with three entries index 2 is tried first, and entries that are
        // not objects are skipped.
        for (index in runList.length() - 1 downTo 0) {
            runList.optJSONObject(index)?.let { return it }
        }
        return null
    }

    private fun isTemplateInfoKey(key: String): Boolean {
        return key == "templateInfo" ||
            key == "template_info" ||
            key == "editType" ||
            key == "edit_type"
    }

    /**
     * Both flags must hold: is_remix must be exactly "1" and drama_create_type must equal "remake"
     * ignoring case after trimming.
     */
    private fun resolveRemakeContext(record: ProductHistoryRawRecord): DramaRemakeContext? {
        if (!isDramaAgentType(record.generateType)) return null
        val params = ProductHistoryGenerateLightMapper.parseStringToMap(record.threadExtra)
        val isRemix = firstNonBlank(params["is_remix"], params["isRemix"]) == "1"
        val dramaCreateType = params["drama_create_type"]?.trim()
        val isRemake = dramaCreateType.equals("remake", ignoreCase = true)
        if (!isRemix || !isRemake) return null
        return DramaRemakeContext(
            templateInfo = firstNonBlank(params["template_info"], params["templateInfo"]),
        )
    }

    private fun parseJsonObject(raw: String?): JSONObject? {
        // Blank input and malformed JSON both give null instead of throwing, so callers can chain
        // with safe calls.
        val text = raw?.trim()?.takeIf { it.isNotBlank() } ?: return null
        return runCatching { JSONObject(text) }.getOrNull()
    }

    /**
     * Checks run in this order and the first match wins, so a type accepted by more than one
     * predicate gets the earlier label.
     */
    private fun resolveEditType(record: ProductHistoryRawRecord): String {
        return when {
            isPosterType(record.generateType) -> "sales_poster"
            isProductImageType(record.generateType) -> "ai_background"
            isVideoType(record.generateType) -> "smart_ad_edit"
            isDigitalHumanType(record.generateType) -> "ai_character"
            isOmniDigitalHumanType(record.generateType) -> "ai_talking_photo"
            isMontageType(record.generateType) -> "montage_model"
            isViduTemplateType(record.generateType) -> "vidu_template"
            isVideoOrChallengeType(record.generateType) &&
                record.generateType.equals("Challenge", ignoreCase = true) -> "remix"
            isTurboVideoGenType(record.generateType) -> "instant_video"
            isVideoAgentType(record.generateType) -> "smart_ad_edit"
            isUnifiedAgentType(record.generateType) -> "integrated_agent"
            isDramaAgentType(record.generateType) -> "drama_agent"
            isDreamactorVideoType(record.generateType) -> "ai_moving_photo"
            else -> "unknown"
        }
    }

    /**
     * Whitespace-only strings count as blank, but the value returned is not trimmed.
     */
    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * Report params store template info as a JSON string; it is rebuilt so only the three known
     * fields are kept.
     */
    fun buildActionTemplateInfo(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.reportParams["templateInfo"],
            action.reportParams["template_info"],
        )?.let(::buildTemplateInfoFromJson)
    }

    // Overrides the fallback template id and adds category details from the last run's extra, when present
    private fun resolveLastRunTemplateInfo(record: ProductHistoryRawRecord, fallbackTemplateId: String?): String? {
        // Without a fallback id no template info is built, even if the last run carries one.
        if (fallbackTemplateId.isNullOrBlank()) {
            return null
        }
        val lastRun = findLastRun(record)
        val runExtra = lastRun?.let { root ->
            firstNonBlankJsonValue(root, "extra", "run_extra", "runExtra")
        }
        val runExtraRoot = runExtra?.let(::parseJsonObject)
        // Two levels of JSON strings are unpacked: the run's extra text, then the template info
        // text inside it; a failure at any step falls back to the given id.
        val runTemplateInfo = runExtraRoot
            ?.let { firstNonBlankJsonValue(it, "templateInfo", "template_info") }
            ?.let(::parseJsonObject)
        return buildTemplateInfoJson(
            templateId = runTemplateInfo?.let { firstNonBlankJsonValue(it, "template_id", "templateId") } ?: fallbackTemplateId,
            categoryId = runTemplateInfo?.let { firstNonBlankJsonValue(it, "category") },
            secondTag = runTemplateInfo?.let { firstNonBlankJsonValue(it, "second_tag", "secondTag") },
        )
    }

    /**
     * Keys are tried in order and the first usable one wins; strings are trimmed, numbers and
     * nested JSON are turned into text, and booleans or JSON null are skipped.
     */
    private fun firstNonBlankJsonValue(root: JSONObject, vararg keys: String): String? {
        keys.forEach { key ->
            if (root.has(key) && !root.isNull(key)) {
                val value = root.opt(key)
                val text = when (value) {
                    is String -> value.trim()
                    is Number, is JSONObject, is JSONArray -> value.toString()
                    else -> null
                }
                if (!text.isNullOrBlank()) return text
            }
        }
        return null
    }

    /**
     * Blank category or second tag values are left out, so "t1" with a blank category gives
     * {"template_id":"t1"}.
     */
    private fun buildTemplateInfoJson(
        templateId: String,
        categoryId: String?,
        secondTag: String?,
    ): String {
        return JSONObject().apply {
            put("template_id", templateId)
            if (!categoryId.isNullOrBlank()) {
                put("category", categoryId)
            }
            if (!secondTag.isNullOrBlank()) {
                put("second_tag", secondTag)
            }
        }.toString()
    }

    /**
     * Holds the thread extra's template info string, which can be null while the remake still sets
     * is_remix.
     */
    private data class DramaRemakeContext(
        val templateInfo: String?,
    )
}
