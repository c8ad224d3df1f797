/*
 * Turns unified agent artifact parts into the AgentImageInfo items that a preview screen consumes.
 * Top-level helpers read loosely shaped raw JSON, trying camelCase keys and then snake_case keys.
 * From it they derive a material id, an H5 id, and whether a video is editable and carries a
 * render task id. buildResult uses the render-task check to choose between a single draft item and
 * a list of standard items. buildImageInfo then picks the H5, video or image builder, attaches
 * report, share and UGC info and a per-type toolbar, and merges thread and run metadata into each
 * item.
 */
package com.bytedance.pippit.unifiedagent.impl.artifact

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactPart
import org.json.JSONObject
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.MaterialType
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactImage
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentArtifactVideo
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.bytedance.pippit.unifiedagent.impl.data.optJsonObjectByKeys
import com.bytedance.pippit.unifiedagent.impl.data.optStringByKeys
import com.bytedance.pippit.unifiedagent.impl.shell.UnifiedAgentCanvasWebLinkSupport
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.getString
import com.mimenix.ugc.UgcInspirationInfo
import org.json.JSONArray

/**
 * Returns the value of the first key whose value is non-blank, else null. optString yields an
 * empty string for a missing key, so absent keys and blank values are both skipped.
 */
internal fun optStringByKeys(obj: JSONObject, vararg keys: String): String? {
    keys.forEach { key ->
        val value = obj.optString(key)
        if (value.isNotBlank()) return value
    }
    return null
}

// Accepts the value either as a nested object or as a JSON-encoded string.
internal fun optJsonObjectByKeys(obj: JSONObject, vararg keys: String): JSONObject? {
    // For each key in order, a nested object wins over a string form. A string that fails to parse
    // is skipped and the next key is tried; null comes back only when no key yields an object.
    // Example: {"h5Conf":"{\"url\":\"u\"}"} returns an object with url "u".
    keys.forEach { key ->
        obj.optJSONObject(key)?.let { return it }
        val raw = obj.optString(key)
        if (raw.isNotBlank()) {
            runCatching { JSONObject(raw) }.getOrNull()?.let { return it }
        }
    }
    return null
}

/**
 * Picks the first non-blank id in a fixed priority: an explicit materialId in the raw part, then
 * the artifact id, then pippitAssetId, then the H5 id, then the image and video identifiers.
 * Yields an empty string when all are blank. Example: with no materialId key and artifactId "a1",
 * the result is "a1" even when image fields are set.
 */
internal fun UnifiedAgentArtifactPart.resolveMaterialId(): String {
    val video = this.video
    val image = this.image
    val candidates = listOf(
        optStringByKeys(rawPart, "materialId", "material_id"),
        artifact?.artifactId,
        pippitAssetId,
        getH5Id(),
        image?.assetId,
        image?.pictureId,
        image?.uri,
        video?.renderTaskId,
        video?.assetId,
        video?.uri
    )
    return candidates.firstNotNullOfOrNull { candidate -> candidate?.takeIf { it.isNotBlank() } }
        .orEmpty()
}

internal fun UnifiedAgentArtifactPart.getMaterialIdOrEmpty(): String = resolveMaterialId()

/**
 * Looks for h5Conf under the data object first and then at the top level of the raw part. A
 * missing data object is searched as an empty one, so the lookup falls through to the top level.
 */
private fun UnifiedAgentArtifactPart.getH5Id(): String {
    val h5Conf = optJsonObjectByKeys(optJsonObjectByKeys(rawPart, "data") ?: JSONObject(), "h5Conf", "h5_conf")
        ?: optJsonObjectByKeys(rawPart, "h5Conf", "h5_conf")
        ?: return ""

    return optStringByKeys(h5Conf, "h5Id", "h5_id").orEmpty()
}

/**
 * Only video parts can be editable. A video is editable unless its renderRspMap has disableEdit
 * equal to "1"; the map is looked up under data.video first and then under the top-level video. A
 * missing map, or any other value such as "0" or blank, keeps the video editable.
 */
