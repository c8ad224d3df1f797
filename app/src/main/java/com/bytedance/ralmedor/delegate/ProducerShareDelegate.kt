/*
 * Drives sharing and local saving of one generated image or video item. onDownloadBtnClick gathers
 * report data and labels and resolves a share scene. If that scene has a share config, it opens
 * the platform share panel, whose listener leads into downloadResources. Otherwise it calls
 * downloadResources directly with the local-save platform. downloadResources downloads the media
 * on a background coroutine and reports the result through a ShareStateDownloadResourceCallback.
 * Only one download job is kept at a time. Preview save and publish flows are passed to a lazily
 * built support object, which receives this delegate's own helper functions as references.
 */
package com.bytedance.ralmedor.delegate

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.PreviewDouyinPreparationContext
import com.bytedance.ralmedor.PreviewGuideOnlyLocalSaveFeedback
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.mergeExportAttributionParams
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.ugapi.bean.PanelUiConfig
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugapi.callback.SharePanelListener
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfo
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfoFromJson
import com.bytedance.ralmedor.ugapi.spi.IUGShareService
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageDownloadParams
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.getReportType
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.putMap
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.PanelParamsRequest
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.data.ShareItemInfoType
import com.mimenix.ug_share.data.ShareParamsRequest
import com.mimenix.ug_share.data.ShareSceneConfig
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.ug_share.manager.DownloadResult
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.setting.UgShareSettingsHelper
import com.mimenix.ug_share.utils.AnchorInfoItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.json.JSONObject

