/*
 * Turns a product-history record for a finished video generation into a preview payload, and later
 * into the JSON request sent when the user taps one of that preview's tool buttons.
 * isPreviewResult decides which records qualify. buildPayload resolves URLs, ids, size and order,
 * then wraps one AgentImageInfo in a single-item ProducerImage. buildActions picks the buttons,
 * and buildRequestParams maps a tapped button back to init params, a schema URL, a session id and
 * tracking params. Most lookups are ordered fallback chains over camelCase and snake_case keys in
 * the typed fields, the rawAction map and JSON strings nested in it, where the first non-blank
 * value wins and unparsable JSON counts as absent.
 */
package com.ralmedor.main.history.product

import android.net.Uri
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageConfig
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.mimenix.ugc.UgcInspirationInfo
import com.mimenix.ugc.mapToInspirationInfo
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no state, so every call recomputes from the action it is given; only the event id in
 * buildPayload varies between calls for the same action.
 */
object ProductHistoryTurboMaterialPreview {

    /**
     * Both conditions must hold: generateType must be exactly "TurboVideoGen" or "VIDEO_PART"
     * (case-sensitive), and the action type must be PREVIEW_PRODUCT_RESULT.
     */
    fun isPreviewResult(action: ProductHistoryAction): Boolean {
        return isVideoGenType(action.generateType) &&
            action.actionType == ProductHistoryActionType.PREVIEW_PRODUCT_RESULT
    }

    /**
     * Returns null when no preview URL or no result id can be found. Every other missing value
     * falls back to an empty string, 0.0 or the preview URL, so a payload exists whenever a
     * playable URL and an id do.
     */
    fun buildPayload(action: ProductHistoryAction): ProductHistoryTurboPreviewPayload? {
        val previewUrl = resolvePreviewUrl(action) ?: return null
        // The chain ends with generateId, so a record with no result, asset or material id still
        // gets an id if it has a generation id. The value serves as both the item id and the
        // material id.
        val resultId = firstNonBlank(action.resultId, action.assetId, action.rawAction["materialId"], action.rawAction["material_id"], action.rawAction["uri"], action.generateId) ?: return null

        // May be empty, because resolveMaterialId drops the action's own asset id when it only
        // repeats the render task id or pippitAssetId.
        val assetId = resolveMaterialId(action).orEmpty()
        // The preview URL closes the chain, so the cover is never empty here, and a video without
        // a cover uses its own URL as cover and thumbnail.
        val previewCoverUrl = firstNonBlank(
            action.coverUrl,
            action.rawAction["coverUrl"],
            action.rawAction["cover_url"],
            action.rawAction["coverPreviewUrl"],
            action.rawAction["cover_preview_url"],
            previewUrl
        ).orEmpty()
        val reportParams = buildTrackingParams(action)
        val actions = buildActions(action)
        val pippitAssetId = resolvePippitAssetId(action).orEmpty()
        // With no download_url in the raw map or the video JSON, downloading uses the preview URL.
        val downloadUrl = resolveDownloadUrl(action) ?: previewUrl
        // Values are parsed as double, truncated to Long and widened back. For example, "720.9"
        // becomes 720.0, and an absent or non-numeric width gives 0.0.
        val width = resolveNumeric(action, "width")?.toDouble() ?: 0.0
        val height = resolveNumeric(action, "height")?.toDouble() ?: 0.0
        val resultIndex = action.resultIndex?.toDouble() ?: 0.0
        val shareParams = buildShareParams(action, resultId, assetId)
        val ugcInspirationInfo = buildInspirationInfo(action, resultId, previewCoverUrl)
        val imageInfo = AgentImageInfo(
            id = resultId,
            materialId = resultId,
            type = MaterialType.VIDEO,
            mime = "video/mp4",
            assetId = assetId,
            url = previewUrl,
            downloadUrl = downloadUrl,
            coverUrl = previewCoverUrl,
            thumbUrl = previewCoverUrl,
            reportParams = reportParams,
            shareInfo = shareParams,
            width = width,
            height = height,
            order = resultIndex,
            actions = actions,
            ugcInspirationInfo = ugcInspirationInfo,
            pippitAssetId = pippitAssetId
        )
        // The current millisecond makes the ids of two previews of the same generation differ. A
        // null generateId leaves that segment empty.
        val jsbEventId = "product_history_turbo_${action.generateId.orEmpty()}_${System.currentTimeMillis()}"
        // One item with one image at index 0, thumbnail strip hidden, download shown, and single
        // generation turned off both on the item and in the config.
        return ProductHistoryTurboPreviewPayload(
            jsbEventId,
            resultId,
            ProducerImage(
                items = listOf(
                    ProducerImageItem(
                        images = listOf(imageInfo),
                        currentIndex = 0,
                        imageExtra = "",
                        disableGenerateSingle = true
                    )
                ),
                currentPosition = 0,
                hideThumbnail = true,
                hideDownload = false,
                id = jsbEventId,
                config = ProducerImageConfig(enableGenerateSingle = false),
                reportParams = reportParams.filterValues { it != null }.mapValues { it.value!! }
            )
        )
    }

