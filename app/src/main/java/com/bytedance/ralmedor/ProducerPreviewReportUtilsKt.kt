/*
 * Builds and normalizes analytics report payloads for export, preview and share flows. Values may
 * sit under snake_case or camelCase keys, and each one is written back under one key. Lookups
 * follow a fixed priority: values already in the target JSONObject, then page or extra params,
 * then literal defaults. isDramaReport picks the drama path, and normalizeDramaReportFields
 * rewrites edit_type, page_from and template_info for it. Boolean-like flags go through
 * toRemixFlag, so every is_remix and is_first_publish written here ends as "1" or "0".
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.services.apm.api.EnsureManager
import org.json.JSONObject

/**
 * Builds the export report from the info's extra params, keeping one canonical key for the export
 * id and the remix flag, plus a "time" field on drama reports.
 */
fun buildExportReportJson(
        info: ProducerDownloadManager.ProducerExportInfo,
        isDramaReport: Boolean
): JSONObject {
        // A null params map behaves as empty, so the result holds only is_remix, "time" for drama
        // reports, and export_video_id when exportId is set.
        val map = info.extraReportParams ?: emptyMap()
        val json = JSONObject()
        // Every raw param is copied first so the removals and puts below override the copied keys.
        map.forEach { (k, v) -> json.put(k, v) }
        // The snake key wins over the camel key, values are trimmed, and blank ones are skipped
        // before falling back to exportId; {"exportVideoId": " 42 "} yields "42".
        val exportVideoId = map.firstNotBlankValue("export_video_id", "exportVideoId").ifBlank {
                info.exportId.orEmpty()
        }
        // The camel key is always dropped, and export_video_id is written only when some source
        // gave a non-blank id.
        json.remove("exportVideoId")
        if (exportVideoId.isNotBlank()) {
                json.put("export_video_id", exportVideoId)
        }

        // A value that is not boolean-like, such as "yes", falls through to the next key and
        // finally to "0".
        val isRemix =
                map["is_remix"].toRemixFlag()
                        ?: map["isRemix"].toRemixFlag()
                        ?: "0"
        json.remove("isRemix")
        json.put("is_remix", isRemix)

        if (isDramaReport) {
                // A null totalCost is reported as "0", and the cost is always written as a string.
                json.put("time", (info.totalCost ?: 0L).toString())
        }
        return json
}

// True when the params describe a nest_drama task that continues an existing inspiration.
private fun Map<String, Any?>?.isNestDramaContinuation(): Boolean {
        // Any of the four type keys may carry the marker; each value is trimmed and compared
        // case-insensitively.
        val hasNestDramaType =
                listOf(
                                "generate_type",
                                "generateType",
                                "task_type",
                                "taskType"
                        )
                        .mapNotNull { this?.get(it)?.toString()?.trim() }
                        .any { it.equals("nest_drama", ignoreCase = true) }
        if (!hasNestDramaType) return false
        // A nest_drama type alone is not enough; a non-blank inspiration id is also required.
        return this.firstNotBlankValue("inspiration_id", "inspirationId").isNotEmpty()
}

/**
 * Unlike firstNotBlankValue, values are not trimmed, so a string of spaces counts as present.
 */
private fun Map<String, Any?>?.getStringFromParams(vararg keys: String): String =
        keys.mapNotNull { this?.get(it)?.toString() }.firstOrNull { it.isNotEmpty() } ?: ""

/**
 * Returns the first non-null, non-empty argument, or "" if none qualifies.
 */
private fun firstNotEmpty(vararg values: String?): String = values.firstOrNull { !it.isNullOrEmpty() } ?: ""
/**
 * Resolves the item type from the report JSON, then the page params, then the type argument; any
 * type other than "video" or "image", such as "audio", yields null.
 */
fun getExportItemType(
        reportJsonData: JSONObject,
        pageParams: Map<String, Any?>?,
        type: String
): String? =
        reportJsonData.optString("export_item_type").takeIf { it.isNotEmpty() }
                ?: pageParams?.get("export_item_type")?.toString()?.takeIf { it.isNotEmpty() }
                ?: when (type) {
                        "video" -> "video"
                        "image" -> "image"
                        else -> null
                }

/**
 * Only "nest_drama" is renamed, in any letter case; every other edit type passes through
 * unchanged.
 */
fun normalizeEditType(editType: String): String =
        if (editType.equals("nest_drama", ignoreCase = true)) "drama"
        else editType

/**
 * Trims each value and returns the first non-empty one in key order; a null map yields "".
 */
private fun Map<String, Any?>?.firstNotBlankValue(vararg keys: String): String =
        keys.mapNotNull { this?.get(it)?.toString()?.trim() }
                .firstOrNull { it.isNotEmpty() } ?: ""

