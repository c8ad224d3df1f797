/*
 * Builds and sends analytics events for the unified agent's thread page, thread history and
 * generated-item actions. Page-level actions go through reportAction. Item actions go through
 * trackGenerateItemAction, with trackExportStatus and trackThreadHistory building their own events
 * the same way. Each starts from buildReportParams(config), layers more parameters into a
 * LinkedHashMap, resolves tab_name, page_from and entrance_from with fixed fallbacks, and passes
 * typed fields plus the whole map as JSON to a reporter. Later writes overwrite earlier ones, so
 * the order of the merge steps decides which source a key comes from. Values are read back through
 * getStringParam and getIntParam, which treat blank strings as absent.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.report.pippit.AgentThreadHistoryPageReporter
import com.bytedance.dreamina.report.pippit.AgentThreadPageReporter
import com.bytedance.dreamina.report.pippit.GenerateItemActionReporter
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.reportButtonClick
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.data.UnifiedAgentArtifactTrackingContextResolver
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectArtifactTracking
import com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectTrackingContext
import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentExitReportParams
import com.bytedance.pippit.unifiedagent.impl.tracking.UnifiedAgentGenerationTrackingIdentity
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no mutable state: every call builds its own payload map, so calls do not affect one
 * another.
 */
object UnifiedAgentArtifactTrackHelper {

    // Values accepted for tab_name and page_from; anything else falls back to "other".
    private val tabNames = setOf(
        "creation",
        "history",
        "inspiration",
        "inspiration_detail",
        "other",
    )

    /**
     * Sends an AgentThreadPageReporter event for a thread-page action. The exit params are put
     * last, so they override everything computed before them, including the resolved tab_name and
     * model_type. Regenerate and skip also send a button click.
     */
    fun reportAction(
        action: String,
        config: UnifiedAgentPageConfig?,
        isRun: Boolean = false,
        runId: String? = null,
        runNumber: String? = null,
        modelType: String? = null,
        templateInfo: String? = null,
        skillId: String? = null,
        params: UnifiedAgentExitReportParams? = null,
        trackingTag: String? = null,
    ) {
        // Empty when config is null. putIfBlank then stores "", which getStringParam reads as
        // absent, so the reporter receives "" through orEmpty.
        val threadId = config?.threadId.orEmpty()
        // Copies the map, so the steps below never mutate the map buildReportParams returned.
        val payload = LinkedHashMap<String, Any?>(buildReportParams(config))
        // Runs before the resolvers below, so any tab_name, page_from or entrance_from it writes
        // becomes their first candidate.
        CanvasProjectArtifactTracking.putActionTracking(payload, config, action, trackingTag)
        // A payload tab_name of "history" is kept. A value outside tabNames, such as "feed", moves
        // on to enterFrom, scene and the reporter tab in turn, and ends at "other".
        payload["tab_name"] = resolveTabName(payload, config)
        payload["edit_type"] = "integrated_agent"
        // Unlike the tab name, there is no reporter-page fallback, and current_page is also
        // accepted as a source.
        payload["page_from"] = resolvePageFrom(payload, config)
        payload["entrance_from"] = resolveEntranceFrom(payload, config)
        // thread_id and generate_id take config.threadId only when the merged params left them
        // blank, while is_run is always overwritten.
        payload.putIfBlank("thread_id", threadId)
        payload["is_run"] = if (isRun) "1" else "0"
        payload.putIfBlank("generate_id", threadId)
        // A blank or null runId leaves any run_id already present from the merged params
        // untouched; the same holds for runNumber.
        runId?.takeIf { it.isNotBlank() }?.let {
            payload["run_id"] = it
        }
        runNumber?.takeIf { it.isNotBlank() }?.let {
            payload["run_number"] = it
        }
        // The modelType, templateInfo and skillId arguments only fill gaps; non-blank values from
        // the merged params win over them.
        payload.putIfBlank("model_type", modelType)
        payload.putIfBlank("template_info", templateInfo)
        payload.putIfBlank("skill_id", skillId)
        // For "back", model_type defaults to auto_select. The last_* keys are seeded with "",
        // which toJson keeps, so they reach the JSON as empty strings even though getStringParam
        // reads them as absent.
        if (action == "back") {
            payload.putIfBlank("model_type", "auto_select")
            payload.putIfBlank("last_run_id", "")
            payload.putIfBlank("last_generate_id", "")
            payload.putIfBlank("last_generate_item_id", "")
        }
        // Put after every default and resolved value, so anything the exit params contain takes
        // precedence in both the JSON and the typed fields.
        params?.toMap()?.let { payload.putAll(it) }
        // The typed fields are read back from the payload rather than taken from the arguments, so
        // overrides from params and the tracking helpers are what get reported. The same payload
        // also goes out as JSON.
        AgentThreadPageReporter(
            action = action,
            tabName = payload.getStringParam("tab_name").orEmpty(),
            editType = "integrated_agent",
            pageFrom = payload.getStringParam("page_from").orEmpty(),
            entranceFrom = payload.getStringParam("entrance_from").orEmpty(),
            threadId = payload.getStringParam("thread_id").orEmpty(),
            isRun = payload.getStringParam("is_run").orEmpty(),
            generateId = payload.getStringParam("generate_id").orEmpty(),
            runId = payload.getStringParam("run_id"),
            runNumber = payload.getStringParam("run_number"),
            generateMode = payload.getStringParam("generate_mode"),
            templateInfo = payload.getStringParam("template_info"),
            placementName = payload.getStringParam("placement_name"),
            marketingSetInfo = payload.getStringParam("marketing_set_info"),
            modelType = payload.getStringParam("model_type"),
            contentId = payload.getStringParam("content_id"),
            templateId = payload.getStringParam("template_id"),
            hookId = payload.getStringParam("hook_id"),
            marketingVideoVisualStyleId = payload.getStringParam("marketing_video_visual_style_id"),
            skillId = payload.getStringParam("skill_id"),
        ).report(payload.toJson())
        // Only regenerate and skip also produce a button click with current_page agent_thread;
        // every other action sends just the page event.
        if (action == "regenerate" ||
            action == "skip"
        ) {
            val entranceFrom = payload.getStringParam("entrance_from").orEmpty()
            // When entrance_from is drama or drama_remix, the click is skipped and only the page
            // event above is sent.
            if (entranceFrom != "drama" && entranceFrom != "drama_remix") {
                // actualModelType prefers actual_model_type and falls back to model_type, which by
                // now holds the modelType argument or a value from params.
                reportButtonClick(
                    action,
                    currentPage = "agent_thread",
                    editType = "integrated_agent",
                    entranceFrom = entranceFrom,
                    threadId = payload.getStringParam("thread_id"),
                    generateMode = payload.getStringParam("generate_mode"),
                    tabName = payload.getStringParam("tab_name").orEmpty(),
                    pageFrom = payload.getStringParam("page_from").orEmpty(),
                    generateId = payload.getStringParam("generate_id").orEmpty(),
                    templateInfo = payload.getStringParam("template_info"),
                    runId = payload.getStringParam("run_id"),
                    runNumber = payload.getStringParam("run_number"),
                    actualModelType = payload.getStringParam("actual_model_type")
                        ?: payload.getStringParam("model_type"),
                )
            }
        }
    }