internal fun UnifiedAgentArtifactPart.isEditable(): Boolean {
    if (video == null) {
        return false
    }
    val videoData = optJsonObjectByKeys(rawPart, "data")?.optJSONObject("video")
    val renderRspMap = videoData?.let {
        optJsonObjectByKeys(
            it,
            "renderRspMap",
            "render_rsp_map"
        )
    }
        ?: rawPart.optJSONObject("video")?.let {
            optJsonObjectByKeys(
                it,
                "renderRspMap",
                "render_rsp_map"
            )
        }
    val disableEdit = renderRspMap?.let { optStringByKeys(it, "disableEdit", "disable_edit") }
    return disableEdit != "1"
}

/**
 * True only for an editable part that has a non-blank render task id. The id may come from the
 * parsed video or from either raw video object, under either key spelling. buildResult uses this
 * check to send a part down the single-draft path.
 */
internal fun UnifiedAgentArtifactPart.hasRenderTaskId(): Boolean {
    if (!isEditable()) {
        return false
    }
    // Unlike the lookups in isEditable, these accept only nested objects, not JSON-encoded
    // strings; for a missing key, optString gives an empty string, which the blank check rejects.
    val dataVideo = rawPart.optJSONObject("data")?.optJSONObject("video")
    val rawVideo = rawPart.optJSONObject("video")
    val candidates = listOf(
        video?.renderTaskId,
        dataVideo?.optString("renderTaskId"),
        dataVideo?.optString("render_task_id"),
        rawVideo?.optString("renderTaskId"),
        rawVideo?.optString("render_task_id")
    )
    return candidates.any { candidate -> !candidate.isNullOrBlank() }
}

/**
 * 将统一作品协议转换为预览层可消费的 AgentImageInfo 列表。
 */
internal object UnifiedAgentArtifactPreviewMaterialBuilder {

    /**
     * 预览构建结果。
     */
    data class Result(
        val activeMaterialId: String,
        val activeIndex: Int,
        val items: List<AgentImageInfo>,
        val reportParams: Map<String, Any?>,
        val openAsDraftSingle: Boolean,
    )

    /**
     * 构建预览层所需 AgentImageInfo 列表；多图时复用外层候选集合。
     */
    fun buildResult(
        activeArtifact: UnifiedAgentWithMetaArtifact,
        artifacts: List<UnifiedAgentWithMetaArtifact>,
        pageConfig: UnifiedAgentPageConfig?,
        withoutActions: Boolean = false,
        editType: String = "integrated_agent",
    ): Result? {
        /**
         * An empty candidate list falls back to the active artifact alone, so a single artifact
         * can still be previewed.
         */
        val previewArtifacts = artifacts.ifEmpty { listOf(activeArtifact) }
        /**
         * When the active artifact has a render task id, the candidate list is ignored. The
         * artifact opens alone at index 0 with openAsDraftSingle set, and the whole result is null
         * if that one item cannot be built.
         */
        if (activeArtifact.artifactPart.hasRenderTaskId()) {
            val draftInfo = buildImageInfo(
                artifact = activeArtifact,
                index = 0,
                pageConfig = pageConfig,
                openAsDraft = true,
                withoutActions = withoutActions,
                editType = editType,
            ) ?: return null
            return Result(
                activeMaterialId = draftInfo.id,
                activeIndex = 0,
                items = listOf(draftInfo),
                reportParams = draftInfo.reportParams.orEmpty(),
                openAsDraftSingle = true,
            )
        }

        /**
         * Artifacts with a render task id are left out of the standard list. The active artifact
         * is not added to a non-empty list that lacks it.
         */
        val allStandardArtifacts = previewArtifacts.filterNot { it.artifactPart.hasRenderTaskId() }
        if (allStandardArtifacts.isEmpty()) return null
        /**
         * Indices come from the filtered list before nulls are dropped, so an artifact that cannot
         * be built leaves a gap in the order values. For three artifacts where the second fails,
         * the items carry orders 0 and 2.
         */
        val items = allStandardArtifacts.mapIndexedNotNull { index, artifact ->
            buildImageInfo(
                artifact = artifact,
                index = index,
                pageConfig = pageConfig,
                openAsDraft = false,
                withoutActions = withoutActions,
                editType = editType,
            )
        }
        if (items.isEmpty()) return null
        val activeMaterialId = activeArtifact.artifactPart.resolveMaterialId()
        /**
         * The active item is matched by material id. With items [x, y, z], an active id y gives
         * index 1, while an id found in no item falls back to index 0.
         */
        val activeIndex = items.indexOfFirst { it.id == activeMaterialId }.takeIf { it >= 0 } ?: 0
        /**
         * The active id is taken from the chosen item, so the result always names an item that is
         * present.
         */
        return Result(
            activeMaterialId = items[activeIndex].id,
            activeIndex = activeIndex,
            items = items,
            reportParams = items[activeIndex].reportParams.orEmpty(),
            openAsDraftSingle = false,
        )
    }

