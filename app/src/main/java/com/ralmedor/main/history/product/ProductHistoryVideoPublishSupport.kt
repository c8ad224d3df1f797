/*
 * Turns one product history video entry into the two payloads a publish flow needs: an inspiration
 * record for posting and share info for the share panel. Each public builder collects its ids from
 * the entry's report parameters, its flat raw fields and JSON text stored under some raw keys, in
 * a fixed order of preference that ends in a default. The resolved generate type steers most
 * choices, including scene, inspiration type, version, edit type and which ids are required. The
 * object keeps no state, so calls may come in any order.
 */
package com.ralmedor.main.history.product

import com.mimenix.share.CommereProShareInfo
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.ugc.mapToInspirationInfo
import org.json.JSONArray
import org.json.JSONObject

object ProductHistoryVideoPublishSupport {

    /**
     * Session, run and result ids are resolved once here and passed to the tracking identity, the
     * publish params and the enable flag, so all three agree on the same values.
     */
    fun buildInspirationInfo(action: ProductHistoryAction, materialId: String, coverUrl: String): UgcInspirationInfo {
        val sessionId = resolveSessionId(action)
        val runId = resolveRunId(action)
        val resultId = resolveResultId(action, materialId)

        val sourceTaskInfo = buildTrackingIdentity(action, sessionId, runId, resultId)
        val reportParams = buildPublishParams(action, sessionId, runId, resultId)

        val extra = mutableMapOf<String, Any?>()
        extra["itemType"] = "video"
        // A missing generate version is sent as the text "0", not left out.
        extra["generateVersion"] = action.generateVersion?.toString() ?: "0"
        extra["reportParams"] = reportParams

        // The cover is stored under two keys, and only when it is not blank, so a blank cover adds
        // neither key.
        putIfNotBlank(extra, "coverUrl", coverUrl)
        putIfNotBlank(extra, "thumbUrl", coverUrl)

        val inspirationType = resolveInspirationType(action)

        // The enable flag comes from isPublishable, so a record lacking the required ids is still
        // built but marked as not enabled.
        return mapToInspirationInfo(
            mapOf(
                "inspirationType" to inspirationType,
                "sourceTaskInfo" to sourceTaskInfo.toJson(),
                "title" to resolveTitle(action),
                "version" to resolveVersion(action, inspirationType),
                "enable" to isPublishable(action, sessionId, runId, resultId),
                "extra" to extra.toJson()
            ),
            null
        )
    }

    fun buildShareInfo(action: ProductHistoryAction, materialId: String): CommereProShareInfo? {
        // Both digital human types get no share info, so callers must handle a null result.
        val generateType = resolveGenerateType(action)
        if (generateType == "DIGITALHUMAN" || generateType == "OMNI_DIGITALHUMAN") {
            return null
        }

        val renderTaskId = resolveRenderTaskId(action)
        val resultId = resolveResultId(action, materialId)
        val artifactId = resolveArtifactId(action, materialId)
        val editType = resolveEditType(action)
        // Prefers the asset id found in the raw fields and falls back to the action's own asset
        // id, then to an empty string.
        val assetId = firstNotBlank(resolvePippitAssetId(action), action.assetId) ?: ""
        // The generate version falls back from the typed field to the camel and snake raw fields,
        // then to "0".
        return CommereProShareInfo(
            scene = resolveScene(action),
            generateId = resolveSessionId(action),
            generateVersion = action.generateVersion?.toString()
                ?: action.rawAction["generateVersion"]
                ?: action.rawAction["generate_version"]
                ?: "0",
            generateItemId = resolvePublishItemId(action, renderTaskId, resultId),
            shareExtra = buildShareExtra(action, artifactId),
            artifactId = artifactId ?: "",
            editType = editType,
            generateIdentity = resultId,
            contentType = "video",
            pippitAssetId = assetId
        )
    }