    /**
     * Returns null only when buildActionParams does. The extra map affects only the trim_video
     * branch. Tracking params and session id are computed again here, not taken from the payload.
     */
    fun buildRequestParams(
        action: ProductHistoryAction,
        option: AgentImageInfo.Action,
        extra: Map<String, Any?>
    ): JSONObject? {
        // With no init params there is nothing to run, so no request is built at all.
        val initParams = buildActionParams(action, option, extra) ?: return null
        val params = JSONObject().put("initParams", initParams)
        // runExtraParams is added only when fillOptionParams wrote at least one key. Otherwise the
        // field is left out instead of being sent empty.
        buildActionExtras(option)?.let { params.put("runExtraParams", it) }
        // Only the six known keys produce an "action" field. requirement_change and any unknown
        // key are sent without one.
        mapActionType(option.key)?.let { params.put("action", it) }
        // The tracking map becomes a JSONObject, so the nested business_extra map is sent as a
        // nested JSON object.
        return JSONObject()
            .put("__schema", buildSchemaUrl(action))
            .put("session_id", resolveSessionId(action))
            .put("reportParams", JSONObject(buildTrackingParams(action)))
            .put("params", params)
    }

    /**
     * The default settings come from the action itself, and callers may pass their own.
     * requirement_change and regenerate always come first, followed when enabled by trim, extend,
     * reference, subtitle erase and upscale, in that order.
     */
    fun buildActions(
        action: ProductHistoryAction,
        toolSettings: ProductHistoryTurboToolSettings = ProductHistoryTurboToolSettingsResolver.resolve(action)
    ): List<AgentImageInfo.Action> {
        // These two buttons appear on every result, whatever the tool settings or the material
        // ids.
        val actions = mutableListOf(
            AgentImageInfo.Action(
                key = "requirement_change",
                iconUrl = "https://cdn.example/obj/app-buz/cms/2ab7082dfcfc1768b41a02ce8bdda02e.png",
                text = "修改诉求"
            ),
            AgentImageInfo.Action(
                key = "regenerate",
                iconUrl = "https://cdn.example/obj/app-buz/cms/25011db784f1c77c7f84a0c44ab2d804.png",
                text = "重新生成"
            )
        )
        // A stable material needs a material id or a pippitAssetId. Without either, the trim,
        // extend and reference buttons are all left out.
        val hasStableMaterial = !resolveMaterialId(action).isNullOrBlank() || !resolvePippitAssetId(action).isNullOrBlank()
        if (hasStableMaterial) {
            // Trim is added only when the trim helper returns an action for the given trim
            // setting.
            ProductHistoryTurboTrimVideoSupport.buildTrimVideoAction(action, toolSettings.trimVideo)?.let(actions::add)
            // Extend and reference default to on unless isSeedanceFastModel is true. An explicit
            // true or false in the settings overrides this default.
            val defaultEnabled = !ProductHistoryVideoPostToolSupport.isSeedanceFastModel(action)
            if (toolSettings.extendVideo ?: defaultEnabled) {
                actions.add(
                    AgentImageInfo.Action(
                        key = "extend_video",
                        iconUrl = "https://cdn.example/obj/app-buz/cms/2a0e9b3799abd2c4399ae3068d339d8c.png",
                        text = "延长视频"
                    )
                )
            }
            if (toolSettings.resultAsReference ?: defaultEnabled) {
                val durationMs = resolveDurationMs(action)
                // A long video gets a disabled reference button rather than none. For example,
                // 16000 ms is disabled, 15000 ms is enabled, and an unknown duration stays
                // enabled.
                val derivationTooLong = durationMs != null && durationMs > 15_000L
                actions.add(
                    AgentImageInfo.Action(
                        key = "name_reference",
                        iconUrl = "https://cdn.example/obj/app-buz/cms/383e0508c452e917ed1274e17b4ba285.png",
                        text = "作为参考",
                        disabled = derivationTooLong,
                        disabledText = "仅支持15s内的视频进行指令编辑"
                    )
                )
            }
        }
        // This check uses a separate asset-id lookup and is independent of hasStableMaterial. Each
        // of the two tools is shown unless its setting is explicitly false, so null counts as
        // enabled.
        if (ProductHistoryVideoPostToolParams.getAssetId(action) != null) {
            if (toolSettings.subtitleErase != false) {
                actions.add(ProductHistoryVideoPostToolSupport.buildSubtitleEraseAction(action))
            }
            if (toolSettings.videoUpscale != false) {
                // The upscale helper may return null, in which case no upscale button is added.
                ProductHistoryVideoPostToolSupport.buildUpscaleAction(action)?.let(actions::add)
            }
        }
        return actions
    }