    /**
     * 将单个统一作品转换为预览层对象。
     */
    private fun buildImageInfo(
        artifact: UnifiedAgentWithMetaArtifact,
        index: Int,
        pageConfig: UnifiedAgentPageConfig?,
        openAsDraft: Boolean,
        withoutActions: Boolean,
        editType: String,
    ): AgentImageInfo? {
        // itemId comes from resolveResultId and feeds the report and share params. Its priority
        // differs from resolveMaterialId, which sets the item's own id.
        val part = artifact.artifactPart
        val itemType = part.resolveItemType()
        val itemId = part.resolveItemId()
        val reportParams = UnifiedAgentArtifactShareInfoBuilder.buildReportParams(
            artifact = artifact,
            config = pageConfig,
            contentType = itemType,
            generateItemId = itemId,
            editType = editType,
        )
        // Nest canvas pages get no simple share info; other pages get share params built from the
        // same report params.
        val canvasWebLinkEnabled = UnifiedAgentCanvasWebLinkSupport.isNestCanvas(pageConfig)
        val normalizedSimpleSharePageFrom = editType.normalizeSimpleSharePageFrom()
        val simpleShareInfo = if (canvasWebLinkEnabled) {
            null
        } else {
            UnifiedAgentArtifactShareInfoBuilder.buildShareParams(
                artifact = artifact,
                contentType = itemType,
                generateItemId = itemId,
                reportParams = reportParams,
                editType = editType,
            )
        }
        val hasRenderTaskId = part.hasRenderTaskId()
        val videoPart = part.video
        val imagePart = part.image
        // The H5 check runs first, so an H5 long-image part becomes an HTML5 item even if it also
        // carries video or image data. A part with none of the three yields null, and the artifact
        // is skipped.
        val materialInfo = when {
            part.isH5LongImage() -> buildHtml5Info(
                part = part,
                index = index.toDouble(),
                reportParams = reportParams,
                ugcInfo = buildUgcInspirationInfo(
                    currentArtifact = artifact,
                    part = part,
                    reportParams = reportParams,
                ),
                simpleShareInfo = simpleShareInfo,
            )

            // A video is typed as a draft only on the single-draft path, and only when it has a
            // render task id. Setting withoutActions empties its toolbar.
            videoPart != null -> buildVideoMaterial(
                video = videoPart,
                part = part,
                index = index.toDouble(),
                reportParams = reportParams,
                ugcInfo = buildUgcInspirationInfo(
                    currentArtifact = artifact,
                    part = part,
                    reportParams = reportParams,
                ),
                simpleShareInfo = simpleShareInfo,
                actions = if (withoutActions) {
                    emptyList()
                } else {
                    buildVideoActions(
                        hasRenderTaskId = hasRenderTaskId,
                        part = part,
                    )
                },
                isDraft = openAsDraft && hasRenderTaskId,
            )

            imagePart != null -> buildImageMaterial(
                image = imagePart,
                part = part,
                index = index.toDouble(),
                reportParams = reportParams,
                ugcInfo = buildUgcInspirationInfo(
                    currentArtifact = artifact,
                    part = part,
                    reportParams = reportParams,
                ),
                simpleShareInfo = simpleShareInfo,
                actions = if (withoutActions) emptyList() else imageActions(part = part),
            )

            else -> null
        } ?: return null
        // The copy replaces the builder's artifact map with the raw part plus thread, run,
        // message, source and itemType entries. Because the right-hand map wins in a plus, these
        // entries override raw keys of the same name.
        return materialInfo.copy(
            artifact = part.rawPart.convertJsonObject() + mapOf(
                "threadId" to artifact.threadId,
                "runId" to artifact.runId,
                "runNumber" to artifact.runNumber,
                "messageId" to artifact.messageId,
                "source" to artifact.source,
                "itemType" to itemType,
            ),
            threadId = artifact.threadId,
            runId = artifact.runId,
            runNumber = artifact.runNumber,
            messageId = artifact.messageId,
            rawMessage = artifact.rawMessage.convertJsonObject(),
            sourcePromptText = artifact.sourcePromptText,
        )
    }