fun JSONObject.mergeExportAttributionParams(params: Map<String, Any?>?) {
        // For each pair, the JSON's own values win over params and snake keys win over camel keys.
        // The text "null" counts as missing. The winner is written under the snake key only.
        listOf(
                "entrance_from" to "entranceFrom",
                "pippit_asset_id" to "pippitAssetId",
                "thread_id" to "threadId",
                "run_id" to "runId",
        ).forEach { (snakeKey, camelKey) ->
                val value =
                        listOfNotNull(
                                        optString(snakeKey).takeIf { it.isNotBlank() && it != "null" },
                                        optString(camelKey).takeIf { it.isNotBlank() && it != "null" },
                                        params?.get(snakeKey)?.toString()?.takeIf { it.isNotBlank() && it != "null" },
                                        params?.get(camelKey)?.toString()?.takeIf { it.isNotBlank() && it != "null" },
                                )
                                .firstOrNull()
                if (value != null) {
                        put(snakeKey, value)
                }
        }

        // Normalization runs before the drama check; it writes edit_type "drama", which
        // isDramaReport still accepts, so the branch chosen is unchanged.
        normalizeDramaReportFields()
        val isDramaReport = isDramaReport(this)

        if (isDramaReport) {
                // is_first_publish comes only from params, never from this JSON, and defaults to
                // "0" for a nest_drama continuation, otherwise "1".
                val isFirstPublish =
                        params?.get("is_first_publish")?.toRemixFlag()
                                ?: params?.get("isFirstPublish")?.toRemixFlag()
                                ?: if (params.isNestDramaContinuation()) "0" else "1"

                remove("isFirstPublish")
                remove("isRemix")
                put("is_first_publish", isFirstPublish)
                // Drama reports always get is_remix "1", whatever the inputs said.
                put("is_remix", "1")
        } else {
                // Outside drama, existing JSON flags outrank params, and anything not boolean-like
                // ends as "0".
                val isRemix =
                        opt("is_remix").toRemixFlag()
                                ?: opt("isRemix").toRemixFlag()
                                ?: params?.get("is_remix").toRemixFlag()
                                ?: params?.get("isRemix").toRemixFlag()
                                ?: "0"
                remove("isRemix")
                put("is_remix", isRemix)
        }
}

// Maps boolean-like values (true/false, 1/0) to "1"/"0"; anything else yields null.
private fun Any?.toRemixFlag(): String? =
        when (this) {
                is Boolean -> if (this) "1" else "0"
                is Number -> when (toDouble()) {
                        0.0 -> "0"
                        1.0 -> "1"
                        else -> null
                }
                is String -> when (trim().lowercase()) {
                        "1", "true" -> "1"
                        "0", "false" -> "0"
                        else -> null
                }
                else -> null
        }

/**
 * Resolves page_from from the explicit argument, then page params (snake before camel), then the
 * extra report JSON.
 */
fun resolvePageFrom(
        pageFrom: String?,
        pageParams: Map<String, Any?>?,
        extraReportParams: JSONObject?,
        fillMissingFallback: Boolean = false
): String {
        var resolved = pageFrom?.takeIf { it.isNotBlank() }
        if (resolved == null) {
                resolved =
                        pageParams?.get("page_from")?.toString()?.takeIf { it.isNotBlank() }
                                ?: pageParams?.get("pageFrom")?.toString()?.takeIf { it.isNotBlank() }
                // Once extraReportParams is non-null, resolved is never null here, because
                // optString returns "" for absent keys. This source prefers the camel key, the
                // reverse of the page-params order.
                if (resolved == null && extraReportParams != null) {
                        resolved =
                                extraReportParams.optString(
                                        "pageFrom",
                                        extraReportParams.optString("page_from")
                                )
                }
        }

        // Only the exact value "creation" is remapped; with pageFrom null and page params
        // {"page_from": "creation"}, the result is "agent_edit".
        if (fillMissingFallback && resolved == "creation") {
                resolved = "agent_edit"
        }
        return resolved ?: ""
}

/**
 * Each field reads the snake key and falls back to the camel key when it is blank; a match on any
 * listed value, in any letter case, marks a drama report.
 */
private fun isDramaReport(json: JSONObject): Boolean {
        val editType =
                json.optString("edit_type").ifBlank { json.optString("editType") }
        val generateType =
                json.optString("generate_type").ifBlank { json.optString("generateType") }
        val taskType =
                json.optString("task_type").ifBlank { json.optString("taskType") }
        return editType.equals("nest_drama", ignoreCase = true) ||
                editType.equals("drama", ignoreCase = true) ||
                editType.equals("drama_agent", ignoreCase = true) ||
                generateType.equals("nest_drama", ignoreCase = true) ||
                generateType.equals("drama_agent", ignoreCase = true) ||
                generateType.equals("dramaagent", ignoreCase = true) ||
                taskType.equals("nest_drama", ignoreCase = true)
}