    /**
     * Top-level raw fields win over the same keys inside the JSON text held under
     * "asset_identifier", which in turn win over "video"; returns null when none is set.
     */
    fun resolvePippitAssetId(action: ProductHistoryAction): String? {
        return firstNotBlank(
            action.rawAction["pippitAssetId"],
            action.rawAction["pippit_asset_id"],
            resolveNestedField(action, "asset_identifier", "pippitAssetId"),
            resolveNestedField(action, "asset_identifier", "pippit_asset_id"),
            resolveNestedField(action, "video", "pippitAssetId"),
            resolveNestedField(action, "video", "pippit_asset_id")
        )
    }

    private fun resolveTemplateInfo(action: ProductHistoryAction): String? {
        return ProductHistoryTemplateInfoSupport.buildActionTemplateInfo(action)
    }

    /**
     * Only called for digital human entries. The talking photo type always reports "inspiration";
     * other types take the first non-blank page source, else "default".
     */
    private fun resolvePageFrom(action: ProductHistoryAction, eventInfo: Map<String, String>): String {
        if (resolveGenerateType(action) == "OMNI_DIGITALHUMAN") {
            return "inspiration"
        }
        return firstNotBlank(
            action.reportParams["page_from"],
            action.reportParams["pageFrom"],
            eventInfo["page_from"],
            eventInfo["pageFrom"],
            action.rawAction["page_from"],
            action.rawAction["pageFrom"]
        ) ?: "default"
    }

    private fun resolveTitle(action: ProductHistoryAction): String {
        // For digital humans a present "title" key wins even when its value is blank, since
        // containsKey is tested rather than blankness; a null value gives "".
        if (isDigitalHuman(action) && action.rawAction.containsKey("title")) {
            return action.rawAction["title"] ?: ""
        }
        // Other types use the first non-blank of title and the prompt fields, so a blank title
        // falls through to the display prompt.
        return resolvePrompt(action)
    }

    private fun resolvePrompt(action: ProductHistoryAction): String {
        return firstNotBlank(
            action.rawAction["title"],
            action.rawAction["display_prompt"],
            action.rawAction["displayPrompt"],
            action.rawAction["prompt"]
        ).orEmpty()
    }

    /**
     * An explicit scene field wins. Otherwise montage and the challenge flags come before the
     * generate type, so an entry with is_remix "1" gets "challenge_result_share" even when its
     * type is TEMPLATE.
     */
    private fun resolveScene(action: ProductHistoryAction): String {
        return firstNotBlank(
            action.rawAction["scene"],
            action.rawAction["shareScene"],
            action.rawAction["share_scene"]
        ) ?: when {
            ProductHistoryMontagePreviewSupport.isMontage(action) -> "montage_share_result"
            hasChallengeFlag(action) -> "challenge_result_share"
            else -> when (resolveGenerateType(action)) {
                "VIDEO_DREAMACTOR" -> "dreamactor_video_result"
                "TEMPLATE" -> "ai_template_share_result"
                "VIDEO_AGENT_V2_APP" -> "agent"
                "CHALLENGE" -> "challenge_result_share"
                "NEST" -> "agent"
                "NEST_DRAMA" -> "agent"
                "MONTAGE" -> "montage_share_result"
                else -> "generate"
            }
        }
    }

    /**
     * Tries report params, then flat raw fields, then the JSON text under six nested keys, then
     * entry artifacts, with thread ids accepted as session ids. The generate id is the last
     * resort, and "" means none was found.
     */
    private fun resolveSessionId(action: ProductHistoryAction): String {
        return firstNotBlank(
            action.reportParams["sessionId"],
            action.reportParams["session_id"],
            action.reportParams["threadId"],
            action.reportParams["thread_id"],
            action.rawAction["sessionId"],
            action.rawAction["session_id"],
            action.rawAction["threadId"],
            action.rawAction["thread_id"],
            resolveNestedField(action, "source_task_info", "thread_id"),
            resolveNestedField(action, "source_task_info", "threadId"),
            resolveNestedField(action, "sourceTaskInfo", "thread_id"),
            resolveNestedField(action, "sourceTaskInfo", "threadId"),
            resolveNestedField(action, "report_event_info", "thread_id"),
            resolveNestedField(action, "report_event_info", "threadId"),
            resolveNestedField(action, "reportEventInfo", "thread_id"),
            resolveNestedField(action, "reportEventInfo", "threadId"),
            resolveNestedField(action, "extra", "thread_id"),
            resolveNestedField(action, "extra", "threadId"),
            resolveNestedField(action, "last_run", "thread_id"),
            resolveNestedField(action, "last_run", "threadId"),
            resolveNestedField(action, "lastRun", "thread_id"),
            resolveNestedField(action, "lastRun", "threadId"),
            resolveArtifactField(action, "thread_id"),
            resolveArtifactField(action, "threadId"),
            action.generateId
        ).orEmpty()
    }