    /**
     * 构建图片 / 视频 / H5 共用的 ugcInfo。
     */
    private fun buildUgcInspirationInfo(
        currentArtifact: UnifiedAgentWithMetaArtifact,
        part: UnifiedAgentArtifactPart,
        reportParams: Map<String, Any?>,
    ): UgcInspirationInfo {
        // The same result id goes into the source task info and into specifiedResultId.
        val itemId = part.resolveResultId()
        // pageFrom is put after the report params are copied, so it always overrides any pageFrom
        // they carried.
        val reportParamsJson = JSONObject().apply {
            reportParams.forEach { (key, value) -> put(key, value) }
            put("pageFrom", "VideoAgentChat")
        }
        val extra = JSONObject().apply {
            put("coverUrl", part.resolvePreviewUrl())
            put("ratio", part.resolveRatio())
            put("reportParams", reportParamsJson)
            put("itemType", part.resolveItemType())
            put("generateVersion", "0")
            // thumbUrl is written only for image parts that have a non-blank previewLow scene url.
            val previewLow = part.image?.sceneUrls?.get("previewLow")
            if (!previewLow.isNullOrBlank()) {
                put("thumbUrl", previewLow)
            }
        }
        // With a blank resultId, no result is specified.
        return UgcInspirationInfo(
            inspirationType = "NEST",
            sourceTaskInfo = JSONObject().apply {
                put("thread_id", currentArtifact.threadId)
                put("run_id", currentArtifact.runId)
                put("result_id", itemId)
            }.toString(),
            title = "",
            version = "0",
            specifiedResultId = itemId.takeIf { it.isNotBlank() },
            extra = extra.toString(),
        )
    }