    /**
     * Matches "gif" exactly, with no lowercasing as in trackArtifactAction, and writes a thread
     * history event instead of a generate-item event. Every other key is ignored.
     */
    fun trackGifAction(
        config: UnifiedAgentPageConfig?,
        actionKey: String,
        artifact: UnifiedAgentWithMetaArtifact,
    ) {
        if (actionKey != "gif") return
        trackThreadHistory(
            action = "image_to_live",
            config = config,
            list = listOf(artifact),
        )
    }

    /**
     * Show event for one artifact, using the generate-item defaults of page_from
     * generate_item_preview and page_type cover, with no gui fields.
     */
    fun trackShow(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String,
        trackingSource: String?,
    ) {
        trackGenerateItemAction(
            action = "show",
            config = config,
            list = listOf(artifact),
            editType = editType,
            trackingSource = trackingSource,
        )
    }

    /**
     * Grid actions not listed in the when send nothing.
     */
    fun trackGridAction(
        config: UnifiedAgentPageConfig?,
        action: UnifiedAgentArtifactGridAction,
        list: List<UnifiedAgentWithMetaArtifact>,
        editType: String,
        trackingSource: String?,
    ) {
        when (action) {
            UnifiedAgentArtifactGridAction.SAVE_ALL -> {
                // SAVE_ALL is reported as a download only when the list holds exactly one
                // artifact. With zero or several artifacts, no event is sent.
                if (list.size == 1) {
                    trackDownload(
                        config = config,
                        artifact = list.first(),
                        editType = editType,
                        trackingSource = trackingSource,
                    )
                }
            }

            // gui_item_type reflects the whole list: one video and one still image give
            // "video&image".
            UnifiedAgentArtifactGridAction.ADD_TO_CHAT -> {
                trackGenerateItemAction(
                    action = "add_to_conversation",
                    config = config,
                    list = list,
                    guiName = "add_to_conversation",
                    guiItemType = resolveListType(list),
                    editType = editType,
                    trackingSource = trackingSource,
                )
            }

            // gui_item_type is fixed to "image" here whatever the list contains, and generate_mode
            // still comes from the artifacts themselves.
            UnifiedAgentArtifactGridAction.BATCH_TO_VIDEO -> {
                trackGenerateItemAction(
                    action = "image_to_live",
                    config = config,
                    list = list,
                    guiName = "image_to_live",
                    guiItemType = "image",
                    editType = editType,
                    trackingSource = trackingSource,
                )
            }

            // The event action is image_to_video while gui_name is generate_video.
            UnifiedAgentArtifactGridAction.MERGE_VIDEO -> {
                trackGenerateItemAction(
                    action = "image_to_video",
                    config = config,
                    list = list,
                    guiName = "generate_video",
                    guiItemType = "image",
                    editType = editType,
                    trackingSource = trackingSource,
                )
            }

            else -> Unit
        }
    }