/**
 * Prefers an existing template info, camel key first, and otherwise wraps sample_drama_script_id
 * as {"template_id": id}; with neither present it returns "".
 */
fun resolveTemplateInfo(reportJsonData: JSONObject): String {
        val rawTemplateInfo = reportJsonData.optString("templateInfo", reportJsonData.optString("template_info"))
        if (rawTemplateInfo.isNotEmpty()) {
                return rawTemplateInfo
        }
        val sampleDramaScriptId = reportJsonData.optString("sample_drama_script_id")
        if (sampleDramaScriptId.isEmpty()) {
                return ""
        }
        return JSONObject().apply {
                put("template_id", sampleDramaScriptId)
        }.toString()
}

/**
 * Applies only to nest_drama or drama edit types, and then overwrites both key styles with fixed
 * values, discarding any earlier page_from or tab_name.
 */
fun JSONObject.applyRemixTabDefaults() {
        val editType = optString("edit_type").ifBlank { optString("editType") }
        if (!editType.equals("nest_drama", ignoreCase = true) &&
                !editType.equals("drama", ignoreCase = true)
        ) {
                return
        }

        put("edit_type", "drama")
        put("editType", "drama")
        put("tab_name", "remix")
        put("tabName", "remix")
        put("page_from", "remix")
        put("pageFrom", "remix")
}

fun JSONObject.normalizeDramaReportFields() {
        if (!isDramaReport(this)) {
                return
        }

        // Only the snake key is rewritten; an editType key keeps its old value.
        put("edit_type", "drama")

        val pageFrom =
                optString("page_from").ifBlank { optString("pageFrom") }
        // For example, "drama_creation_page" becomes "agent_thread", while other values are kept;
        // a blank result leaves both page_from keys untouched.
        val normalizedPageFrom =
                when (pageFrom) {
                        "drama_creation", "drama_creation_page", "creation" -> "agent_thread"
                        else -> pageFrom
                }
        if (normalizedPageFrom.isNotBlank()) {
                put("page_from", normalizedPageFrom)
                put("pageFrom", normalizedPageFrom)
        }

        // Template info is derived only when neither key holds one, and the same string is then
        // written under both keys.
        val hasTemplateInfo =
                optString("template_info").isNotBlank() ||
                        optString("templateInfo").isNotBlank()
        if (!hasTemplateInfo) {
                val sampleDramaScriptId = optString("sample_drama_script_id")
                if (sampleDramaScriptId.isNotBlank()) {
                        val templateInfo =
                                JSONObject().apply {
                                        put("template_id", sampleDramaScriptId)
                                }.toString()
                        put("template_info", templateInfo)
                        put("templateInfo", templateInfo)
                }
        }
}

/**
 * Fills missing preview fields in place and returns the same reportExtra instance, so callers see
 * it mutated.
 */
fun buildProducerPreviewCommonReportJson(
        reportExtra: JSONObject,
        producer: Producer?,
        index: Int,
        fallbackGenerateId: String
): JSONObject {
        val pageParams = producer?.reportParams
        return reportExtra.apply {
                // A key that is absent or holds an empty string is treated as missing and filled.
                if (!has("page_type") || optString("page_type").isEmpty()) put("page_type", "preview")
                if (!has("generate_id") || optString("generate_id").isEmpty()) {
                        put(
                                "generate_id",
                                firstNotEmpty(
                                        optString("generate_id"),
                                        optString("generateId"),
                                        pageParams.getStringFromParams("generate_id", "generateId"),
                                        fallbackGenerateId
                                )
                        )
                }
                if (!has("item_type") || optString("item_type").isEmpty()) put("item_type", "video")
                // Ranks are 1-based (index 0 gives 1) and are set only when the key is absent, so
                // any existing value is kept.
                if (!has("rank")) put("rank", index + 1)
                if (!has("previewRank")) put("previewRank", index + 1)
                if (!has("edit_type") || optString("edit_type").isEmpty()) {
                        put(
                                "edit_type",
                                firstNotEmpty(
                                        optString("edit_type"),
                                        optString("editType"),
                                        pageParams.getStringFromParams("edit_type", "editType")
                                )
                        )
                }
                if (!has("tab_name") || optString("tab_name").isEmpty()) {
                        put(
                                "tab_name",
                                firstNotEmpty(
                                        optString("tab_name"),
                                        optString("tabName"),
                                        pageParams.getStringFromParams("tab_name", "tabName")
                                )
                        )
                }
                if (!has("page_from") || optString("page_from").isEmpty()) {
                        // "generate_item_preview" is the last fallback, so page_from is never left
                        // empty by this step.
                        put(
                                "page_from",
                                firstNotEmpty(
                                        optString("page_from"),
                                        optString("pageFrom"),
                                        pageParams.getStringFromParams("page_from", "pageFrom"),
                                        "generate_item_preview"
                                )
                        )
                }
                if (!has("entrance_from") || optString("entrance_from").isEmpty()) {
                        put(
                                "entrance_from",
                                firstNotEmpty(
                                        optString("entrance_from"),
                                        optString("entranceFrom"),
                                        pageParams.getStringFromParams("entrance_from", "entranceFrom")
                                )
                        )
                }

                // The merge runs after the edit_type fill, so page params can still replace or
                // remove edit_type.
                mergeProducerPreviewAttributionParams(pageParams)

                // A blank edit_type is removed rather than reported as an empty value.
                if (optString("edit_type").isBlank()) {
                        remove("edit_type")
                }
                // The check runs after every tab_name source above has been tried.
                if (optString("tab_name").isEmpty()) {
                        EnsureManager.b()
                }
                // Drama normalization runs last so it sees the final edit_type and page_from.
                normalizeDramaReportFields()
        }
}