    /**
     * Same search order as the session id but with no generate id fallback, so this returns null
     * when no run id is found and isPublishable then fails non-digital human entries.
     */
    private fun resolveRunId(action: ProductHistoryAction): String? {
        return firstNotBlank(
            action.reportParams["runId"],
            action.reportParams["run_id"],
            action.rawAction["runId"],
            action.rawAction["run_id"],
            resolveNestedField(action, "run_queue_info", "run_id"),
            resolveNestedField(action, "run_queue_info", "runId"),
            resolveNestedField(action, "runQueueInfo", "run_id"),
            resolveNestedField(action, "runQueueInfo", "runId"),
            resolveNestedField(action, "RunQueueInfo", "run_id"),
            resolveNestedField(action, "RunQueueInfo", "runId"),
            resolveNestedField(action, "source_task_info", "run_id"),
            resolveNestedField(action, "source_task_info", "runId"),
            resolveNestedField(action, "sourceTaskInfo", "run_id"),
            resolveNestedField(action, "sourceTaskInfo", "runId"),
            resolveNestedField(action, "report_event_info", "run_id"),
            resolveNestedField(action, "report_event_info", "runId"),
            resolveNestedField(action, "reportEventInfo", "run_id"),
            resolveNestedField(action, "reportEventInfo", "runId"),
            resolveNestedField(action, "extra", "run_id"),
            resolveNestedField(action, "extra", "runId"),
            resolveNestedField(action, "last_run", "run_id"),
            resolveNestedField(action, "last_run", "runId"),
            resolveNestedField(action, "lastRun", "run_id"),
            resolveNestedField(action, "lastRun", "runId"),
            resolveArtifactField(action, "run_id"),
            resolveArtifactField(action, "runId")
        )
    }

    /**
     * Plain task ids count as render task ids, and flat raw fields win over the nested "video"
     * object.
     */
    private fun resolveRenderTaskId(action: ProductHistoryAction): String? {
        return firstNotBlank(
            action.rawAction["renderTaskId"],
            action.rawAction["render_task_id"],
            action.rawAction["taskId"],
            action.rawAction["task_id"],
            resolveNestedField(action, "video", "renderTaskId"),
            resolveNestedField(action, "video", "render_task_id")
        )
    }

    private fun resolveVid(action: ProductHistoryAction): String? {
        return firstNotBlank(
            action.reportParams["vid"],
            action.reportParams["VID"],
            action.rawAction["vid"],
            action.rawAction["VID"],
            resolveNestedField(action, "video", "vid"),
            resolveNestedField(action, "video", "VID")
        )
    }

    /**
     * Falls back to the vid and finally to the material id, so the result is null only when the
     * material id is blank too.
     */
    private fun resolveArtifactId(action: ProductHistoryAction, materialId: String): String? {
        return firstNotBlank(
            action.rawAction["artifactId"],
            action.rawAction["artifact_id"],
            resolveNestedField(action, "artifact", "artifactId"),
            resolveNestedField(action, "artifact", "artifact_id"),
            resolveNestedField(action, "video", "artifactId"),
            resolveNestedField(action, "video", "artifact_id"),
            resolveArtifactField(action, "artifactId"),
            resolveArtifactField(action, "artifact_id"),
            action.rawAction["vid"],
            action.rawAction["VID"],
            materialId
        )
    }