    /**
     * Keys are matched after lowercase(), so "HD" and "hd" report the same. Unknown keys send
     * nothing. generatesame reports as retry with gui_name generate_similar. editmore goes through
     * trackEdit, with no gui fields. The tool keys in the last branch report under their own
     * lowercased name, with gui_name from resolveCapability.
     */
    fun trackArtifactAction(
        config: UnifiedAgentPageConfig?,
        actionKey: String,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent",
        displayLocation: String? = null,
    ) {
        // The "gif" branch here sends a generate-item event, while trackGifAction sends a thread
        // history event for the same key.
        when (actionKey.lowercase()) {
            "gif" -> trackGenerateItemAction(
                action = "image_to_live",
                config = config,
                list = listOf(artifact),
                guiName = "image_to_live",
                guiItemType = "image",
                editType = editType,
                displayLocation = displayLocation,
            )

            "hd" -> trackGenerateItemAction(
                action = "ultra_hd",
                config = config,
                list = listOf(artifact),
                guiName = "ultra_hd",
                guiItemType = "image",
                editType = editType,
                displayLocation = displayLocation,
            )

            "video_upscale" -> trackGenerateItemAction(
                action = "set_resolution_generate",
                config = config,
                list = listOf(artifact),
                guiName = "set_resolution_generate",
                guiItemType = "video",
                editType = editType,
                displayLocation = displayLocation,
            )

            "subtitle_erase" -> trackGenerateItemAction(
                action = "erase_subtitles",
                config = config,
                list = listOf(artifact),
                guiName = "erase_subtitles",
                guiItemType = "video",
                editType = editType,
                displayLocation = displayLocation,
            )

            "generatesame" -> trackGenerateItemAction(
                action = "retry",
                config = config,
                list = listOf(artifact),
                guiName = "generate_similar",
                guiItemType = resolveArtifactType(artifact),
                editType = editType,
                displayLocation = displayLocation,
            )

            "editmore" -> trackEdit(
                config = config,
                artifact = artifact,
                editType = editType,
                displayLocation = displayLocation,
            )

            "addtochat" -> trackGenerateItemAction(
                action = "add_to_conversation",
                config = config,
                list = listOf(artifact),
                guiName = "add_to_conversation",
                guiItemType = resolveArtifactType(artifact),
                editType = editType,
                displayLocation = displayLocation,
            )

            "video_matting",
            "image_parse",
            "image_panorama",
            "video_parse",
            "remove_background",
            -> trackGenerateItemAction(
                action = actionKey.lowercase(),
                config = config,
                list = listOf(artifact),
                guiName = UnifiedAgentBasicArtifactToolCommandBuilder.resolveCapability(actionKey.lowercase()),
                guiItemType = resolveArtifactType(artifact),
                editType = editType,
                displayLocation = displayLocation,
            )
        }
    }