class ProducerShareDelegate(
    internal val downloadManager: ProducerDownloadManager,
    internal val imageReporter: IImageReporter,
    internal val popAttachView: () -> View
) {

    /**
     * Holds the most recent download coroutine so that the next downloadResources call can cancel
     * it. Only downloadResources writes this field.
     */
    private var downloadJob: Job? = null

    /**
     * Built lazily, and built only once, so the preview support and any other callers share one
     * factory bound to popAttachView.
     */
    val downloadListenerFactory by lazy {
        ProducerDownloadStatusListenerFactory(popAttachView)
    }

    /**
     * Receives this delegate's scene, id, edit-type, export-type and metadata helpers as function
     * references. The preview save and publish flows therefore build share data exactly as
     * onDownloadBtnClick does.
     */
    private val previewSavePublishSupport by lazy {
        ProducerImagePreviewSavePublishShareSupport(
            downloadManager,
            imageReporter,
            ::resolveSceneAndParams,
            ::getGenerateId,
            ::getEditType,
            ::getGenerateItemId,
            ::normalizeEditType,
            downloadListenerFactory::build,
            ::resolveExportType,
            ::buildShareMetaData
        )
    }

    /**
     * 下载按钮点击处理
     */
    @Suppress("LongParameterList")
    fun onDownloadBtnClick(
        producerImage: ProducerImage,
        producer: ProducerImageInfo,
        imageExtra: String,
        idx: Int,
        contentType: String,
        exportType: ExportType? = null,
        onGenerateNewImageFromShare: (suspend (label: String, event: ImageProducerEvent.ReportEvent, shareInfo: List<ShareItemInfo>, listener: ShareStateDownloadResourceCallback) -> Unit)? = null,
        shareTypes: List<SharePlatform>,
        optionAction: String = "download",
        playerId: String? = null,
        historyId: String? = exportType?.let { it.getReportType() },
        resolveVideoShareInfo: ((shareInfo: List<ShareItemInfo>, sharePanelAbility: ISharePanelAbility, listener: ShareStateDownloadResourceCallback) -> Unit)? = null,
        onShowSaveGuide: ((replaceId: String) -> Unit)? = null,
        onDownloadComplete: ((replaceId: String, localPath: String) -> Unit)? = null,
        tryPipelineSharePrepare: ((context: PreviewDouyinPreparationContext) -> Long?)? = null,
        onPipelineShareAbandoned: ((taskId: Long, imageIndex: Int) -> Unit)? = null,
        onPipelineTryCancelShareTask: ((taskId: Long, silent: Boolean) -> Boolean)? = null,
        isPreviewTopBarPipelineEnabled: Boolean = false,
        tryPreviewGuideOnlyLocalSave: ((source: String?) -> PreviewGuideOnlyLocalSaveFeedback?)? = null
    ) {
        // Uses the first recorded activity that is neither destroyed nor finishing. If there is
        // none, or it is not a FragmentActivity, the click is dropped silently and nothing is
        // reported.
        val activity = AppActivityRecorder.findActivity { activity ->
            !activity.isDestroyed && !activity.isFinishing
        } as? FragmentActivity ?: return

        // 准备参数
        val materialId = producer.pictureId
        // The report params are the source of both createParams, parsed below, and the caller,
        // which is copied into the download event.
        val reportParams = imageReporter.getReportParams()
        val currentTimeMillis = System.currentTimeMillis()
        // Makes the event's replace id from the material id and the click time. For example,
        // material id p1 clicked at 1000 ms gives "p1_1000".
        val replaceId = "${materialId}_$currentTimeMillis"
        // Any parse failure, or a missing "report" object, leaves sourceJson null. The helpers
        // that follow take the nullable value.
        val sourceJson = runCatching {
            reportParams.createParams.parseJsonObject()
                ?.optJSONObject("report")
        }.getOrNull()
        // The export item type is resolved once here, then passed to both the report params and
        // downloadResources.
        val exportItemType = resolveExportType(exportType, producer, sourceJson)
        val imageDownloadParams = ImageDownloadParams("create", replaceId, time = 0L)
        val imageReportParams = ImageReportParams(
            reportParams.caller, reportParams.createParams, imageExtra,
            materialId, currentTimeMillis, exportType?.let { it.getReportType() }, exportItemType
        )
        // This event is only consumed by onGenerateNewImageFromShare, inside the share panel
        // listener.
        val event = ImageProducerEvent.ReportEvent(
            ImageReportEventType.Download(imageDownloadParams, imageReportParams)
        )

        val generateId = getGenerateId(producer, sourceJson)

        // When the scene is not image_direct, generate_id in the labels is the same value that
        // resolveSceneAndParams and the share metadata receive.
        val reportGenerateId = if ((producer as? AgentImageInfo)?.shareInfo?.get("scene") == "image_direct") {
            //直发场景，点历史item分享时，scene为"image_direct", generateId需要用single_image接口的generate_id
            sourceJson.optStringWithBackup("generate_id", "generateId")
        } else {
            generateId
        }
        val editType = getEditType(sourceJson, producer, producerImage)
        val generateItemId = getGenerateItemId(sourceJson, producer, producerImage)
        // The labels feed the scene params and, through putMap, the share extra info.
        // generate_item_id takes the picture id and falls back to generateItemId only when the
        // picture id is empty.
        val labels = hashMapOf(
            "share_type" to "generate_item_share",
            "edit_type" to normalizeEditType(editType),
            "content_type" to contentType,
            "generate_id" to reportGenerateId,
            "generate_item_id" to producer.pictureId.ifEmpty { generateItemId }
        )

        // For an AgentImageInfo with shareInfo, values taken from shareInfo win over these labels
        // when the keys collide.
        val (scene, sceneParams) = resolveSceneAndParams(generateId, producer, labels)

        // A null materialConfig or a null enableShare still counts as enabled. Only an explicit
        // false, or a scene with no share scene config, takes the direct local-save path below.
        if (producer.materialConfig?.enableShare != false &&
            UgShareSettingsHelper.getShareSceneConfig(scene) != null
        ) {
            val activityId = (producer as? AgentImageInfo)?.mediaType
            // An item is treated as a video only when no export type was requested or VIDEO was
            // requested. A video item exported as GIF is therefore shared as an image.
            val isVideoMedia = producer.isVideo() && (exportType == null || exportType == ExportType.VIDEO)

            var templateInfo: String? = null
            // Any exception is swallowed, including a failed cast when the first image is not an
            // AgentImageInfo. In that case templateInfo keeps the value taken from sourceJson,
            // which may be null or blank.
            runCatching {
                // 优先从 sourceJson 提取
                templateInfo = sourceJson?.let { extractTemplateInfoFromJson(it) }
                if (templateInfo.isNullOrBlank()) {
                    // 兜底：从 ProducerImage.items[0].images[0] 的 aiGenerateInfo 提取
                    val imageInfo = producerImage.items.firstOrNull()?.images?.firstOrNull()
                    val aiGenerateInfo = (imageInfo as AgentImageInfo).aiGenerateInfo
                    val fallbackTemplate = aiGenerateInfo?.let { extractTemplateInfo(it) }
                    if (!fallbackTemplate.isNullOrBlank()) {
                        templateInfo = fallbackTemplate
                    }
                }
            }

            val shareMetaData = buildShareMetaData(
                generateId,
                sourceJson,
                producerImage,
                producer,
                isVideoMedia
            )
            // If the broker returns no share service, no panel is shown, but the option report
            // below still fires.
            val service = Broker.get().createAgent(IUGShareService::class.java).first()
            if (service != null) {
                val itemType = if (isVideoMedia) {
                    ShareItemInfoType.VIDEO.type
                } else {
                    ShareItemInfoType.IMAGE.type
                }

                // 提取时长（单位毫秒），解析失败时为 0L
                val durationMs: Long = runCatching {
                    val itemInfoJson = sourceJson?.optString("itemInfo")?.parseJsonObject()
                    if (itemInfoJson != null) {
                        // 按秒转毫秒
                        (itemInfoJson.optDouble("duration") * 1000).toLong()
                    } else {
                        0L
                    }
                }.getOrDefault(0L)
                // Only videos carry extra data, holding a "cover" URL. A non-blank videoCoverUrl
                // is preferred over coverUrl, and with neither available extData stays null.
                val extraForShareItem: JSONObject? = if (isVideoMedia) {
                    val agentInfo = producer as? AgentImageInfo
                    val coverUrl = (agentInfo?.videoCoverUrl?.takeIf { it.isNotBlank() }
                        ?: producer.coverUrl.takeIf { !it.isNullOrBlank() })
                    if (coverUrl != null) JSONObject().apply { put("cover", coverUrl) }
                    else null
                } else null
                // The share item takes its id from the image index. downloadResources later uses
                // this id to build the file name suffix.
                val shareItems = listOf(
                    ShareItemInfo(
                        id = idx.toString(),
                        type = itemType,
                        metaData = shareMetaData,
                        durationMs = durationMs,
                        extData = extraForShareItem
                    )
                )

                // Later puts overwrite earlier ones. The labels come first, then headers with
                // aiGenerateInfo overrides, then the fixed enter_from and page_from keys, which
                // always win.
                val shareExtraInfo: JSONObject = JSONObject().apply {
                    putMap(labels)
                    val headerMap: MutableMap<String, Any?> = producerImage.headers.toMutableMap()

                    // 仅当 aiGenerateInfo 有值且不是空串/"null" 时才添加，会覆盖 headers 中的同名字段
                    val agentImageInfoForExtra = producer as? AgentImageInfo
                    val aiGenerateInfoMap = agentImageInfoForExtra?.aiGenerateInfo
                    aiGenerateInfoMap?.forEach { (key, value) ->
                        val valueStr = value.toString()
                        if (valueStr.isNotBlank() && valueStr != "null") {
                            headerMap[key] = value
                        }
                    }

                    headerMap.forEach { (key, value) ->
                        put(key, value)
                    }

                    put("enter_from", "generate_item_download")
                    // Rewrites template_info as its string form, so a non-string header value
                    // reaches the JSON as text.
                    if (headerMap.containsKey("template_info")) {
                        put("template_info", headerMap["template_info"].toString())
                    }
                    // Blank asset ids are left out rather than written as empty values.
                    val pippitAssetId = producer.resolvePippitAssetId().takeIf { it.isNotBlank() }
                    if (pippitAssetId != null) {
                        put("pippit_asset_id", pippitAssetId)
                    }

                    mergeExportAttributionParams(headerMap)
                    put("page_from", "generate_item_preview")
                    put("pageFrom", "generate_item_preview")
                }

                // The template info here is the value resolved above, so it may be null when
                // neither source yields one.
                val shareRequest = ShareParamsRequest(templateInfo, shareItems, 0, sceneParams, shareExtraInfo)

                val sceneConfig: ShareSceneConfig? = Broker.get().createAgent(IUGShareService::class.java)
                    .first()?.getSceneConfig(scene, true)
                val panelRequest = PanelParamsRequest(defaultShareSceneConfig = sceneConfig)

                // GIF and live photo exports get a fixed image type path. Every other export type
                // falls back to the agent item's mediaType, which may be null.
                val panelUiConfig = PanelUiConfig(
                    title = "分享至",
                    imageType = resolveExportTypePath(exportType) ?: activityId
                )

                // Exactly one handler runs, checked in order: the generate-new-image hook,
                // launched on the activity's lifecycle scope, then the video share-info resolver,
                // then the standard downloadResources path.
                val listener = object : SharePanelListener {
                    override fun startShare(
                        platform: String,
                        firstTemplateId: String,
                        shareItems: List<ShareItemInfo>,
                        isPublicAgent: Boolean,
                        sharePanelAbility: ISharePanelAbility,
                        callback: ShareStateDownloadResourceCallback
                    ) {
                        // Runs before any download, once for each platform the user picks.
                        onShowSaveGuide?.invoke(platform)
                        when {
                            onGenerateNewImageFromShare != null -> activity.lifecycleScope.launch {
                                onGenerateNewImageFromShare.invoke(platform, event, shareItems, callback)
                            }

                            resolveVideoShareInfo != null ->
                                resolveVideoShareInfo.invoke(shareItems, sharePanelAbility, callback)

                            else -> downloadResources(
                                activity, idx, producer, generateId, reportParams, imageExtra,
                                exportType, exportItemType, platform, null, shareItems, false,
                                callback, sharePanelAbility, onDownloadComplete,
                                tryPipelineSharePrepare, onPipelineShareAbandoned,
                                onPipelineTryCancelShareTask, null, tryPreviewGuideOnlyLocalSave
                            )
                        }
                    }
                }

                val shouldResumeVideoInShareEvent =
                    isPreviewTopBarPipelineEnabled && scene == "challenge_result_share"
                service.shareToPlatforms(
                    activity,
                    SharePanelContent(
                        scene,
                        shareRequest,
                        panelRequest,
                        panelUiConfig,
                        sharePanelListener = listener
                    ),
                    shareTypes
                )
            }
            // Reports the option after the panel request, whether or not a share service was
            // found.
            imageReporter.optionReport(optionAction, historyId, playerId)
            return
        }
        // 场景未配置分享面板时直接保存到本地
        downloadResources(
            activity, idx, producer, generateId, reportParams,
            imageExtra, exportType, exportItemType, SharePlatform.LOCAL_SAVE.type,
            null, emptyList(), false,
            object : ShareStateDownloadResourceCallback {
                // The direct-save path ignores the download result; only onDownloadComplete,
                // passed as startShareCallback, observes a success.
                override fun onDownloadResult(successInfos: List<Pair<String, DownloadResult>>?, failInfo: List<Pair<String, String>>?) {}
            },
            null,
            startShareCallback = onDownloadComplete,
            source1 = null,
            tryPreviewGuideOnlyLocalSave = tryPreviewGuideOnlyLocalSave
        )
        // Both paths report the option exactly once per click that found an activity.
        imageReporter.optionReport(optionAction, historyId, playerId)
    }

    /**
     * 预览分享场景参数构建
     *
     * AgentImageInfo.shareParams 可能为空，其中字段也可能缺失，缺失时使用默认值
     */
    fun resolveSceneAndParams(
        generateId: String, info: ProducerImageInfo, params: Map<String, String>
    ): Pair<String, Map<String, String>> {
        // Agent items use their shareInfo map when it exists. Every other info type gets the
        // "generate" scene and params merged by buildShareParams.
        return when (info) {
            is AgentImageInfo -> {
                val m = info.shareInfo
                if (m != null) {
                    // Falls back to "agent" when shareInfo has no scene or nonEmptyOrNull yields
                    // null for it.
                    val scene = m["scene"]?.toString()?.nonEmptyOrNull() ?: "agent"

                    // shareParams 为非空 map，提取已知字段
                    val baseParams = mutableMapOf(
                        "scene" to scene,
                        "generate_id" to generateId,
                        "generate_version" to "0",
                        "generate_item_id" to (m["generateItemId"]?.toString()
                            ?: info.pictureId),
                        "generate_identity" to (m["generateIdentity"]?.toString() ?: ""),
                        "pippit_asset_id" to (m["pippitAssetId"]?.toString() ?: ""),
                        "share_type" to (m["shareType"]?.toString() ?: "generate_item_share"),
                        "edit_type" to (m["editType"]?.toString() ?: ""),
                        "share_extra" to (m["shareExtra"]?.toString() ?: "")
                    )

                    // 透传 shareParams 中未被显式提取的字段（snake_case）
                    m.filterKeys { it !in baseParams.keys }
                        .forEach { (k, v) -> baseParams[k.toSnakeCase()] = v.toString() }

                    // 再合并上游已有的 params（snake_case）
                    params.filterKeys { it !in baseParams.keys }
                        .forEach { (k, v) -> baseParams[k.toSnakeCase()] = v }

                    // Worked example: shareInfo {scene: x, fooBar: 1} with labels {content_type:
                    // c, edit_type: e}. The scene becomes x, fooBar is passed through under its
                    // toSnakeCase key, content_type is added, and edit_type stays the empty string
                    // built from shareInfo.
                    scene to baseParams
                } else {
                    // shareParams 为 null，走 buildShareParams 兜底
                    val scene = "agent"
                    // Without shareInfo the scene is fixed to "agent", and the params come from
                    // the same merge used for non-agent items.
                    val mergedParams = buildShareParams(scene, info, params)
                    scene to mergedParams
                }
            }

            else -> "generate" to buildShareParams("generate", info, params)
        }
    }

    /**
     * Starts from the caller's params and then overwrites scene and generate_version.
     * generate_version comes from the reporter's JSON instead of the fixed "0" used in the
     * shareInfo branch.
     */
    private fun buildShareParams(
        scene: String, info: ProducerImageInfo, params: Map<String, String>
    ): Map<String, String> {
        val merged = mutableMapOf<String, String>()
        merged.putAll(params)
        merged["scene"] = scene
        merged["generate_version"] =
            imageReporter.getReportJson().optIntWithBackup("generateVersion", "generate_version")
                .toString()
        // generate_identity and share_extra are added only when nonEmptyOrNull yields a value.
        // Otherwise any value already present in params is kept.
        info.generateIdentity?.nonEmptyOrNull()?.let { generateIdentity ->
            merged["generate_identity"] = generateIdentity
        }
        info.shareExtra?.nonEmptyOrNull()?.let { shareExtra ->
            merged["share_extra"] = shareExtra
        }
        return merged
    }

    /**
     * Delegates to the preview support, which builds the scene with this delegate's
     * resolveSceneAndParams.
     */
    fun buildShareScene(
        producerImage: ProducerImage, producer: ProducerImageInfo
    ): Pair<String, Map<String, String>> {
        return previewSavePublishSupport.buildShareScene(producerImage, producer)
    }

    /**
     * Item 分享：根据平台下载资源
     */
    @Suppress("LongParameterList")
    fun downloadResources(
        activity: FragmentActivity,
        idx: Int,
        info: ProducerImageInfo,
        generateId: String,
        params: ImageReportParams,
        imageExtra: String,
        exportType: ExportType?,
        exportItemType: String,
        selectedPlatform: String,
        source: String?,
        extraShareInfo: List<ShareItemInfo>,
        isVideoMedia: Boolean,
        onDownloadResources: ShareStateDownloadResourceCallback,
        sharePanelAbility: ISharePanelAbility?,
        startShareCallback: ((url: String, localPath: String) -> Unit)? = null,
        tryPipelineSharePrepare: ((context: PreviewDouyinPreparationContext) -> Long?)? = null,
        onPipelineShareAbandoned: ((taskId: Long, imageIndex: Int) -> Unit)? = null,
        onPipelineTryCancelShareTask: ((taskId: Long, silent: Boolean) -> Boolean)? = null,
        source1: String? = null,
        tryPreviewGuideOnlyLocalSave: ((source: String?) -> PreviewGuideOnlyLocalSaveFeedback?)? = null
    ) {
        // Only local save and the two listed share platforms download anything. For any other
        // platform the call returns at once without invoking onDownloadResources.
        if (selectedPlatform != SharePlatform.LOCAL_SAVE.type
            && selectedPlatform != SharePlatform.DOUYIN.type
            && selectedPlatform != SharePlatform.XIAOHONGSHU.type
        ) {
            return
        }

        val isVideo = info.isVideo()
        // A null shareType marks local save. Only non-null share types may be claimed by the
        // pipeline prepare step inside the coroutine.
        val shareType = if (selectedPlatform == SharePlatform.LOCAL_SAVE.type) {
            null
        } else {
            PippitAssetDownloadService.ShareType.GENERATE_ITEM_SHARE
        }

        // The download URL prefers downloadUrl, then an agent item's mediaUrl, then previewUrl.
        val downloadUrl = (info.downloadUrl.nonEmptyOrNull() ?: (info as? AgentImageInfo)?.mediaUrl
            .nonEmptyOrNull() ?: info.previewUrl)
        // For videos the preview is the agent item's video cover when present. Otherwise, and
        // always for images, it is previewUrl.
        val itemPreviewUrl =
            (if (isVideo) (info as? AgentImageInfo)?.videoCoverUrl else null) ?: info.previewUrl
        val materialId = info.pictureId
        val reportContent = params.createParams.appendPageFrom(source1)
        val guideContent = imageExtra.appendPageFrom(source1)
        // A new timestamp is taken here, so this task id usually differs from the replace id built
        // in onDownloadBtnClick.
        val taskId = "${materialId}_${System.currentTimeMillis()}"
        BLog.i(TAG, "downloadResources url => $downloadUrl, itemPreviewUrl => $itemPreviewUrl")
        // A non-empty info.fileName wins. Otherwise the name joins the prefix, the material id and
        // the first share item id, with every "/" replaced by "_". For example, material a/b with
        // item id 0 gives the prefix followed by "_a_b_0".
        val fileName = info.fileName.takeIf { it.isNotEmpty() } ?: "小云雀_${
            materialId.replace("/", "_")
        }${
            extraShareInfo.firstOrNull()?.id?.let { "_" + it.replace("/", "_") }.orEmpty()
        }"
        val saveDialogPopWindow =
            if (selectedPlatform == SharePlatform.DOUYIN.type || selectedPlatform == SharePlatform.XIAOHONGSHU.type) null else ProducerImageSavePopupWindowHelper(
                isVideo
            )
        // The guide-only hook is consulted only for local save, and it gets the source1 value, not
        // source.
        val guideOnlyFeedback =
            if (selectedPlatform == SharePlatform.LOCAL_SAVE.type && tryPreviewGuideOnlyLocalSave != null) {
                tryPreviewGuideOnlyLocalSave.invoke(source1)
            } else {
                null
            }
        // With guide-only feedback, success results that have no file path report the item preview
        // URL instead. All other callback members forward to onDownloadResources unchanged.
        val guideAwareCallback: ShareStateDownloadResourceCallback = if (guideOnlyFeedback == null) {
            onDownloadResources
        } else {
            object : ShareStateDownloadResourceCallback by onDownloadResources {
                override fun onDownloadResult(successInfos: List<Pair<String, DownloadResult>>?, failInfo: List<Pair<String, String>>?) {
                    onDownloadResources.onDownloadResult(successInfos?.map { (itemId, result) -> itemId to result.copy(filePath = result.filePath ?: itemPreviewUrl) }, failInfo)
                }
            }
        }
        downloadJob?.cancel()
        // Each call gets its own scope and its Job is stored as soon as it is launched. The cancel
        // on the line above therefore stops only a download started by an earlier call, never this
        // one.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            // 分享到平台时优先交给流水线预处理，命中后不再走本地下载
            if (shareType != null && sharePanelAbility != null) {
                // A non-null task id means the pipeline has taken over this share. The coroutine
                // then ends without downloading and without calling the result callback.
                val pipelineTaskId = tryPipelineSharePrepare?.invoke(
                    PreviewDouyinPreparationContext(
                        replaceId = taskId,
                        ability = sharePanelAbility,
                        selectedPlatform = selectedPlatform,
                        sharePrentrance = source,
                    )
                )
                if (pipelineTaskId != null) {
                    return@launch
                }
            }
            // Suspends until the download manager reports an error or a success. An error resumes
            // with null, and start and progress events are ignored.
            val localPath = suspendCancellableCoroutine<String?> { cont ->
                downloadManager.downloadAsset(activity, itemPreviewUrl, downloadUrl, if (isVideo) "video" else "image",
                    fileName = fileName, listener = object : IDownloadStatusListener {
                        override fun onStart() {}
                        override fun onProgress(progress: Int) {}
                        override fun onError(errorMsg: String) { cont.resume(null) }
                        override fun onSuccess(path: String, extra: JSONObject) { cont.resume(path) }
                    })
            }
            // Errors and cancellation both reach the callback as a single failure entry, keyed by
            // the task id, with the text "cancel".
            if (localPath == null) {
                guideAwareCallback.onDownloadResult(null, listOf(taskId to "cancel"))
                return@launch
            }
            // startShareCallback gets the remote download URL and the local path before the result
            // callback fires. Both run on the IO dispatcher, not the main thread.
            startShareCallback?.invoke(downloadUrl, localPath)
            guideAwareCallback.onDownloadResult(listOf(taskId to DownloadResult(localPath, null)), null)
        }
    }

    /**
     * 构造分享元数据
     */
    fun buildShareMetaData(
        generateId: String,
        sourceJson: JSONObject?,
        image: ProducerImage,
        info: ProducerImageInfo,
        isVideo: Boolean
    ): JSONObject {
        // The same edit type is used for the anchor list and for the video metadata payload.
        val editType = getEditType(sourceJson, info, image)
        // 提取 template_info：优先从 sourceJson 提取，
        // 兜底从 ProducerImage.items[0].images[0] 的 aiGenerateInfo 提取
        var templateInfo: String? = null
        // Uses the same lookup order as onDownloadBtnClick. Any exception, including a failed cast
        // of the first image, leaves templateInfo as it stood.
        runCatching {
            templateInfo = sourceJson?.let { extractTemplateInfoFromJson(it) }
            if (templateInfo.isNullOrBlank()) {
                val imageInfo = image.items.firstOrNull()?.images?.firstOrNull()
                val aiGenerateInfo = (imageInfo as AgentImageInfo).aiGenerateInfo
                val fallbackTemplate = aiGenerateInfo?.let { extractTemplateInfo(it) }
                if (!fallbackTemplate.isNullOrBlank()) {
                    templateInfo = fallbackTemplate
                }
            }
        }

        // The anchors hold at most two entries: one for the edit type, used as both fields, and
        // one built by UGShareHelper from the share info and share extra.
        val anchors = arrayListOf<AnchorInfoItem>()

        if (editType.isNotBlank()) {
            anchors.add(AnchorInfoItem(editType, editType))
        }

        val agentImageInfo = info as? AgentImageInfo
        UGShareHelper.buildAnchorInfoItem(
            agentImageInfo?.shareInfo, info.shareExtra
        )?.let { anchors.add(it) }

        // An empty anchor list is passed as null rather than as an empty list.
        val metaData = UGShareAPI.getRecommendMetaData(
            generateId, templateInfo, anchors.ifEmpty { null })
        return if (isVideo) {
            // The video payload is the edit type serialized through Gson. A serialization failure
            // falls back to an empty object, so the merge still happens.
            val videoInfo = runCatching {
                JSONObject(
                    getGson().toJson(
                        MetadataHelper.VideoInfo(data = MetadataHelper.VideoInfo.Data(editType = editType))
                    )
                )
            }.getOrDefault(JSONObject())
            MetadataHelper.mergeMetadata2(videoInfo, metaData)
        } else {
            // Images merge the edit-type object from buildMataData, or an empty object when that
            // returns null, into the recommended metadata.
            MetadataHelper.mergeMetadata2(buildMataData(info) ?: JSONObject(), metaData)
        }
    }

    /**
     * 直接下载图片
     */
    @Suppress("LongParameterList")
    fun sharePreviewImage(
        activity: FragmentActivity,
        producerImage: ProducerImage,
        producer: ProducerImageInfo,
        fallbackSnapshot: ShareStateDownloadResourceCallback? = null,
        flowId: ProducerImageItem? = null,
        resolveDownloadId: ((Int) -> Unit)? = null,
        showSaveGuideForImageSource: Boolean = true,
        replaceId: String? = null
    ) {
        // The whole download-and-guide flow is handled by the preview support. This method only
        // forwards its arguments.
        previewSavePublishSupport.downloadImageDirectly(
            activity,
            producerImage,
            producer,
            fallbackSnapshot,
            flowId,
            resolveDownloadId,
            showSaveGuideForImageSource,
            replaceId
        )
    }

    /** 直接下载指定下标的图片 */
    @Suppress("LongParameterList")
    fun sharePreviewImageAtIndex(
        activity: FragmentActivity,
        producerImage: ProducerImage,
        producer: ProducerImageInfo,
        downloadImageIndex: Int,
        fallbackSnapshot: ShareStateDownloadResourceCallback? = null,
        flowId: ProducerImageItem? = null,
        resolveDownloadId: ((Int) -> Unit)? = null,
        showSaveGuideForImageSource: Boolean = true,
        replaceId: String? = null
    ) {
        // Same as sharePreviewImage, except that the image to save is chosen by
        // downloadImageIndex.
        previewSavePublishSupport.downloadMedia(
            activity,
            producerImage,
            producer,
            downloadImageIndex,
            fallbackSnapshot,
            flowId,
            resolveDownloadId,
            showSaveGuideForImageSource,
            replaceId
        )
    }

    /**
     * Used only to choose the share panel's image type. A null result lets the caller fall back to
     * the item's mediaType.
     */
    private fun resolveExportTypePath(type: ExportType?): String? = when (type) {
        ExportType.GIF -> "img/gif"
        ExportType.LIVE_PHOTO -> "img/livephoto"
        else -> null
    }

    /**
     * Parses the reporter's createParams again on every call. A parse failure gives a null
     * sourceJson, which the two-argument getEditType overload receives.
     */
    private fun buildMataData(info: ProducerImageInfo): JSONObject? {
        val sourceJson = runCatching {
            imageReporter.getReportParams().createParams
                .parseJsonObject()
                ?.optJSONObject("report")
        }.getOrNull()
        val editType = getEditType(sourceJson, info)
        return buildJsonObject {
            put("edit_type", editType)
        }
    }

    companion object {
        private const val TAG = "ProducerImageShareDelegate"
    }
}