    /**
     * The option fills a fresh object. If nothing was written, null is returned, which tells the
     * caller to omit runExtraParams.
     */
    private fun buildActionExtras(option: AgentImageInfo.Action): JSONObject? {
        val extras = JSONObject()
        ProductHistoryVideoPostToolSupport.fillOptionParams(extras, option)
        return extras.takeIf { it.length() > 0 }
    }

    /**
     * Each of the six keys passes through unchanged, and every other key, including null, maps to
     * null.
     */
    private fun mapActionType(key: String?): String? = when (key) {
        "trim_video" -> "trim_video"
        "subtitle_erase" -> "subtitle_erase"
        "regenerate" -> "regenerate"
        "name_reference" -> "name_reference"
        "extend_video" -> "extend_video"
        "video_upscale" -> "video_upscale"
        else -> null
    }

    /**
     * Looks in report params first, then the raw map, then thread ids nested in several parent
     * objects, then entry_list artifacts, and finally generateId. Returns an empty string when all
     * are blank. The result feeds session_id, the schema URL, the share generateId and the
     * inspiration thread id.
     */
    private fun resolveSessionId(action: ProductHistoryAction): String = firstNonBlank(
        action.reportParams["sessionId"],
        action.reportParams["session_id"],
        action.reportParams["threadId"],
        action.reportParams["thread_id"],
        action.rawAction["sessionId"],
        action.rawAction["session_id"],
        action.rawAction["threadId"],
        action.rawAction["thread_id"],
        resolveNestedJsonString(action, "source_task_info", "thread_id"),
        resolveNestedJsonString(action, "source_task_info", "threadId"),
        resolveNestedJsonString(action, "sourceTaskInfo", "thread_id"),
        resolveNestedJsonString(action, "sourceTaskInfo", "threadId"),
        resolveNestedJsonString(action, "report_event_info", "thread_id"),
        resolveNestedJsonString(action, "report_event_info", "threadId"),
        resolveNestedJsonString(action, "reportEventInfo", "thread_id"),
        resolveNestedJsonString(action, "reportEventInfo", "threadId"),
        resolveNestedJsonString(action, "extra", "thread_id"),
        resolveNestedJsonString(action, "extra", "threadId"),
        resolveNestedJsonString(action, "last_run", "thread_id"),
        resolveNestedJsonString(action, "last_run", "threadId"),
        resolveNestedJsonString(action, "lastRun", "thread_id"),
        resolveNestedJsonString(action, "lastRun", "threadId"),
        findArtifactField(action, "thread_id"),
        findArtifactField(action, "threadId"),
        action.generateId
    ).orEmpty()

    /**
     * resource_type is always "video". run_id and artifactId appear only when non-blank, so with
     * neither the JSON holds resource_type alone.
     */
    private fun buildArtifactJson(action: ProductHistoryAction, artifactId: String): String = JSONObject().apply {
        put("resource_type", "video")
        putIfNotBlank(this, "run_id", resolveRunId(action))
        putIfNotBlank(this, "artifactId", artifactId)
    }.toString()

    /**
     * Order matters because later puts override earlier ones. Report params are copied first, then
     * business_extra is replaced, the history entrance keys are forced, the direct context is
     * merged, editType is removed, and generate and item ids are added last.
     */
    private fun buildTrackingParams(action: ProductHistoryAction): Map<String, Any?> {
        val resultId = resolveResultId(action, null)
        return linkedMapOf<String, Any?>().also { params ->
            params.putAll(action.reportParams)
            // Removed before the replacement so an old value from reportParams is not kept when
            // toVipBusinessExtraParams returns null.
            params.remove("business_extra")
            action.toVipBusinessExtraParams()?.let { businessExtra ->
                params["business_extra"] = businessExtra.toMap()
            }
            params["enterFrom"] = "click_history"
            params["enter_from"] = "click_history"
            params["entranceFrom"] = "history"
            params["entrance_from"] = "history"
            putIfNotBlank(params, "pippit_asset_id", resolvePippitAssetId(action))
            params["tabName"] = "history"
            params["pageFrom"] = "history"
            params["page_from"] = "history"
            params["tab_name"] = "history"
            // Merged after the fixed history keys, so the context may override them. editType is
            // removed afterwards, so it never survives even if the context supplies it.
            params.putAll(ProductHistoryDirectTrackingContext.buildParams(action))
            params.remove("editType")
            action.generateId?.let {
                params["generate_id"] = it
                params["generateId"] = it
            }
            action.generateVersion?.let {
                // The version is stored as a Long under both key spellings.
                val version = it.toLong()
                params["generate_version"] = version
                params["generateVersion"] = version
            }
            // This id comes from resolveResultId with no fallback, which prefers the render task
            // id. It can therefore differ from the result id chosen in buildPayload, and it is
            // omitted when blank.
            putIfNotBlank(params, "generateItemId", resultId)
            putIfNotBlank(params, "generate_item_id", resultId)
            putIfNotBlank(params, "material_id", resultId)
            putIfNotBlank(params, "materialId", resultId)
        }
    }