    /**
     * Sends an export status event for one artifact. Merge order is config params, then the
     * artifact's params, then the project tracking map, after which CanvasProjectArtifactTracking
     * removes its keys. Unlike trackGenerateItemAction, there is no attribution merge and no gui
     * or source_kind fields, and costTime and failReason come straight from the arguments.
     */
    fun trackExportStatus(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        status: String,
        duration: Long? = null,
        failReason: String? = null,
        editType: String = "integrated_agent",
        pageFrom: String = "generate_item_preview",
    ) {
        // Copied into a fresh map, so the source map from buildReportParams is left unchanged.
        val payload = LinkedHashMap<String, Any?>(buildReportParams(config))
        payload.putAll(artifact.reportParams)
        payload.putAll(CanvasProjectTrackingContext.buildProjectTrackingMap(config))
        CanvasProjectArtifactTracking.removeTrackingKeys(payload, config)
        // Always written, as "" when the artifact has no search_id, which replaces any search_id
        // that came from config.
        payload["search_id"] = artifact.reportParams["search_id"].orEmpty()
        payload["tab_name"] =
            resolveTabName(payload, config).ifBlank { "other" }
        payload["page_from"] = pageFrom
        // Prefers the artifact's own edit_type. The reporter's editorType and editType arguments
        // still use the editType parameter.
        payload["edit_type"] = artifact.reportParams["edit_type"] ?: editType
        // Removed first, so a generate_mode merged from params is dropped when none can be
        // resolved for this artifact.
        payload.remove("generate_mode")
        UnifiedAgentGenerationTrackingIdentity.resolveGenerateMode(artifact)?.let {
            payload["generate_mode"] = it
        }
        payload["entrance_from"] = resolveEntranceFrom(payload, config)
        // Copies model_type into actual_model_type only when the latter is missing or blank.
        if (payload.getStringParam("actual_model_type").isNullOrBlank()) {
            payload.getStringParam("model_type")?.let {
                payload["actual_model_type"] = it
            }
        }
        // generate_id is overwritten only when a value resolves; otherwise the merged value stays.
        UnifiedAgentGenerationTrackingIdentity
            .resolveGenerateId(config, artifact)
            ?.let { payload["generate_id"] = it }
        // A string "3" becomes Int 3; a missing or unparseable value such as "abc" becomes 1.
        payload["generate_version"] = payload.getIntParam("generate_version") ?: 1
        val itemId = artifact.artifactPart.resolveItemId()
        payload["generate_item_id"] = itemId
        payload["item_type"] = resolveArtifactType(artifact)
        // item_type and content_type use resolveListType, while export_item_type below only checks
        // for video. An audio-only artifact gets content_type "audio" but export_item_type
        // "image".
        payload["content_type"] = resolveArtifactType(artifact)
        payload["item_info"] = buildItemInfo(artifact)
        CanvasProjectArtifactTracking.putThreadId(payload, config, artifact.threadId)
        artifact.runId.takeIf { it.isNotBlank() }?.let {
            payload["run_id"] = it
        }
        // run_number is written only for positive numbers, so 0 leaves any merged value in place.
        artifact.runNumber.takeIf { it > 0 }?.let {
            payload["run_number"] = it.toString()
        }
        artifact.messageId.takeIf { it.isNotBlank() }?.let {
            payload["message_id"] = it
        }
        artifact.artifactPart.artifact?.artifactId
            ?.takeIf { it.isNotBlank() }
            ?.let { payload["artifact_id"] = it }
        artifact.artifactPart.pippitAssetId
            ?.takeIf { it.isNotBlank() }
            ?.let { payload["pippit_asset_id"] = it }
        payload["feature_scene"] = "unifiedAgent"
        payload["export_item_type"] = resolveContentType(artifact)
        // Each id exists only when the matching image or video part exists, so an artifact with
        // both parts reports both ids.
        resolveExportPictureId(artifact)?.let { payload["export_picture_id"] = it }
        resolveExportVideoId(artifact)?.let { payload["export_video_id"] = it }
        // The fail reason goes into the JSON only when non-blank, while the reporter's failReason
        // argument gets it unfiltered.
        failReason?.takeIf { it.isNotBlank() }?.let {
            payload["fail_reason"] = it
        }
        ExportStatusReporter(
            status = status,
            tabName = payload.getStringParam("tab_name").orEmpty(),
            editorType = editType,
            editType = editType,
            entranceFrom = payload.getStringParam("entrance_from").orEmpty(),
            pageFrom = payload.getStringParam("page_from").orEmpty(),
            exportVideoId = payload.getStringParam("export_video_id"),
            templateInfo = payload.getStringParam("template_info"),
            placementName = payload.getStringParam("placement_name"),
            generateId = payload.getStringParam("generate_id").orEmpty(),
            generateVersion = payload.getIntParam("generate_version") ?: 1,
            generateItemId = payload.getStringParam("generate_item_id"),
            itemInfo = payload.getStringParam("item_info"),
            exportItemType = payload.getStringParam("export_item_type"),
            exportPictureId = payload.getStringParam("export_picture_id"),
            costTime = duration,
            failReason = failReason,
        ).report(payload.toJson())
    }

    /**
     * Full-screen event with the generate-item defaults for page_from and page_type.
     */
    fun trackFullScreen(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent",
        trackingSource: String? = null,
    ) {
        trackGenerateItemAction(
            action = "full_screen",
            config = config,
            list = listOf(artifact),
            editType = editType,
            trackingSource = trackingSource,
        )
    }

    /**
     * Download event for one artifact; trackGridAction also routes single-item SAVE_ALL here.
     */
    fun trackDownload(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent",
        trackingSource: String? = null,
    ) {
        trackGenerateItemAction(
            action = "download",
            config = config,
            list = listOf(artifact),
            editType = editType,
            trackingSource = trackingSource,
        )
    }

    /**
     * interactionId defaults to trackingDetail and is the value actually passed as trackingDetail,
     * so an explicit interactionId replaces it. Page fields are fixed to agent_thread and preview
     * instead of the preview/cover defaults.
     */
    fun trackShare(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent",
        trackingDetail: String? = null,
        interactionId: String? = trackingDetail,
    ) {
        trackGenerateItemAction(
            action = "share",
            config = config,
            list = listOf(artifact),
            editType = editType,
            pageFrom = "agent_thread",
            pageType = "preview",
            trackingDetail = interactionId,
        )
    }

    /**
     * Reports one action on artifacts. Given artifacts, it is a generate-item event whose tracking
     * source is actionType2; without them, a thread page event tagged with the acted-on artifact's
     * id and position.
     */
    fun trackAction(
        actionType: String,
        pageConfig: UnifiedAgentPageConfig?,
        artifacts: List<UnifiedAgentWithMetaArtifact> = emptyList(),
        actionType2: String? = null,
        sourceCategory: String? = null,
        sourceSceneId: String? = null,
    ) {
        // sourceCategory and sourceSceneId are only used on the path without artifacts.
        if (artifacts.isNotEmpty()) {
            trackGenerateItemAction(
                action = actionType,
                config = pageConfig,
                list = artifacts,
                trackingSource = actionType2,
            )
            // The return keeps the two events exclusive: a call sends a generate-item event or a
            // page event, never both.
            return
        }
        // Non-null parts are joined with "_". Category "banner" and scene "s1" give "banner_s1";
        // both null give "", which ifBlank turns into a null tag.
        reportAction(
            action = actionType,
            config = pageConfig,
            trackingTag = listOfNotNull(sourceCategory, sourceSceneId).joinToString("_").ifBlank { null },
        )
    }