fun JSONObject.mergeProducerPreviewAttributionParams(
        pageParams: Map<String, Any?>?
) {
        // Only String values count, and blank ones are skipped, snake key first.
        val legacyEditType =
                listOf(pageParams?.get("edit_type"), pageParams?.get("editType"))
                        .filterIsInstance<String>()
                        .firstOrNull { it.isNotBlank() }
        // The match is exact and case-sensitive against "direct" and the listed generate types.
        val shouldResetEditType =
                pageParams?.get("source_kind") == "direct" ||
                        pageParams?.get("generate_type") in
                        setOf(
                                "VIDEO_PART",
                                "TurboVideoGen",
                                "IMAGE_PART",
                                "AUDIO_PART",
                        )
        if (shouldResetEditType) {
                remove("edit_type")
        }
        // A non-blank edit type from page params restores edit_type after a reset, so the reset
        // only takes effect when params have none.
        if (legacyEditType != null) {
                put("edit_type", legacyEditType)
        }
        // The camel key is always dropped, so edit_type is the only edit-type key left.
        remove("editType")

        // Each key is copied from page params only when it holds a non-blank String, overwriting
        // any value already in the JSON.
        listOf(
                        "generate_mode",
                        "source_kind",
                        "catalog_scene",
                        "model_config_key",
                        "client_submission_id",
                        "submit_attempt_id",
                )
                .forEach { key ->
                        (pageParams?.get(key) as? String)
                                ?.takeUnless { it.isBlank() }
                                ?.let { put(key, it) }
                }

        // The first non-empty trimmed value wins, JSON before params and snake before camel;
        // afterwards only the snake key remains.
        listOf(
                        optString("placement_name"),
                        optString("placementName"),
                        pageParams?.get("placement_name")?.toString(),
                        pageParams?.get("placementName")?.toString(),
                )
                .asSequence()
                .map { it?.trim().orEmpty() }
                .firstOrNull { it.isNotEmpty() }
                ?.let { put("placement_name", it) }
        remove("placementName")
}

/**
 * Copies into a new HashMap and sets is_remix there, replacing any existing value, so the receiver
 * map is left unchanged.
 */
fun Map<String, String>.withRemixFlag(
        isRemix: Boolean
): HashMap<String, String> = HashMap(this).apply { put("is_remix", if (isRemix) "1" else "0") }

/**
 * Returns a mutable copy of the page params with share defaults; the input map is not modified.
 */
fun withSharePanelParams(
        pageParams: Map<String, Any?>?,
        exportVideoId: String?
): Map<String, Any?> = (pageParams ?: emptyMap()).toMutableMap().apply {
        // share_type gets a default only when it is missing or blank.
        if (pageParams?.get("share_type")?.toString().isNullOrBlank()) {
                put("share_type", "generate_item_share")
        }
        // is_remix defaults to "0" only when both key styles are missing or blank, and an existing
        // camel value is left as it is.
        if (
                pageParams?.get("is_remix")?.toString().isNullOrBlank() &&
                        pageParams?.get("isRemix")?.toString().isNullOrBlank()
        ) {
                put("is_remix", "0")
        }
        if (!exportVideoId.isNullOrBlank()) {
                put("export_video_id", exportVideoId)
        }
        // Both page_from keys are always overwritten with "share_panel", whatever the params held.
        put("page_from", "share_panel")
        put("pageFrom", "share_panel")
}