    /**
     * appendQueryParams skips blank values, so an empty generate_id or session_id is left out of
     * the URL rather than appended empty.
     */
    fun buildSchemaUrl(action: ProductHistoryAction): String {
        return appendQueryParams(
            baseUrl = "pippit://main/lynx?dynamic=3&bundle=template.js&channel=pippit_turbo_video_generator&theme=light&loading_bgcolor=00000000&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&present_style=over_full_screen&hide_nav_bar=1&hide_loading=1&support_gesture_exit=0&silent_load=1&enter_mode=none&exit_mode=none&current_page=agent_edit&immersive_mode=0&should_full_screen=0&status_bar_color=fbfbfb&with_asset=1",
            params = mapOf(
                "tab_name" to "history",
                "page_from" to "history",
                "entrance_from" to "history",
                "enter_from" to "click_history",
                "edit_type" to "instant_video",
                "generate_id" to action.generateId.orEmpty(),
                "session_id" to resolveSessionId(action)
            )
        )
    }

    /**
     * The render task id wins over raw and typed result ids. The fallback is used only when all of
     * them are blank.
     */
    private fun resolveResultId(action: ProductHistoryAction, fallback: String?): String? {
        return firstNonBlank(
            resolveRenderTaskId(action),
            action.rawAction["resultId"],
            action.rawAction["result_id"],
            action.resultId,
            fallback
        )
    }