    /**
     * Edit event with no gui fields; the "editmore" key in trackArtifactAction routes here.
     */
    fun trackEdit(
        config: UnifiedAgentPageConfig?,
        artifact: UnifiedAgentWithMetaArtifact,
        editType: String = "integrated_agent",
        displayLocation: String? = null,
    ) {
        trackGenerateItemAction(
            action = "edit",
            config = config,
            list = listOf(artifact),
            editType = editType,
            displayLocation = displayLocation,
        )
    }

    /**
     * Sends a thread history event, described by the first artifact of list. Unlike reportAction,
     * no artifact, attribution or project params are merged, so resolution sees only
     * buildReportParams(config). Within this object, trackGifAction is its only caller.
     */
    private fun trackThreadHistory(
        action: String,
        config: UnifiedAgentPageConfig?,
        list: List<UnifiedAgentWithMetaArtifact>,
    ) {
        // An empty list gives a null artifact. The history event then gets null run fields, and
        // generateItemId is null because the joined id string is blank.
        val artifact = list.firstOrNull()
        // A non-blank config thread id wins; otherwise the first artifact's thread id is used, or
        // "" when there is none.
        val threadId = config?.threadId?.takeIf { it.isNotBlank() } ?: artifact?.threadId.orEmpty()
        val payload = LinkedHashMap<String, Any?>(buildReportParams(config))
        payload["tab_name"] = resolveTabName(payload, config)
        payload["edit_type"] = "integrated_agent"
        payload["page_from"] = resolvePageFrom(payload, config)
        payload["entrance_from"] = resolveEntranceFrom(payload, config)
        payload.putIfBlank("thread_id", threadId)
        payload.putIfBlank("generate_id", threadId)
        AgentThreadHistoryPageReporter(
            action = action,
            editType = "integrated_agent",
            threadId = payload.getStringParam("thread_id").orEmpty(),
            generateId = payload.getStringParam("generate_id").orEmpty(),
            runId = artifact?.runId.takeIf { !it.isNullOrBlank() },
            runNumber = artifact?.runNumber?.takeIf { it > 0 }?.toString(),
            generateItemId = joinGenerateItemIds(list).takeIf { it.isNotBlank() },
        ).report(payload.toJson())
        // Only these actions are also reported as a button click.
        val clickAction = when (action) {
            "image_to_live" -> "image_to_live"
            "generate_video" -> "generate_video"
            else -> null
        } ?: return
        // The click uses current_page agent_thread_history and reuses the payload values resolved
        // for the history event.
        reportButtonClick(
            buttonName = clickAction,
            currentPage = "agent_thread_history",
            editType = "integrated_agent",
            entranceFrom = payload.getStringParam("entrance_from").orEmpty(),
            threadId = payload.getStringParam("thread_id"),
            generateMode = payload.getStringParam("generate_mode"),
            tabName = payload.getStringParam("tab_name").orEmpty(),
            pageFrom = payload.getStringParam("page_from").orEmpty(),
            generateId = payload.getStringParam("generate_id").orEmpty(),
            runId = artifact?.runId,
            runNumber = artifact?.runNumber?.takeIf { it > 0 }?.toString(),
            actualModelType = payload.getStringParam("actual_model_type"),
        )
    }