    // Looks up the first non-blank field of an entry's "artifact" object in the raw entry list JSON.
    private fun resolveArtifactField(action: ProductHistoryAction, key: String): String? {
        // The return inside this inline block leaves the whole function with null when there is no
        // entry list; a malformed list makes runCatching return null as well.
        return runCatching {
            val entryList = firstNotBlank(action.rawAction["entry_list"], action.rawAction["entryList"]) ?: return null
            val entries = JSONArray(entryList)
            for (index in 0 until entries.length()) {
                // Non-object entries and entries without an "artifact" object are skipped, and the
                // first entry with a non-blank value for the key wins.
                val entry = entries.optJSONObject(index) ?: continue
                val artifact = entry.optJSONObject("artifact") ?: continue
                artifact.optString(key).takeIf { it.isNotBlank() }?.let { return@runCatching it }
            }
            null
        }.getOrNull()
    }

    /**
     * The raw value must hold the text of a JSON object. Blank or missing text and parse failures
     * give null, and optString turns a missing field into "", which is also mapped to null.
     */
    private fun resolveNestedField(action: ProductHistoryAction, objectKey: String, fieldKey: String): String? {
        return runCatching {
            // The return leaves the function directly with null when the raw value is missing or
            // blank.
            val rawObject = action.rawAction[objectKey]?.takeIf { it.isNotBlank() } ?: return null
            JSONObject(rawObject).optString(fieldKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    // Maps raw generator names to the task type values used in this class.
    private fun resolveGenerateType(action: ProductHistoryAction): String? {
        // The typed generate type is checked before any raw field, so a non-blank typed value
        // hides the raw ones.
        return firstNotBlank(
            action.generateType,
            action.rawAction["generate_type"],
            action.rawAction["generateType"],
            action.rawAction["taskType"],
            action.rawAction["task_type"],
            action.rawAction["type"]
        )?.let { rawType ->
            when (rawType) {
                "ViduTemplate" -> "TEMPLATE"
                "DreamactorVideoGenerator" -> "VIDEO_DREAMACTOR"
                "Montage" -> "MONTAGE"
                "DRAMA_AGENT" -> "NEST_DRAMA"
                "UNIFIED_AGENT" -> "NEST"
                "Challenge" -> "CHALLENGE"
                "OmniDigitalHuman" -> "OMNI_DIGITALHUMAN"
                "UnifiedAgent" -> "NEST"
                "Video" -> "VIDEO"
                "DigitalHuman" -> "DIGITALHUMAN"
                "VideoAgent" -> "VIDEO_AGENT_V2_APP"
                "TurboVideoGen" -> "VIDEO_PART"
                "DramaAgent" -> "NEST_DRAMA"
                else -> rawType
            }
        }
    }

    /**
     * An explicit inspiration type is trimmed and normalised. A value that does not normalise,
     * such as "foo", gives null and falls through to the derived type below, as if it were absent.
     */
    private fun resolveInspirationType(action: ProductHistoryAction): String {
        return firstNotBlank(
            action.rawAction["inspirationType"],
            action.rawAction["inspiration_type"]
        )?.trim()?.let(::normalizeSceneType)
            ?: when {
                ProductHistoryMontagePreviewSupport.isMontage(action) -> "MONTAGE"
                hasChallengeFlag(action) -> "CHALLENGE"
                else -> when (resolveGenerateType(action)) {
                    "DIGITALHUMAN" -> "DIGITALHUMAN"
                    "OMNI_DIGITALHUMAN" -> "OMNI_DIGITALHUMAN"
                    "VIDEO_DREAMACTOR" -> "VIDEO_DREAMACTOR"
                    "VIDEO_PART" -> "VIDEO_PART"
                    "TEMPLATE" -> "TEMPLATE"
                    "VIDEO_AGENT_V2_APP" -> "VIDEO"
                    "CHALLENGE" -> "CHALLENGE"
                    "NEST" -> "NEST"
                    "VIDEO" -> "VIDEO"
                    "NEST_DRAMA" -> "DRAMA_AGENT"
                    "MONTAGE" -> "MONTAGE"
                    else -> normalizeSceneType(
                        firstNotBlank(
                            action.rawAction["taskType"],
                            action.rawAction["task_type"],
                            action.rawAction["type"],
                            action.rawAction["editType"],
                            action.rawAction["edit_type"],
                            action.generateType
                        )
                    ) ?: "VIDEO_PART"
                }
            }
    }

    /**
     * The generate type wins over the inspiration type. For example, VIDEO_AGENT_V2_APP with the
     * inspiration type VIDEO reaches the inner check and gives "0", while a DIRECT inspiration
     * type gives "1".
     */
    private fun resolveVersion(action: ProductHistoryAction, inspirationType: String): String {
        return when (resolveGenerateType(action)) {
            "VIDEO_DREAMACTOR" -> "1"
            "VIDEO_PART" -> "2.1"
            "TEMPLATE" -> "1"
            "MONTAGE" -> "1"
            else -> when {
                inspirationType.equals("DIRECT", true) ||
                    inspirationType.equals("MONTAGE", true) ||
                    inspirationType.equals("TEMPLATE", true) ||
                    inspirationType.equals("VIDEO_DREAMACTOR", true) -> "1"
                inspirationType.equals("VIDEO_PART", true) -> "2.1"
                else -> "0"
            }
        }
    }

    /**
     * Builds the source task identity. Digital humans are keyed by generate id, other types by
     * thread and run ids, and every entry carries a result id. Blank values are left out.
     */
    private fun buildTrackingIdentity(
        action: ProductHistoryAction,
        sessionId: String,
        runId: String?,
        resultId: String
    ): Map<String, Any?> {
        return linkedMapOf<String, Any?>().apply {
            if (isDigitalHuman(action)) {
                putIfNotBlank(this, "generate_id", action.generateId)
            } else {
                putIfNotBlank(this, "thread_id", sessionId)
                putIfNotBlank(this, "run_id", runId)
            }
            putIfNotBlank(this, "result_id", resultId)
        }
    }

    private fun buildShareExtra(
        action: ProductHistoryAction,
        artifactId: String?
    ): String {
        // A stored share extra is passed through verbatim and is not merged with the fields built
        // below.
        firstNotBlank(action.rawAction["shareExtra"], action.rawAction["share_extra"])?.let { return it }
        // When built here it always has resource_type "video", while run_id and artifactId appear
        // only when non-blank.
        return JSONObject().apply {
            put("resource_type", "video")
            putIfNotBlankJson(this, "run_id", resolveRunId(action))
            putIfNotBlankJson(this, "artifactId", artifactId)
        }.toString()
    }

    /**
     * A non-empty event_info string wins. Otherwise the event_info object inside the raw input
     * param JSON is used, and missing or malformed data yields an empty map.
     */
    private fun resolveEventInfo(action: ProductHistoryAction): Map<String, String> {
        parseEventInfoMap(firstNotBlank(action.rawAction["event_info"], action.rawAction["eventInfo"]))
            .takeIf { it.isNotEmpty() }
            ?.let { return it }
        val rawInputParam = firstNotBlank(action.rawAction["api_raw_input_param"], action.rawAction["apiRawInputParam"])
        return runCatching {
            JSONObject(rawInputParam.orEmpty()).optJSONObject("event_info")?.toStringMap() ?: emptyMap()
        }.getOrDefault(emptyMap())
    }

    private fun putTalkingPhotoParams(
        params: MutableMap<String, Any?>,
        action: ProductHistoryAction,
        eventInfo: Map<String, String>
    ) {
        // Only talking photo entries get these three fields; each one is copied only when the
        // event info holds a non-blank value.
        if (resolveGenerateType(action) != "OMNI_DIGITALHUMAN") {
            return
        }
        putIfNotBlank(params, "ai_talking_photo_character_num", eventInfo["ai_talking_photo_character_num"])
        putIfNotBlank(params, "ai_talking_photo_clip_num", eventInfo["ai_talking_photo_clip_num"])
        putIfNotBlank(params, "ai_talking_photo_flow_type", eventInfo["ai_talking_photo_flow_type"])
    }

    /**
     * Builds the tracking params. Later puts replace earlier ones with the same key, so the copied
     * report params can be overridden by every value set after them.
     */
    private fun buildPublishParams(
        action: ProductHistoryAction,
        sessionId: String,
        runId: String?,
        resultId: String
    ): Map<String, Any?> {
        val editType = resolveEditType(action)
        val eventInfo = resolveEventInfo(action)
        val digitalHuman = isDigitalHuman(action)
        // Non-digital human entries always report "enter_tab"; digital humans use the first source
        // value found and keep "enter_tab" when none is found.
        var enterFrom = "enter_tab"
        if (digitalHuman) {
            firstNotBlank(
                eventInfo["enter_from"],
                eventInfo["enterFrom"],
                action.reportParams["enter_from"],
                action.reportParams["enterFrom"],
                action.rawAction["enter_from"],
                action.rawAction["enterFrom"]
            )?.let { enterFrom = it }
        }
        // Non-digital human entries always report the page as "history".
        val pageFrom = if (digitalHuman) resolvePageFrom(action, eventInfo) else "history"
        val generateType = ProductHistorySharePanelTrackingSupport.getGenerateType(action)
        val inspirationId = ProductHistorySharePanelTrackingSupport.getInspirationId(action)
        return linkedMapOf<String, Any?>().apply {
            // Copied first on purpose, so the fixed tab, page and edit values below take priority
            // over the incoming report params.
            putAll(action.reportParams)
            putTalkingPhotoParams(this, action, eventInfo)
            putIfNotBlank(this, "pippit_asset_id", resolvePippitAssetId(action))
            put("enterFrom", enterFrom)
            put("enter_from", enterFrom)
            if (!digitalHuman) {
                put("entranceFrom", "history")
                put("entrance_from", "history")
            }
            put("tabName", "history")
            put("tab_name", "history")
            put("pageFrom", pageFrom)
            put("page_from", pageFrom)
            put("editType", editType)
            put("edit_type", editType)
            // Keys from the direct tracking context replace any edit type or earlier keys with the
            // same names, while the item and flag keys after it replace theirs.
            putAll(ProductHistoryDirectTrackingContext.buildParams(action))
            put("item_type", "video")
            put("is_album_post", "0")
            put("is_first_publish", ProductHistorySharePanelTrackingSupport.resolveFirstPublish(action))
            put("is_remix", ProductHistorySharePanelTrackingSupport.getDramaAgentFlag(action))
            putIfNotBlank(this, "generateType", generateType)
            putIfNotBlank(this, "generate_type", generateType)
            putIfNotBlank(this, "inspirationId", inspirationId)
            putIfNotBlank(this, "inspiration_id", inspirationId)
            resolveTemplateInfo(action)?.let {
                put("template_info", it)
                put("templateInfo", it)
            }
            putIfNotBlank(this, "generateId", action.generateId)
            putIfNotBlank(this, "generate_id", action.generateId)
            action.generateVersion?.let {
                put("generateVersion", it.toString())
                put("generate_version", it.toString())
            }
            // Thread and run ids are added only for non-digital human types, matching the identity
            // built by buildTrackingIdentity.
            if (!digitalHuman) {
                putIfNotBlank(this, "threadId", sessionId)
                putIfNotBlank(this, "thread_id", sessionId)
                putIfNotBlank(this, "runId", runId)
                putIfNotBlank(this, "run_id", runId)
            }
            putIfNotBlank(this, "generateItemId", resultId)
            putIfNotBlank(this, "generate_item_id", resultId)
        }
    }

    /**
     * Digital humans need a generate id and a result id; other types need session, run and result
     * ids. Any blank required id disables publishing.
     */
    private fun isPublishable(action: ProductHistoryAction, sessionId: String, runId: String?, resultId: String): Boolean {
        if (isDigitalHuman(action)) {
            if (action.generateId.isNullOrBlank() || resultId.isBlank()) return false
        } else {
            if (sessionId.isBlank()) return false
            if (runId.isNullOrBlank() || resultId.isBlank()) return false
        }
        return true
    }

    /**
     * Unlike firstNotBlank, this also skips "0". For example, with no render task id and the
     * material id "0", the entry's result id is used next.
     */
    private fun resolveResultId(action: ProductHistoryAction, materialId: String): String {
        return firstValidValue(
            resolveRenderTaskId(action),
            materialId,
            action.resultId,
            action.rawAction["resultId"],
            action.rawAction["result_id"],
            action.rawAction["vid"],
            action.rawAction["VID"],
            action.generateId
        ).orEmpty()
    }

    // The lookup order of the candidate ids depends on the kind of task.
    private fun resolvePublishItemId(action: ProductHistoryAction, renderTaskId: String?, resultId: String?): String {
        val vid = resolveVid(action)
        val generateIdentity = firstNotBlank(action.rawAction["generateIdentity"], action.rawAction["generate_identity"])
        // Agent types prefer the render task id, challenge and remix entries prefer the asset id,
        // and other types prefer the vid. Every branch ends with the result id, and "" is returned
        // when all are blank.
        val itemId = if (isNestType(action)) {
            firstNotBlank(renderTaskId, generateIdentity, vid, action.assetId, action.rawAction["assetId"], action.rawAction["asset_id"], resultId)
        } else if (isSpecialEdit(action)) {
            firstNotBlank(action.assetId, action.rawAction["assetId"], action.rawAction["asset_id"], generateIdentity, vid, renderTaskId, resultId)
        } else {
            firstNotBlank(vid, generateIdentity, action.assetId, action.rawAction["assetId"], action.rawAction["asset_id"], renderTaskId, resultId)
        }
        return itemId ?: ""
    }

    private fun isNestType(action: ProductHistoryAction): Boolean {
        val type = resolveGenerateType(action)
        return type == "VIDEO_AGENT_V2_APP" || type == "NEST" || type == "NEST_DRAMA"
    }

    private fun isSpecialEdit(action: ProductHistoryAction): Boolean {
        // True when any challenge flag is set, the type maps to CHALLENGE, or the first non-blank
        // edit type field reads challenge or remix in any case.
        return hasChallengeFlag(action) || resolveGenerateType(action) == "CHALLENGE" || isChallengeOrRemix(firstNotBlank(action.rawAction["editType"], action.rawAction["edit_type"], action.reportParams["editType"], action.reportParams["edit_type"]))
    }

    private fun resolveEditType(action: ProductHistoryAction): String {
        // Only the typed generate type is tested, case-insensitively, so "TurboVideoGen"
        // uppercases to "TURBOVIDEOGEN" and is handed to the direct tracking context, giving "" if
        // that returns null.
        if (action.generateType?.uppercase() in setOf("VIDEO_PART", "TURBOVIDEOGEN", "IMAGE_PART", "AUDIO_PART")) {
            return ProductHistoryDirectTrackingContext.getEditType(action).orEmpty()
        }
        return when (resolveGenerateType(action)) {
            "DIGITALHUMAN" -> "ai_character"
            "OMNI_DIGITALHUMAN" -> "ai_talking_photo"
            "VIDEO_DREAMACTOR" -> "ai_moving_photo"
            "VIDEO_PART" -> "instant_video"
            "TEMPLATE" -> "vidu_template"
            "VIDEO_AGENT_V2_APP" -> "smart_ad_edit"
            "CHALLENGE" -> "remix"
            "NEST" -> "integrated_agent"
            "VIDEO" -> "smart_ad_edit"
            "NEST_DRAMA" -> "drama"
            "MONTAGE" -> "montage_model"
            else -> firstNotBlank(action.rawAction["editType"], action.rawAction["edit_type"], action.reportParams["editType"], action.reportParams["edit_type"]) ?: "instant_video"
        }
    }

    private fun hasChallengeFlag(action: ProductHistoryAction): Boolean {
        // Raw fields and report params are both checked; any single flag of "1" or "true" in any
        // case counts, and a null flag counts as false.
        return listOf(action.rawAction["isGugu"], action.rawAction["is_gugu"], action.rawAction["isChallenge"], action.rawAction["is_challenge"], action.rawAction["isRemix"], action.rawAction["is_remix"], action.rawAction["isFromGuguAd"], action.rawAction["is_from_gugu_ad"], action.reportParams["isGugu"], action.reportParams["is_gugu"], action.reportParams["isChallenge"], action.reportParams["is_challenge"], action.reportParams["isRemix"], action.reportParams["is_remix"]).any { isTrueValue(it) }
    }

    /**
     * The comparison ignores case, and a null value never matches.
     */
    private fun isChallengeOrRemix(value: String?): Boolean = value.equals("CHALLENGE", true) || value.equals("challenge", true) || value.equals("remix", true)
    private fun isTrueValue(value: String?): Boolean = value == "1" || value.equals("true", true)
    private fun isDigitalHuman(action: ProductHistoryAction): Boolean {
        val type = resolveGenerateType(action); return type == "DIGITALHUMAN" || type == "OMNI_DIGITALHUMAN"
    }
    /**
     * Treats "0" like a blank value, for ids where zero means unset.
     */
    private fun firstValidValue(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() && it != "0" }
    private fun firstNotBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

    private fun putIfNotBlank(map: MutableMap<String, Any?>, key: String, value: String?) { if (!value.isNullOrBlank()) map[key] = value }
    private fun putIfNotBlankJson(json: JSONObject, key: String, value: String?) { if (!value.isNullOrBlank()) json.put(key, value) }
    private fun Map<String, Any?>.toJson(): String = JSONObject().apply {
        for ((key, value) in this@toJson) {
            put(key, value)
        }
    }.toString()
    /**
     * Null, blank or malformed text gives an empty map, since JSONObject("") throws and the
     * failure is caught.
     */
    private fun parseEventInfoMap(raw: String?): Map<String, String> = runCatching { JSONObject(raw.orEmpty()).toStringMap() }.getOrDefault(emptyMap())
    private fun JSONObject.toStringMap(): Map<String, String> {
        val out = linkedMapOf<String, String>(); for (key in keys()) {
            // Null and JSON null values are dropped. Nested objects and arrays become their JSON
            // text, and all other values become their toString.
            val value = opt(key); if (value == null || value == JSONObject.NULL) continue
            if (value is JSONObject || value is JSONArray) out[key] = value.toString() else out[key] = value.toString()
        }; return out
    }
    /**
     * Matching ignores case and the first matching branch wins. A null or unrecognised value gives
     * null, which lets callers fall back to a default.
     */
    private fun normalizeSceneType(value: String?): String? = when {
        value.equals("DIRECT", true) -> "DIRECT"
        // "VideoAgent" and "smart_ad_edit" both normalise to VIDEO.
        value.equals("VIDEO", true) || value.equals("Video", true) || value.equals("VideoAgent", true) || value.equals("smart_ad_edit", true) -> "VIDEO"
        value.equals("DIGITALHUMAN", true) || value.equals("DigitalHuman", true) || value.equals("ai_character", true) -> "DIGITALHUMAN"
        value.equals("OMNI_DIGITALHUMAN", true) || value.equals("OmniDigitalHuman", true) || value.equals("ai_talking_photo", true) -> "OMNI_DIGITALHUMAN"
        value.equals("MONTAGE", true) || value.equals("Montage", true) || value.equals("montage_model", true) -> "MONTAGE"
        value.equals("TEMPLATE", true) || value.equals("ViduTemplate", true) || value.equals("vidu_template", true) -> "TEMPLATE"
        isChallengeOrRemix(value) -> "CHALLENGE"
        value.equals("VIDEO_PART", true) || value.equals("TurboVideoGen", true) || value.equals("instant_video", true) -> "VIDEO_PART"
        value.equals("VIDEO_DREAMACTOR", true) || value.equals("DreamactorVideoGenerator", true) || value.equals("ai_moving_photo", true) -> "VIDEO_DREAMACTOR"
        value.equals("NEST", true) || value.equals("UnifiedAgent", true) || value.equals("UNIFIED_AGENT", true) || value.equals("integrated_agent", true) -> "NEST"
        // Every drama alias, including NEST_DRAMA, normalises to "DRAMA_AGENT", which matches the
        // inspiration type chosen for NEST_DRAMA in resolveInspirationType.
        value.equals("DRAMA_AGENT", true) || value.equals("DramaAgent", true) || value.equals("NEST_DRAMA", true) || value.equals("drama", true) -> "DRAMA_AGENT"
        else -> null
    }
}