    /**
     * There is no final default. A null result turns off the inspiration info and leaves run_id
     * out of shareExtra.
     */
    private fun resolveRunId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.reportParams["runId"],
            action.reportParams["run_id"],
            action.rawAction["runId"],
            action.rawAction["run_id"],
            resolveNestedJsonString(action, "run_queue_info", "run_id"),
            resolveNestedJsonString(action, "run_queue_info", "runId"),
            resolveNestedJsonString(action, "runQueueInfo", "run_id"),
            resolveNestedJsonString(action, "runQueueInfo", "runId"),
            resolveNestedJsonString(action, "RunQueueInfo", "run_id"),
            resolveNestedJsonString(action, "RunQueueInfo", "runId"),
            resolveNestedJsonString(action, "source_task_info", "run_id"),
            resolveNestedJsonString(action, "source_task_info", "runId"),
            resolveNestedJsonString(action, "sourceTaskInfo", "run_id"),
            resolveNestedJsonString(action, "sourceTaskInfo", "runId"),
            resolveNestedJsonString(action, "report_event_info", "run_id"),
            resolveNestedJsonString(action, "report_event_info", "runId"),
            resolveNestedJsonString(action, "reportEventInfo", "run_id"),
            resolveNestedJsonString(action, "reportEventInfo", "runId"),
            resolveNestedJsonString(action, "extra", "run_id"),
            resolveNestedJsonString(action, "extra", "runId"),
            resolveNestedJsonString(action, "last_run", "run_id"),
            resolveNestedJsonString(action, "last_run", "runId"),
            resolveNestedJsonString(action, "lastRun", "run_id"),
            resolveNestedJsonString(action, "lastRun", "runId"),
            findArtifactField(action, "run_id"),
            findArtifactField(action, "runId")
        )
    }

    /**
     * Keys are tried in order, and the first value that parses as a number wins. A non-numeric
     * value under one key falls through to the next. Parsing goes through Double, so "12.7" gives
     * 12.
     */
    private fun resolveNumeric(action: ProductHistoryAction, vararg keys: String): Long? {
        return keys.asSequence()
            .mapNotNull { resolveFirstValue(action, it)?.toDoubleOrNull()?.toLong() }
            .firstOrNull()
    }

    /**
     * The flat keys are read through resolveFirstValue first. After that, extra.arkVideoDurationMs
     * and video.duration must be integer strings, because toLongOrNull rejects "12.5".
     * video.duration is returned unscaled.
     */
    private fun resolveDurationMs(action: ProductHistoryAction): Long? {
        return resolveNumeric(
            action,
            "arkVideoDurationMs",
            "ark_video_duration_ms",
            "duration_ms",
            "durationMs",
            "video_duration_ms"
        ) ?: resolveNestedJsonString(action, "extra", "arkVideoDurationMs")?.toLongOrNull()
            ?: resolveNestedJsonString(action, "video", "duration")?.toLongOrNull()
    }

    /**
     * Priority is the explicit asset-id keys, then the material id or uri, then the action's typed
     * asset id after filtering. Each candidate except the last is normalized through normalizeId.
     */
    private fun resolveMaterialId(action: ProductHistoryAction): String? {
        val assetIdCandidate = toAssetIdentifier(resolveFirstValue(action, "asset_id", "assetId", "source_asset_id"))
        val uriCandidate = firstAssetIdentifier(resolveFirstValue(action, "materialId", "material_id"), resolveFirstValue(action, "uri"))
        val actionAssetId = toAssetIdentifier(action.assetId)
        val pippitAssetId = resolvePippitAssetId(action)
        // When there is no raw render task id, the typed resultId serves as the task id for the
        // comparison below.
        val renderTaskId = firstNonBlank(resolveRenderTaskId(action), action.resultId)
        // The action's own asset id is ignored when it only repeats the task/result id or the Pippit asset id.
        val actionAssetIdFiltered = if (actionAssetId != null && actionAssetId != renderTaskId && actionAssetId != pippitAssetId) actionAssetId else null
        return firstNonBlank(assetIdCandidate, uriCandidate, actionAssetIdFiltered)
    }

    /**
     * The raw keys come first, then the asset_identifier JSON, then the video JSON. Each candidate
     * is normalized, and the first that survives wins.
     */
    private fun resolvePippitAssetId(action: ProductHistoryAction): String? {
        return firstAssetIdentifier(
            action.rawAction["pippitAssetId"],
            action.rawAction["pippit_asset_id"],
            resolveNestedJsonString(action, "asset_identifier", "pippitAssetId"),
            resolveNestedJsonString(action, "asset_identifier", "pippit_asset_id"),
            resolveNestedJsonString(action, "video", "pippitAssetId"),
            resolveNestedJsonString(action, "video", "pippit_asset_id")
        )
    }

    /**
     * The typed resultUrl comes first, then the video JSON from preview to download URL, then the
     * raw keys in the same order. A download URL can therefore serve as the preview when nothing
     * else exists.
     */
    private fun resolvePreviewUrl(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.resultUrl,
            resolveNestedJsonString(action, "video", "preview_url"),
            resolveNestedJsonString(action, "video", "previewUrl"),
            resolveNestedJsonString(action, "video", "url"),
            resolveNestedJsonString(action, "video", "download_url"),
            resolveNestedJsonString(action, "video", "downloadUrl"),
            action.rawAction["preview_url"],
            action.rawAction["previewUrl"],
            action.rawAction["url"],
            action.rawAction["download_url"],
            action.rawAction["downloadUrl"]
        )
    }

    /**
     * There is no typed field and no preview fallback here; each caller supplies its own fallback.
     */
    private fun resolveDownloadUrl(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.rawAction["download_url"],
            action.rawAction["downloadUrl"],
            resolveNestedJsonString(action, "video", "download_url"),
            resolveNestedJsonString(action, "video", "downloadUrl")
        )
    }

    /**
     * Used only by buildVideoList. buildPayload builds its own cover chain, which has a different
     * order and a preview-URL fallback.
     */
    private fun resolveCoverUrl(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.coverUrl,
            resolveNestedJsonString(action, "video", "cover_url"),
            resolveNestedJsonString(action, "video", "coverUrl"),
            resolveNestedJsonString(action, "video", "cover_preview_url"),
            resolveNestedJsonString(action, "video", "coverPreviewUrl"),
            action.rawAction["cover_url"],
            action.rawAction["coverUrl"],
            action.rawAction["cover_preview_url"],
            action.rawAction["coverPreviewUrl"]
        )
    }

    /**
     * The source is trimmed first. A null source matches neither case-insensitive comparison
     * below.
     */
    private fun resolveInspirationType(action: ProductHistoryAction): String {
        val source = firstNonBlank(
            action.rawAction["inspirationType"],
            action.rawAction["inspiration_type"],
            action.rawAction["taskType"],
            action.rawAction["task_type"],
            action.rawAction["type"],
            action.rawAction["editType"],
            action.rawAction["edit_type"],
            action.generateType
        )?.trim()

        return when {
            // DIRECT wins even when challenge flags are set. Otherwise any challenge-like type or
            // truthy flag gives CHALLENGE, and everything else, including null, gives VIDEO_PART.
            source.equals("DIRECT", ignoreCase = true) -> "DIRECT"
            isChallengeLike(source) || isGuguSource(action) -> "CHALLENGE"
            else -> "VIDEO_PART"
        }
    }

    /**
     * Both nested maps are serialized to JSON strings before mapToInspirationInfo parses the whole
     * map. specifiedResultPlatform is then cleared on the copy.
     */
    private fun buildInspirationInfo(action: ProductHistoryAction, resultId: String, previewCoverUrl: String): UgcInspirationInfo {
        val threadId = resolveSessionId(action)
        val runId = resolveRunId(action)
        // Falls back to the payload's result id, so result_id is set whenever that id is
        // non-blank.
        val renderTaskId = resolveResultId(action, resultId)
        val sourceTaskInfo = linkedMapOf<String, Any?>().apply {
            putIfNotBlank(this, "thread_id", threadId)
            putIfNotBlank(this, "run_id", runId)
            putIfNotBlank(this, "result_id", renderTaskId)
        }
        val extraInfo = buildTrackingParams(action)
        val extra = linkedMapOf<String, Any?>().apply {
            put("itemType", "video")
            // Written as a string, "0" when the version is absent.
            put("generateVersion", action.generateVersion?.toString().orEmpty().ifBlank { "0" })
            put("reportParams", extraInfo)
            putIfNotBlank(this, "coverUrl", previewCoverUrl)
            putIfNotBlank(this, "thumbUrl", previewCoverUrl)
        }
        val inspirationType = resolveInspirationType(action)
        // Both the session id and the run id are required. Because the session id can fall back to
        // generateId, a missing run id alone is enough to turn this off.
        val enable = threadId.isNotBlank() && !runId.isNullOrBlank()
        return mapToInspirationInfo(
            mapOf(
                "inspirationType" to inspirationType,
                "sourceTaskInfo" to toJsonString(sourceTaskInfo),
                "title" to "",
                "version" to resolveVersion(inspirationType),
                "enable" to enable,
                "extra" to toJsonString(extra)
            ),
            null
        ).copy(specifiedResultPlatform = null)
    }

    /**
     * DIRECT and CHALLENGE share version "1". Every other type, including VIDEO_PART from
     * resolveInspirationType, gets "2.1".
     */
    private fun resolveVersion(inspirationType: String?): String {
        return if (inspirationType.equals("DIRECT", ignoreCase = true)) {
            "1"
        } else if (inspirationType.equals("CHALLENGE", ignoreCase = true)) {
            "1"
        } else {
            "2.1"
        }
    }

    /**
     * For each key in turn, searches six places: raw map, report params, video JSON,
     * video.metadata, image JSON and asset_identifier JSON. All six places are checked for the
     * first key before the second key is tried.
     */
    fun resolveFirstValue(action: ProductHistoryAction, vararg keys: String): String? {
        keys.forEach { key ->
            val value = firstNonBlank(
                action.rawAction[key],
                action.reportParams[key],
                resolveNestedJsonString(action, "video", key),
                resolveNestedJsonField(action, "video", "metadata", key),
                resolveNestedJsonString(action, "image", key),
                resolveNestedJsonString(action, "asset_identifier", key)
            )
            // This return inside the inline forEach lambda exits resolveFirstValue itself, not
            // just the loop body.
            if (value != null) {
                return value
            }
        }
        return null
    }

    /**
     * entry_list is preferred, and entryList is read only when entry_list is blank. The value must
     * be a JSON array of objects that each contain an "artifact" object. Malformed JSON yields
     * null through runCatching.
     */
    private fun findArtifactField(action: ProductHistoryAction, key: String): String? {
        return runCatching {
            val entryList = action.rawAction["entry_list"].orEmpty().ifBlank { action.rawAction["entryList"].orEmpty() }
            if (entryList.isBlank()) {
                null
            } else {
                val jsonArray = JSONArray(entryList)
                for (index in 0 until jsonArray.length()) {
                    val obj = jsonArray.optJSONObject(index) ?: continue
                    val artifact = obj.optJSONObject("artifact") ?: continue
                    // The labelled return exits runCatching with the first non-blank value,
                    // skipping the remaining entries.
                    artifact.optString(key).takeIf { it.isNotBlank() }?.let { return@runCatching it }
                }
                null
            }
        }.getOrNull()
    }

    /**
     * Reads two levels deep: parent JSON string, then child object, then field. A missing child, a
     * blank field or bad JSON all give null.
     */
    private fun resolveNestedJsonField(action: ProductHistoryAction, parentKey: String, childKey: String, field: String): String? {
        return runCatching {
            val parentRaw = action.rawAction[parentKey].orEmpty()
            if (parentRaw.isBlank()) {
                null
            } else {
                val child = JSONObject(parentRaw).optJSONObject(childKey) ?: return@runCatching null
                child.optString(field).takeIf { it.isNotBlank() }
            }
        }.getOrNull()
    }

    /**
     * Builds a one-element array describing the current video. A non-blank referenceAssetId takes
     * precedence over the resolved material id.
     */
    private fun buildVideoList(action: ProductHistoryAction, referenceAssetId: String?): JSONArray {
        val assetId = firstAssetIdentifier(referenceAssetId, resolveMaterialId(action))
        val pippitAssetId = resolvePippitAssetId(action)
        // Kept separate from assetId. It is taken from the raw material keys or uri, then the
        // typed resultId.
        val materialId = firstNonBlank(
            resolveFirstValue(action, "materialId", "material_id"),
            resolveFirstValue(action, "uri"),
            action.resultId
        )
        val durationMs = resolveDurationMs(action)
        return JSONArray().put(
            JSONObject().apply {
                putIfNotBlank(this, "assetId", assetId)
                putIfNotBlank(this, "materialId", materialId)
                putIfNotBlank(this, "pippitAssetId", pippitAssetId)
                putIfNotBlank(this, "url", resolvePreviewUrl(action))
                // Falls back to the preview URL, which matches the fallback in buildPayload.
                putIfNotBlank(this, "downloadUrl", resolveDownloadUrl(action) ?: resolvePreviewUrl(action))
                putIfNotBlank(this, "coverUrl", resolveCoverUrl(action))
                // Stored in both milliseconds and seconds, so 12500 gives durationMs 12500 and
                // duration 12.5.
                durationMs?.let {
                    put("durationMs", it)
                    put("duration", it / 1000.0)
                }
                resolveNumeric(action, "width")?.let { put("width", it) }
                resolveNumeric(action, "height")?.let { put("height", it) }
            }
        )
    }

    /**
     * Note that the share generateId is the resolved session id, not action.generateId.
     */
    private fun buildShareParams(action: ProductHistoryAction, resultId: String, assetId: String): Map<String, Any?> {
        val renderTaskId = resolveRenderTaskId(action)
        val generateIdentity = firstNonBlank(
            resolveFirstValue(action, "generateIdentity", "generate_identity"),
            resolveFirstValue(action, "vid", "VID"),
            renderTaskId,
            resultId
        ).orEmpty()
        // The render task id is preferred, then the generate identity, then the result id. An
        // empty string results only if all three are blank.
        val generateItemId = firstNonBlank(renderTaskId, generateIdentity, resultId).orEmpty()
        val artifactId = resolveArtifactId(action)
        val pippitAssetId = resolvePippitAssetId(action)
        return linkedMapOf<String, Any?>().apply {
            put("generateId", resolveSessionId(action))
            put("generateIdentity", generateIdentity)
            ProductHistoryDirectTrackingContext.getEditType(action)?.let { put("editType", it) }
            put("shareType", "generate_item_share")
            put("scene", "agent_tool")
            // Always present. When no artifact id exists, only the artifactId key inside the JSON
            // is missing.
            put("shareExtra", buildArtifactJson(action, artifactId.orEmpty()))
            // Fixed to VIDEO_PART, whatever resolveInspirationType returns for the same action.
            put("homeInputType", "VIDEO_PART")
            put("generateItemId", generateItemId)
            put("materialId", resultId)
            put("contentType", "video")
            action.generateVersion?.let { put("generateVersion", it.toLong().toString()) }
            putIfNotBlank(this, "assetId", assetId)
            putIfNotBlank(this, "pippitAssetId", pippitAssetId)
            putIfNotBlank(this, "artifactId", artifactId)
            putIfNotBlank(this, "renderTaskId", renderTaskId)
        }
    }

    /**
     * Checks the flat keys first, then the artifact JSON, then the video JSON, and finally the
     * entry-list artifacts.
     */
    private fun resolveArtifactId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            resolveFirstValue(action, "artifactId", "artifact_id"),
            resolveNestedJsonString(action, "artifact", "artifactId"),
            resolveNestedJsonString(action, "artifact", "artifact_id"),
            resolveNestedJsonString(action, "video", "artifactId"),
            resolveNestedJsonString(action, "video", "artifact_id"),
            findArtifactField(action, "artifactId"),
            findArtifactField(action, "artifact_id")
        )
    }

    /**
     * Read only from the raw map, under four spellings, with renderTaskId first.
     */
    private fun resolveRenderTaskId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.rawAction["renderTaskId"],
            action.rawAction["render_task_id"],
            action.rawAction["taskId"],
            action.rawAction["task_id"]
        )
    }

    /**
     * Post-tool options are checked first, so a key that ProductHistoryVideoPostToolSupport
     * supports is handled there even if a later branch would also match. ext is used only in the
     * trim branch.
     */
    private fun buildActionParams(action: ProductHistoryAction, option: AgentImageInfo.Action, ext: Map<String, Any?>): JSONObject? {
        val videoParams = ProductHistoryTurboVideoInitParams
        return when {
            ProductHistoryVideoPostToolSupport.isSupportedOption(option.key) -> ProductHistoryVideoPostToolParams.buildVideoPostParams(action, option)
            // The trim helper's asset id is preferred inside the video list, and the resolved
            // duration and the caller's extras are passed along too.
            option.key == "trim_video" -> ProductHistoryTurboTrimVideoSupport.applyTrimVideoParams(
                baseParams = videoParams.buildParams(action),
                videos = buildVideoList(action, ProductHistoryTurboTrimVideoSupport.resolveAssetId(action)),
                duration = resolveDurationMs(action),
                extra = ext
            )
            // This yields the same params as the else branch, which catches every key not matched
            // above.
            option.key == "requirement_change" -> videoParams.buildParams(action)
            // The reference branch uses orderedParamKeys and the extend branch uses
            // defaultParamKeys. Both attach the video list with no asset-id override.
            option.key == "name_reference" -> videoParams.buildParamsForKeys(action, videoParams.orderedParamKeys).apply {
                put("videos", buildVideoList(action, null))
            }
            option.key == "extend_video" -> videoParams.buildParamsForKeys(action, videoParams.defaultParamKeys).apply {
                put("videos", buildVideoList(action, null))
                // A fixed extension prompt is sent. realVideoDuration is set only when the
                // duration is known.
                put("prompt", "将【@视频1】延长；")
                resolveDurationMs(action)?.let { put("realVideoDuration", it) }
            }
            else -> videoParams.buildParams(action)
        }
    }

    /**
     * Returns the first value that normalizes to non-null, or null if none does.
     */
    private fun firstAssetIdentifier(vararg values: String?): String? = values.firstNotNullOfOrNull { toAssetIdentifier(it) }

    /**
     * Delegates to normalizeId with no other transformation.
     */
    private fun toAssetIdentifier(value: String?): String? = normalizeId(value)

    /**
     * Only "1" or a case-insensitive "true" count. "yes", "0" and null are all false.
     */
    private fun isTruthy(value: String?): Boolean {
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    private fun isChallengeLike(type: String?): Boolean {
        return type.equals("CHALLENGE", ignoreCase = true) ||
            type.equals("challenge", ignoreCase = true) ||
            type.equals("remix", ignoreCase = true)
    }

    /**
     * An exact, case-sensitive match, so "video_part" does not qualify.
     */
    private fun isVideoGenType(type: String?): Boolean {
        return type == "TurboVideoGen" || type == "VIDEO_PART"
    }

    /**
     * A single truthy flag in either the raw map or the report params is enough.
     */
    private fun isGuguSource(action: ProductHistoryAction): Boolean {
        return listOf(
            action.rawAction["isGugu"],
            action.rawAction["is_gugu"],
            action.rawAction["isChallenge"],
            action.rawAction["is_challenge"],
            action.rawAction["isRemix"],
            action.rawAction["is_remix"],
            action.rawAction["isFromGuguAd"],
            action.rawAction["is_from_gugu_ad"],
            action.reportParams["isGugu"],
            action.reportParams["is_gugu"],
            action.reportParams["isChallenge"],
            action.reportParams["is_challenge"],
            action.reportParams["isRemix"],
            action.reportParams["is_remix"]
        ).any(::isTruthy)
    }

    /**
     * An absent or blank parent gives null, malformed JSON gives null, and an empty child value
     * gives null. optString turns non-string values into text, so a number 720 becomes "720".
     */
    private fun resolveNestedJsonString(action: ProductHistoryAction, parentKey: String, childKey: String): String? {
        return runCatching {
            val parentRaw = action.rawAction[parentKey].orEmpty()
            if (parentRaw.isBlank()) null else JSONObject(parentRaw).optString(childKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    /**
     * Blank values are skipped rather than appended as empty parameters, and appendQueryParameter
     * encodes each key and value.
     */
    private fun appendQueryParams(baseUrl: String, params: Map<String, String>): String {
        val uriBuilder = Uri.parse(baseUrl).buildUpon()
        params.forEach { (key, value) ->
            if (value.isNotBlank()) {
                uriBuilder.appendQueryParameter(key, value)
            }
        }
        return uriBuilder.build().toString()
    }

    /**
     * Whitespace-only strings count as absent. The winning value is returned untrimmed.
     */
    private fun firstNonBlank(vararg values: String?): String? = values.firstOrNull { !it.isNullOrBlank() }

    /**
     * Nested maps in the value, such as the tracking params, become nested JSON objects.
     */
    private fun toJsonString(value: Map<String, Any?>): String = JSONObject(value).toString()

    /**
     * Blank values leave the key absent rather than set to an empty string.
     */
    private fun putIfNotBlank(target: JSONObject, key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            target.put(key, value)
        }
    }

    /**
     * Same rule for mutable maps: a blank value never overwrites or adds the key.
     */
    private fun putIfNotBlank(target: MutableMap<String, Any?>, key: String, value: String?) {
        if (!value.isNullOrBlank()) {
            target[key] = value
        }
    }
}