    /**
     * Core generate-item event. Fields tied to one artifact (report params, run ids, generate_id,
     * thread) come from the first element, while item ids, item_type, generate_mode, is_editable
     * and item_info cover the whole list. Merge order is config params, attribution collected from
     * config.reportParams, the first artifact's params, then CanvasProjectArtifactTracking; later
     * writes win.
     */
    fun trackGenerateItemAction(
        action: String,
        config: UnifiedAgentPageConfig?,
        list: List<UnifiedAgentWithMetaArtifact>,
        guiName: String? = null,
        guiItemType: String? = null,
        editType: String = "integrated_agent",
        pageFrom: String = "generate_item_preview",
        pageType: String = "cover",
        displayLocation: String? = null,
        trackingSource: String? = null,
        trackingDetail: String? = null,
    ) {
        // An empty list sends nothing, so list.first() below cannot fail.
        if (list.isEmpty()) return
        val artifact = list.first()
        val payload = LinkedHashMap<String, Any?>(buildReportParams(config))
        payload.putAll(UnifiedAgentArtifactTrackingContextResolver.collectAttribution(config?.reportParams))
        payload.putAll(artifact.reportParams)
        CanvasProjectArtifactTracking.putArtifactTracking(
            payload,
            config,
            artifact,
            action,
            trackingSource,
            trackingDetail,
        )
        // Always set, as "" when the first artifact has no search_id.
        payload["search_id"] = artifact.reportParams["search_id"].orEmpty()
        payload["tab_name"] = resolveTabName(payload, config)
        payload["page_from"] = pageFrom
        // With the default integrated_agent, an edit_type already in the payload wins; any other
        // editType argument overrides it. The branch further down always rewrites or removes
        // edit_type, so this value never reaches the reporter.
        payload["edit_type"] =
            payload.takeIf { editType == "integrated_agent" }
                ?.getStringParam("edit_type")
                ?: editType
        // Only the "asset" edit type adds create_type; otherwise any merged create_type is kept.
        if (editType == "asset") {
            payload["create_type"] = "asset"
        }
        payload["entrance_from"] = resolveEntranceFrom(payload, config)
        payload["page_type"] = pageType
        UnifiedAgentGenerationTrackingIdentity.resolveGenerateId(config, artifact)
            ?.let { payload["generate_id"] = it }
        // Reported only when every artifact resolves to the same mode. Modes [a, a] give a; [a, b]
        // leave two distinct values, so singleOrNull yields null and the key is dropped; all-null
        // also yields null.
        val generateModes = list.map { UnifiedAgentGenerationTrackingIdentity.resolveGenerateMode(it) }.distinct()
        val generateMode = generateModes.singleOrNull()
        payload.remove("generate_mode")
        generateMode?.let { payload["generate_mode"] = it }
        // For direct_generation, edit_type comes only from the first artifact's edit_type or
        // editType param, whichever is the first non-blank string. Both spellings are removed
        // first, so with neither present the reporter gets "". Otherwise mapGenerateMode combines
        // the common mode with the artifact's edit_type, or the editType argument when that is
        // absent.
        if (config?.businessId == "direct_generation") {
            val editTypeFromParams = sequenceOf(
                artifact.reportParams["edit_type"],
                artifact.reportParams["editType"],
            ).filterIsInstance<String>()
                .firstOrNull { it.isNotBlank() }
            payload.remove("editType")
            payload.remove("edit_type")
            editTypeFromParams?.let { payload["edit_type"] = it }
        } else {
            payload["edit_type"] = UnifiedAgentGenerationTrackingIdentity.mapGenerateMode(
                generateMode,
                artifact.reportParams["edit_type"]
                    ?: editType,
            )
        }
        // direct_generation takes precedence, so an asset edit type under that business still
        // reports "direct".
        payload["source_kind"] = when {
            config?.businessId == "direct_generation" -> "direct"
            editType == "asset" -> "user_upload"
            else -> "agent_generated"
        }
        // Read as a string and then parsed, so a stored Int 2 becomes "2" and then 2; anything
        // unparseable gives 1.
        payload["generate_version"] = payload.getStringParam(
            "generate_version",
        )?.toIntOrNull() ?: 1
        // The ids of all artifacts joined with "&", e.g. "a&b" for two items.
        payload["generate_item_id"] = joinGenerateItemIds(list)
        payload["item_type"] = resolveListType(list)
        // "1" when any artifact in the list has a video part, unless the merged params already set
        // a non-blank is_editable.
        payload.putIfBlank(
            "is_editable",
            if (list.any { it.artifactPart.video != null }) {
                "1"
            } else {
                "0"
            },
        )
        // A default "0" string, which getIntParam parses to rank 0 for the reporter.
        payload.putIfBlank("rank", "0")
        // A single JSON object for one artifact, a JSON array for several.
        payload["item_info"] = buildItemInfoArray(list)
        // Run id and number below come from the first artifact only, and a blank or non-positive
        // value leaves merged values in place.
        CanvasProjectArtifactTracking.putThreadId(payload, config, artifact.threadId)
        artifact.runId.takeIf { it.isNotBlank() }?.let {
            payload["run_id"] = it
        }
        artifact.runNumber.takeIf { it > 0 }?.let {
            payload["run_number"] = it.toString()
        }
        guiName?.takeIf { it.isNotBlank() }?.let {
            payload["gui_name"] = it
        }
        guiItemType?.takeIf { it.isNotBlank() }?.let {
            payload["gui_item_type"] = it
        }
        displayLocation?.takeIf { it.isNotBlank() }?.let {
            payload["display_location"] = it
        }
        // isRemix checks is_remix, then isRemix, and otherwise derives it from edit_type:
        // "drama_remix" contains "drama", so it reports "1".
        GenerateItemActionReporter(
            action = action,
            tabName = payload.getStringParam("tab_name").orEmpty(),
            pageFrom = payload.getStringParam("page_from").orEmpty(),
            editType = payload.getStringParam("edit_type").orEmpty(),
            entranceFrom = payload.getStringParam("entrance_from").orEmpty(),
            pageType = payload.getStringParam("page_type").orEmpty(),
            generateId = payload.getStringParam("generate_id").orEmpty(),
            generateVersion = payload.getIntParam("generate_version") ?: 1,
            createType = payload.getStringParam("create_type"),
            generateItemId = payload.getStringParam("generate_item_id").orEmpty(),
            itemType = payload.getStringParam("item_type").orEmpty(),
            isEditable = payload.getStringParam("is_editable").orEmpty(),
            rank = payload.getIntParam("rank") ?: 0,
            previewRank = payload.getIntParam("preview_rank"),
            itemInfo = payload.getStringParam("item_info"),
            threadId = payload.getStringParam("thread_id"),
            runId = payload.getStringParam("run_id"),
            runNumber = payload.getStringParam("run_number"),
            generateMode = payload.getStringParam("generate_mode"),
            templateInfo = payload.getStringParam("template_info"),
            isRemix = payload.getStringParam("is_remix")
                ?: payload.getStringParam("isRemix")
                ?: if (payload.getStringParam("edit_type")
                        .orEmpty()
                        .contains("drama")
                ) {
                    "1"
                } else {
                    "0"
                },
            placementName = payload.getStringParam("placement_name"),
            guiName = payload.getStringParam("gui_name"),
            guiItemType = payload.getStringParam("gui_item_type"),
            speedEquity = payload.getStringParam("speed_equity"),
        ).report(payload.toJson())
    }