    /**
     * 图片工具栏。
     */
    private fun imageActions(part: UnifiedAgentArtifactPart): MutableList<AgentImageInfo.Action> {
        // The toolbar order is fixed: generatesame and addtochat first, then the three tool
        // actions when enabled, then hd and gif.
        val actions = mutableListOf(
            actionInfo(
                key = "generatesame",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_editing),
                imageUrl = "https://static.example/icons/25011db784f1c77c7f84a0c44ab2d804.png",
            ),
            actionInfo(
                key = "addtochat",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_add_to_chat),
                imageUrl = "https://static.example/icons/5d25324dc1da6b1d8a32e3513f104b8e.png",
            ),
        )
        // The tool actions need both an image part and the preview tools experiment switch. They
        // carry a commerce resource instead of an icon url.
        val toolEnabled = UnifiedAgentBasicArtifactToolCommandBuilder.hasImagePart(part) &&
            obtainConfig(PippitArtifactPreviewToolsExperimentSettings::class).enable
        if (toolEnabled) {
            actions += actionInfo(
                key = "remove_background",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_remove_bg),
                resource = UnifiedAgentBasicArtifactToolCommandBuilder.buildResource(
                    capability = "remove_background",
                ),
            )
            actions += actionInfo(
                key = "image_panorama",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_pred_photo3d),
                resource = UnifiedAgentBasicArtifactToolCommandBuilder.buildResource(
                    capability = "image_panorama",
                ),
            )
            actions += actionInfo(
                key = "image_parse",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_pred_photo_restore),
                resource = UnifiedAgentBasicArtifactToolCommandBuilder.buildResource(
                    capability = "image_parse",
                ),
            )
        }
        actions += listOf(
            actionInfo(
                key = "hd",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_hd),
                imageUrl = "https://static.example/icons/bbc53014c3e42ebeb713a786ef74a6ed.png",
            ),
            actionInfo(
                key = "gif",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_video_make_gif),
                imageUrl = "https://static.example/icons/2f16beeab6dde4acb00835f0cf496616.png",
            ),
        )
        return actions
    }

    /**
     * 视频工具栏：按是否为草稿及视频时长控制各项可用状态。
     */
    private fun buildVideoActions(
        hasRenderTaskId: Boolean,
        part: UnifiedAgentArtifactPart,
    ): List<AgentImageInfo.Action> {
        // Example: a duration of 15000 ms keeps Live and Gif enabled, while 15001 ms disables both
        // and shows the toast; the check is strictly greater-than.
        val durationMs = UnifiedAgentVideoPostToolActionConfig.getDurationMs(part)
        // 超过 15s 的视频不支持 Live/Gif
        val videoDurationUnsupported = durationMs > 15000L
        // EditMore is disabled, with a toast, when the video has no render task id.
        val actions = mutableListOf(
            actionInfo(
                key = "generatesame",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_editing),
                imageUrl = "https://static.example/icons/25011db784f1c77c7f84a0c44ab2d804.png",
            ),
            actionInfo(
                key = "EditMore",
                title = "编辑更多",
                imageUrl = "https://static.example/icons/bd48284a835784f9cddbf4482bde01b9.png",
                isSupport = false,
                isDisabled = !hasRenderTaskId,
                disabledToast = if (!hasRenderTaskId) "当前视频暂不支持编辑" else null,
            ),
            actionInfo(
                key = "addtochat",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_add_to_chat),
                imageUrl = "https://static.example/icons/5d25324dc1da6b1d8a32e3513f104b8e.png",
            ),
        )
        val toolEnabled = UnifiedAgentBasicArtifactToolCommandBuilder.hasVideoPart(part) &&
            obtainConfig(PippitArtifactPreviewToolsExperimentSettings::class).enable
        if (toolEnabled) {
            // With tools enabled, EditMore is removed. Matting and parse are added only when
            // buildResource returns a resource for the given duration.
            actions.removeAll { it.key == "EditMore" }
            UnifiedAgentBasicArtifactToolCommandBuilder.buildResource(
                capability = "video_matting",
                videoDurationMills = durationMs,
            )?.let { resource ->
                actions += actionInfo(
                    key = "video_matting",
                    title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_video_matting),
                    resource = resource,
                )
            }
            UnifiedAgentBasicArtifactToolCommandBuilder.buildResource(
                capability = "video_parse",
                videoDurationMills = durationMs,
            )?.let { resource ->
                actions += actionInfo(
                    key = "video_parse",
                    title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_video_restore),
                    resource = resource,
                )
            }
        }
        // After the base and tool actions come the trim action, then the subtitle-erase action,
        // then the upscale action when one is returned.
        actions.insertTrimVideoAction(part)
        actions += UnifiedAgentVideoPostToolActionConfig.createSubtitleEraseAction(part)
        UnifiedAgentVideoPostToolActionConfig.createVideoUpscaleAction(part)
            ?.let { actions += it }
        // Live and Gif entries are added only for videos without a render task id.
        if (!hasRenderTaskId) {
            actions += actionInfo(
                key = "SaveAsLive",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_animated_photo),
                imageUrl = "https://static.example/icons/50cc19878cd4c5198ba0d98c67e16630.png",
                isSupport = false,
                isDisabled = videoDurationUnsupported,
                disabledToast = if (videoDurationUnsupported) {
                    "超过 15s 的视频暂时不支持 Live/Gif"
                } else {
                    null
                },
            )
            actions += actionInfo(
                key = "SaveAsGif",
                title = getString(com.bytedance.pippit.unifiedagent.impl.R.string.agent_img_save_as_gif),
                imageUrl = "https://static.example/icons/946e1dec2dc2baa86bc29ccada7a9525.png",
                isSupport = false,
                isDisabled = videoDurationUnsupported,
                disabledToast = if (videoDurationUnsupported) {
                    "超过 15s 的视频暂时不支持 Live/Gif"
                } else {
                    null
                },
            )
        }
        return actions
    }

    /**
     * 构造普通图片对象。
     */
    private fun buildImageMaterial(
        image: UnifiedAgentArtifactImage,
        part: UnifiedAgentArtifactPart,
        index: Double,
        reportParams: Map<String, Any?>,
        ugcInfo: UgcInspirationInfo?,
        simpleShareInfo: Map<String, Any?>?,
        actions: List<AgentImageInfo.Action>,
    ): AgentImageInfo {
        // Missing scene urls become empty strings, so the ifBlank fallbacks below switch to the
        // image's own url.
        val lowUrl = image.sceneUrls["previewLow"].orEmpty()
        val highUrl = image.sceneUrls["previewHigh"].orEmpty()
        val downloadUrl = image.sceneUrls["download"].orEmpty()
        val materialId = part.resolveMaterialId()
        return AgentImageInfo(
            id = materialId,
            materialId = materialId,
            type = MaterialType.IMAGE,
            mime = image.mimeFormat,
            assetId = image.assetId.orEmpty(),
            downloadUrl = highUrl.ifBlank { image.url },
            url = downloadUrl.ifBlank { image.url },
            thumbUrl = lowUrl.ifBlank { image.url },
            coverUrl = lowUrl.ifBlank { image.url },
            reportParams = reportParams,
            shareInfo = simpleShareInfo,
            width = image.width.toDouble(),
            height = image.height.toDouble(),
            order = index,
            actions = actions,
            ugcInspirationInfo = ugcInfo,
            artifact = part.rawPart.convertJsonObject(),
            pippitAssetId = part.pippitAssetId.orEmpty(),
        )
    }

    /**
     * 构造视频对象；草稿放行时把 materialType 换成 draft_video。
     */
    private fun buildVideoMaterial(
        video: UnifiedAgentArtifactVideo,
        part: UnifiedAgentArtifactPart,
        index: Double,
        reportParams: Map<String, Any?>,
        ugcInfo: UgcInspirationInfo?,
        simpleShareInfo: Map<String, Any?>?,
        actions: List<AgentImageInfo.Action>,
        isDraft: Boolean,
    ): AgentImageInfo {
        // The mime type is fixed to video/mp4. A blank download or preview url falls back to the
        // video url.
        val materialId = part.resolveMaterialId()
        return AgentImageInfo(
            id = materialId,
            materialId = materialId,
            type = if (isDraft) MaterialType.DRAFT_VIDEO else MaterialType.VIDEO,
            mime = "video/mp4",
            assetId = video.assetId.orEmpty(),
            downloadUrl = video.downloadUrl.orEmpty().ifBlank { video.url },
            url = video.previewUrl.orEmpty().ifBlank { video.url },
            thumbUrl = video.coverUrl,
            coverUrl = video.coverUrl,
            reportParams = reportParams,
            shareInfo = simpleShareInfo,
            width = video.width.toDouble(),
            height = video.height.toDouble(),
            order = index,
            actions = actions,
            ugcInspirationInfo = ugcInfo,
            artifact = part.rawPart.convertJsonObject(),
            pippitAssetId = part.pippitAssetId.orEmpty(),
        )
    }

    /**
     * 构造 H5 长图对象（x_data_h5）；url、预览图或兜底图缺失时返回 null。
     */
    private fun buildHtml5Info(
        part: UnifiedAgentArtifactPart,
        index: Double,
        reportParams: Map<String, Any?>,
        ugcInfo: UgcInspirationInfo?,
        simpleShareInfo: Map<String, Any?>?,
    ): AgentImageInfo? {
        // The item needs all three of the page url, a preview image url and a backup image url; if
        // any is blank, the item is dropped.
        val h5Conf = part.resolveH5Conf() ?: return null
        val h5Url = h5Conf.optStringByKeys("url").orEmpty()
        val previewImage = h5Conf.findFirstUrl("previewImage", "preview_image")
        val backupImage = h5Conf.findFirstUrl("image")
        if (h5Url.isBlank() || previewImage.isBlank() || backupImage.isBlank()) {
            return null
        }
        val h5Id = h5Conf.optStringByKeys("h5Id", "h5_id").orEmpty()
        // The item id prefers the H5 id and falls back to resolveMaterialId, while assetId is
        // always the H5 id, possibly empty. H5 items get no toolbar actions and take their size
        // from the image part, or 0 without one.
        val materialId = h5Id.ifBlank { part.resolveMaterialId() }
        return AgentImageInfo(
            id = materialId,
            materialId = materialId,
            type = MaterialType.HTML5,
            mime = "text/html",
            assetId = h5Id,
            downloadUrl = previewImage,
            url = backupImage,
            htmlUrl = h5Url,
            thumbUrl = previewImage,
            coverUrl = previewImage,
            reportParams = reportParams,
            shareInfo = simpleShareInfo,
            width = part.image?.width?.toDouble() ?: 0.0,
            height = part.image?.height?.toDouble() ?: 0.0,
            order = index,
            actions = emptyList(),
            ugcInspirationInfo = ugcInfo,
            artifact = part.rawPart.convertJsonObject(),
            pippitAssetId = part.pippitAssetId.orEmpty(),
        )
    }

    /**
     * 构造统一 action 结构。
     */
    private fun actionInfo(
        key: String,
        title: String,
        imageUrl: String = "",
        isSupport: Boolean = true,
        isDisabled: Boolean = false,
        disabledToast: String? = null,
        resource: UnifiedAgentBasicArtifactToolCommandBuilder.CommerceResource? = null,
    ): AgentImageInfo.Action {
        // Icon url, disabled state and toast pass straight through. Resource type, id, benefit
        // type and quota count are copied from the resource and stay null when there is none.
        return AgentImageInfo.Action(
            key = key,
            iconUrl = imageUrl,
            text = title,
            disabled = isDisabled,
            disabledText = disabledToast,
            resourceType = resource?.resourceType,
            resourceId = resource?.resourceId,
            benefitType = resource?.benefitType,
            usedQuotaCount = resource?.usedQuotaCount,
        )
    }

    /**
     * 获取 H5 兼容链路中的 h5Conf。
     */
    private fun UnifiedAgentArtifactPart.resolveH5Conf(): JSONObject? {
        // data.h5Conf wins over a top-level h5Conf, the same order getH5Id uses.
        val nestedData = rawPart.optJsonObjectByKeys("data") ?: JSONObject()
        return nestedData.optJsonObjectByKeys("h5Conf", "h5_conf")
            ?: rawPart.optJsonObjectByKeys("h5Conf", "h5_conf")
    }

    /**
     * 构建 resultId，优先业务主键。
     */
    private fun UnifiedAgentArtifactPart.resolveResultId(): String {
        // Unlike resolveMaterialId, this puts pippitAssetId first and ignores both an explicit
        // materialId and the uri fields. A part with pippitAssetId p, artifactId a and no
        // materialId key yields p here but a as its material id.
        return sequenceOf(
            pippitAssetId,
            video?.renderTaskId,
            video?.assetId,
            resolveH5Conf()?.optStringByKeys("h5Id", "h5_id"),
            image?.assetId,
            image?.pictureId,
            artifact?.artifactId,
        ).firstNotNullOfOrNull { candidate ->
            candidate?.takeIf { it.isNotBlank() }
        }.orEmpty()
    }

    /**
     * 构建 itemType。
     */
    private fun UnifiedAgentArtifactPart.resolveItemType(): String {
        // A subType containing "video" in any letter case counts as video even without a parsed
        // video part; the H5 check still comes first.
        return when {
            isH5LongImage() -> "h5_long_image"
            video != null || subType.contains("video", ignoreCase = true) -> "video"
            else -> "image"
        }
    }

    /**
     * 构建 itemId。
     */
    private fun UnifiedAgentArtifactPart.resolveItemId(): String {
        return resolveResultId()
    }

    /**
     * 把统一作品 part 中的预览地址统一收敛成封面图。
     */
    private fun UnifiedAgentArtifactPart.resolvePreviewUrl(): String {
        // Videos prefer the cover url over the download url, and images prefer the previewLow
        // scene url over the image url.
        return when {
            isH5LongImage() -> resolveH5Conf()?.findFirstUrl("previewImage", "preview_image").orEmpty()

            video != null -> {
                video?.coverUrl.orEmpty().ifBlank { video?.downloadUrl.orEmpty() }
            }

            image != null -> {
                image?.sceneUrls?.get("previewLow").orEmpty().ifBlank { image?.url.orEmpty() }
            }

            else -> ""
        }
    }

    /**
     * 计算宽高比；H5 长图或宽高缺失时为 0。
     */
    private fun UnifiedAgentArtifactPart.resolveRatio(): Double {
        // Image dimensions are used whenever an image part exists, even if they are zero; video
        // dimensions are used only when there is no image part. Example: 1080 by 1920 gives
        // 0.5625, and any non-positive side gives 0.
        if (isH5LongImage()) {
            return 0.0
        }
        val width = image?.width ?: video?.width ?: 0
        val height = image?.height ?: video?.height ?: 0
        return if (width > 0 && height > 0) width.toDouble() / height.toDouble() else 0.0
    }

    /**
     * Requires an exact subType match.
     */
    private fun UnifiedAgentArtifactPart.isH5LongImage(): Boolean {
        return subType == "biz/x_data_h5"
    }

    /**
     * 将 asset 来源映射为 integrated_agent，其余原样返回。
     */
    private fun String.normalizeSimpleSharePageFrom(): String {
        return if (this == "asset") {
            "integrated_agent"
        } else {
            this
        }
    }

    /**
     * 将 JSONObject 转为预览层可继续透传的 Map<String, Any?>。
     */
    private fun JSONObject.convertJsonObject(): Map<String, Any?> {
        // Entries whose value is null or JSONObject.NULL are omitted. The linked map keeps the key
        // order that keys() returns.
        val map = linkedMapOf<String, Any?>()
        keys().forEach { key ->
            val value = opt(key)
            convertJsonValue(value)?.let { converted ->
                map[key] = converted
            }
        }
        return map
    }

    /**
     * 将 JSONArray 递归转成 List<Any?>。
     */
    private fun JSONArray.convertJsonArray(): List<Any?> {
        // Null elements are dropped rather than kept, so later elements shift down; [1, null, 2]
        // becomes [1, 2].
        return buildList {
            for (index in 0 until length()) {
                convertJsonValue(opt(index))?.let(::add)
            }
        }
    }

    /**
     * 递归转换单个 JSON 值。
     */
    private fun convertJsonValue(value: Any?): Any? {
        // Only objects and arrays are rebuilt, recursively; any other value passes through as is.
        return when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> value.convertJsonObject()
            is JSONArray -> value.convertJsonArray()
            else -> value
        }
    }

    /**
     * 按 key 顺序取嵌套对象中首个非空的 url，都没有时返回空串。
     */
    private fun JSONObject.findFirstUrl(vararg keys: String): String {
        // Each key names a nested object whose own url is read, so {"previewImage":{"url":"u"}}
        // gives "u". A key whose object has a blank url moves on to the next key.
        keys.forEach { key ->
            optJsonObjectByKeys(key)
                ?.optStringByKeys("url")
                ?.takeIf { it.isNotBlank() }
                ?.let { return it }
        }
        return ""
    }
}