    // Puts the value only when the key holds no non-blank value yet.
    private fun MutableMap<String, Any?>.putIfBlank(key: String, value: Any?) {
        // A key holding "" or whitespace counts as empty and is replaced, while a non-blank value
        // is never overwritten.
        if (getStringParam(key).isNullOrBlank()) {
            put(key, value)
        }
    }

    /**
     * Skips null and blank values, so item_info omits missing fields instead of carrying empty
     * strings.
     */
    private fun JSONObject.putNonBlank(key: String, value: String?) {
        if (!value.isNullOrBlank()) put(key, value)
    }

    // Tab name from the shared reporter params; empty when unavailable or on failure.
    private fun resolveReporterPage(): String {
        // runCatching turns any exception from the lookup chain into null, which orEmpty makes "",
        // and "" never matches tabNames.
        return runCatching {
            Broker.a().a(IReporterCommonParamsControl::class.java).e()?.getTabName()
        }.getOrNull().orEmpty()
    }

    /**
     * Uses the same rules as for a list, so one artifact gives "video", "audio" or "image".
     */
    private fun resolveArtifactType(artifact: UnifiedAgentWithMetaArtifact): String {
        return resolveListType(listOf(artifact))
    }

    /**
     * Checks only for a video part, so audio-only or subType-only video artifacts count as "image"
     * here.
     */
    private fun resolveContentType(artifact: UnifiedAgentWithMetaArtifact): String {
        return if (artifact.artifactPart.video != null) {
            "video"
        } else {
            "image"
        }
    }

    private fun buildItemInfo(artifact: UnifiedAgentWithMetaArtifact): String {
        return buildItemInfoJson(artifact).toString()
    }

    /**
     * The empty case returns "", but trackGenerateItemAction returns early on an empty list before
     * calling this.
     */
    private fun buildItemInfoArray(list: List<UnifiedAgentWithMetaArtifact>): String {
        if (list.isEmpty()) return ""
        if (list.size == 1) return buildItemInfo(list.first())
        return JSONArray().apply {
            list.forEach { put(buildItemInfoJson(it)) }
        }.toString()
    }

    // "video&image", "video", "audio" or "image", depending on what the artifacts contain.
    private fun resolveListType(list: List<UnifiedAgentWithMetaArtifact>): String {
        // A subType containing "video" counts as video even without a video part.
        val hasVideo = list.any { artifact ->
            artifact.artifactPart.video != null ||
                artifact.artifactPart.subType.contains("video", ignoreCase = true)
        }
        // An artifact with both image and video counts only as video.
        val hasImage = list.any { artifact ->
            artifact.artifactPart.image != null && artifact.artifactPart.video == null
        }
        val hasAudio = list.any { artifact ->
            artifact.artifactPart.audio != null
        }
        // Audio combined with an image gives "image", audio alone gives "audio", and a list with
        // none of these parts gives "image".
        return when {
            hasVideo && hasImage -> "video&image"
            hasVideo -> "video"
            hasAudio && !hasImage -> "audio"
            else -> "image"
        }
    }

    /**
     * Keeps the list order, so the ids line up with the item_info array entries.
     */
    private fun joinGenerateItemIds(list: List<UnifiedAgentWithMetaArtifact>): String {
        return list.joinToString("&") { it.artifactPart.resolveItemId() }
    }

    /**
     * Returns the first non-blank id in this priority order, or null when the artifact has no
     * image part or every candidate is blank.
     */
    private fun resolveExportPictureId(artifact: UnifiedAgentWithMetaArtifact): String? {
        val image = artifact.artifactPart.image ?: return null
        return listOf(
            image.pictureId,
            image.assetId,
            artifact.artifactPart.pippitAssetId,
            artifact.artifactPart.artifact?.artifactId,
            artifact.artifactPart.resolveMaterialId(),
        ).firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * Same as for pictures, with the video's vid, asset id and render task id tried before the
     * shared ids.
     */
    private fun resolveExportVideoId(artifact: UnifiedAgentWithMetaArtifact): String? {
        val video = artifact.artifactPart.video ?: return null
        return listOf(
            video.vid,
            video.assetId,
            video.renderTaskId,
            artifact.artifactPart.pippitAssetId,
            artifact.artifactPart.artifact?.artifactId,
            artifact.artifactPart.resolveMaterialId(),
        ).firstOrNull { !it.isNullOrBlank() }
    }

    /**
     * The width and height fall back to the video only when the image or its value is null. Zero
     * or negative results are left out, as are blank strings and a non-positive run number or
     * duration.
     */
    private fun buildItemInfoJson(artifact: UnifiedAgentWithMetaArtifact): JSONObject {
        val part = artifact.artifactPart
        return JSONObject().apply {
            putNonBlank("generate_item_id", part.resolveItemId())
            putNonBlank("item_type", resolveArtifactType(artifact))
            putNonBlank("artifact_id", part.artifact?.artifactId)
            putNonBlank("pippit_asset_id", part.pippitAssetId)
            putNonBlank("thread_id", artifact.threadId)
            putNonBlank("run_id", artifact.runId)
            if (artifact.runNumber > 0) put("run_number", artifact.runNumber.toString())
            putNonBlank("message_id", artifact.messageId)
            putNonBlank("export_picture_id", resolveExportPictureId(artifact))
            putNonBlank("export_video_id", resolveExportVideoId(artifact))
            part.video?.durationMs?.takeIf { it > 0 }?.let { put("duration_ms", it) }
            (part.image?.width ?: part.video?.width)?.takeIf { it > 0 }?.let { put("width", it) }
            (part.image?.height ?: part.video?.height)?.takeIf { it > 0 }?.let { put("height", it) }
        }
    }

    /**
     * Only null values are skipped; empty strings are kept in the JSON.
     */
    private fun Map<String, Any?>.toJson(): JSONObject {
        return JSONObject().apply {
            this@toJson.forEach { (key, value) ->
                if (value != null) {
                    put(key, value)
                }
            }
        }
    }

    /**
     * Returns the first key whose value converts to an Int. A Number is truncated (2.9 gives 2),
     * and a non-numeric string moves on to the next key.
     */
    private fun Map<String, Any?>.getIntParam(vararg keys: String): Int? {
        for (key in keys) {
            val value = get(key).intValue() ?: continue
            return value
        }
        return null
    }

    /**
     * Returns the first key with a non-blank value, so a blank tab_name lets tabName be tried
     * next.
     */
    private fun Map<String, Any?>.getStringParam(vararg keys: String): String? {
        for (key in keys) {
            val value = get(key).stringValue() ?: continue
            return value
        }
        return null
    }

    private fun Any?.intValue(): Int? {
        return when (this) {
            is Int -> this
            is Number -> toInt()
            is String -> this.toIntOrNull()
            else -> null
        }
    }

    /**
     * Numbers and booleans become their text. Any other value is trimmed and returns null when
     * blank, e.g. " history " gives "history".
     */
    private fun Any?.stringValue(): String? {
        return when (this) {
            is Number, is Boolean -> toString()
            else -> this?.toString()?.trim().takeIf { !it.isNullOrBlank() }
        }
    }

    /**
     * Tries the payload's tab_name or tabName, then config.enterFrom, config.scene and the
     * reporter tab. The first that is in tabNames wins, else "other".
     */
    private fun resolveTabName(params: Map<String, Any?>, config: UnifiedAgentPageConfig?): String {
        return params.getStringParam("tab_name", "tabName")
            ?.takeIf { it in tabNames }
            ?: config?.enterFrom.orEmpty().takeIf { it in tabNames }
            ?: config?.scene.orEmpty().takeIf { it in tabNames }
            ?: resolveReporterPage().takeIf { it in tabNames }
            ?: "other"
    }

    /**
     * The payload value must also be in tabNames, so a page_from of "agent_thread" falls through
     * to enterFrom, scene and finally "other".
     */
    private fun resolvePageFrom(params: Map<String, Any?>, config: UnifiedAgentPageConfig?): String {
        return params.getStringParam(
            "page_from",
            "pageFrom",
            "current_page",
            "currentPage",
        )
            ?.takeIf { it in tabNames }
            ?: config?.enterFrom.orEmpty().takeIf { it in tabNames }
            ?: config?.scene.orEmpty().takeIf { it in tabNames }
            ?: "other"
    }

    /**
     * Unlike the tab and page resolvers, any value is accepted without checking tabNames. Param
     * "other" with enterFrom "push" gives "push", param "other" with a blank enterFrom stays
     * "other", and no param and no enterFrom give "other".
     */
    private fun resolveEntranceFrom(params: Map<String, Any?>, config: UnifiedAgentPageConfig?): String {
        val paramValue = params.getStringParam(
            "entrance_from",
            "entranceFrom",
            "enter_from",
            "enterFrom",
        )
        if (!paramValue.isNullOrBlank() && paramValue != "other") return paramValue
        val fallback = config?.enterFrom.orEmpty()
        return if (fallback.isNotBlank()) fallback else paramValue.orEmpty().ifBlank { "other" }
    }
}
