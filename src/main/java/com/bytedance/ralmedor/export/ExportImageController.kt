package com.bytedance.ralmedor.export

import android.util.Size
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.delegate.IImageReporter
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfo
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.dreamina.settings.aifunction.AgentUnionConfig
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportStatus
import com.ralmedor.editapi.export.ExportType
import com.ralmedor.editapi.export.IExporterApi
import com.ralmedor.editapi.export.getReportType
import com.alvalix.ve.data.DouyinMetadata
import com.alvalix.ve.data.VideoMetadata
import com.mimenix.container.session.core.ISession
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.getString
import com.mimenix.gallery.ui.editframe.CutSameCallback
import com.mimenix.gallery.ui.editframe.CutSameEditConfig
import com.mimenix.gallery.ui.editframe.CutSameEditEx
import com.mimenix.gallery.ui.editframe.data.CutSameData
import com.mimenix.gallery.utils.MediaMetaTypeUtil
import com.mimenix.log.BLog
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.util.showToast
import com.mimenix.ve.api.Video
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 导出控制器
 *
 * 职责：时长检测 + 拉起编辑 + Loading + 导出
 */
class ExportImageController(
    internal val lifecycleOwner: LifecycleOwner,
    internal val imageReporter: IImageReporter,
    private val sourceDescription: String? = null,
    private val onPageVisible: (() -> Unit)? = null,
    private val exportHandler: ((ExportType, suspend (shareChannel: String, reportEvent: ImageProducerEvent.ReportEvent, extraShareInfo: List<ShareItemInfo>, downloadResourceCallback: ShareStateDownloadResourceCallback?) -> Unit) -> Unit)? = null
) {
    internal val exporterApi: IExporterApi by lazy { DefaultExportImpl.instance }

    // 导出配置
    private val exportSettings: AgentUnionConfig by lazy { DefaultExportImpl.instance.getExportSettings() }

    internal var loadingDialog: PippitLoadingDialog? = null

    /**
     * 用户点击直接导出（不经过编辑）
     * 检测时长 → 超限则先编辑（编辑完成后自动导出），否则直接导出
     */
    suspend fun exportDirectly(path: String, activity: FragmentActivity?, exportType: ExportType, agentImageInfo: AgentImageInfo) {
        val info = MediaUtil.getVideoInfo(path)
        val videoDurationMs = info.duration
        val durationLimitMs = getDurationLimit(exportType)

        if (videoDurationMs > durationLimitMs) {
            startVideoEdit(path, activity, exportType, durationLimitMs, agentImageInfo)
        } else {
            exportDirectlyWithMetadata(path, info, activity, exportType, agentImageInfo)
        }
    }

    /**
     * 直接导出（不经过编辑），复用已获取的 meta 信息
     */
    suspend fun exportDirectlyWithMetadata(path: String, info: VideoMetaDataInfo, activity: FragmentActivity?, exportType: ExportType, agentImageInfo: AgentImageInfo) {
        // 入参校验：路径为空 / Activity 为空
        if (path.isEmpty() || activity == null) {
            showToast("文件路径为空")
            BLog.e("ExportImageController", "exportDirectly: path is empty")
            return
        }
        val generateId = agentImageInfo.generateId
        if (exportHandler != null) {
            exportHandler.invoke(exportType) { set, event, share, callback ->
                lifecycleOwner.lifecycleScope.launch {
                    imageReporter.reportExportStatus("create", getReportType(exportType), getEventName(exportType),
                        generateId = generateId)
                    showLoading(activity)
                    val outputSize = Pair(info.width, info.height)
                    val config = buildExportConfig(exportType, outputSize, agentImageInfo = agentImageInfo)
                    val startTime = System.currentTimeMillis()
                    val liveData = exporterApi.startExportForLifecycle(path, lifecycleOwner, config)
                    subscribeExporting(liveData, set, config, exportType, generateId, share, callback, startTime)
                    imageReporter.reportExportStatus("start", getReportType(exportType), getEventName(exportType),
                        generateId = generateId)
                }
            }
        } else {
            lifecycleOwner.lifecycleScope.launch {
                // 打点：create（面板加载状态）
                imageReporter.reportOptionAction("create", getReportType(exportType))
                // 埋点：create（导出事件）
                imageReporter.reportExportStatus("create", getReportType(exportType), getEventName(exportType),
                    generateId = generateId)
                showLoading(activity)
                val outputSize = Pair(info.width, info.height)
                val config = buildExportConfig(exportType, outputSize, agentImageInfo = agentImageInfo)
                val startTime = System.currentTimeMillis()
                val liveData = exporterApi.startExportForLifecycle(path, lifecycleOwner, config)
                subscribeExporting(liveData, SharePlatform.LOCAL_SAVE.type, config, exportType, generateId, emptyList(), null, startTime)
                // 打点：start（面板加载状态）
                imageReporter.reportOptionAction("start", getReportType(exportType))
                // 埋点：start（导出事件）
                imageReporter.reportExportStatus("start", getReportType(exportType), getEventName(exportType),
                    generateId = generateId)
            }
        }
    }

    /**
     * 编辑完成回调 — onEditEnd 后自动导出
     */
    fun handleEditSuccess(
        activity: FragmentActivity,
        data: CutSameData,
        session: ISession?,
        onEditEnd: () -> Unit,
        exportType: ExportType,
        agentImageInfo: AgentImageInfo
    ) {
        if (session == null) {
            BLog.e("ExportImageController", "handleEditSuccess: session is null")
            // 埋点：create（导出事件）
            imageReporter.reportExportStatus("create", getReportType(exportType), getEventName(exportType),
                generateId = agentImageInfo.generateId)

            // 埋点：fail（导出事件）
            imageReporter.reportExportStatus("fail", getReportType(exportType), getEventName(exportType),
                errorCode = "editor_session_unavailable",
                generateId = agentImageInfo.generateId)

            showToast(getString(R.string.dmx_export_failed))
            onEditEnd()
            return
        }
        val generateId = agentImageInfo.generateId
        if (exportHandler != null) {
            exportHandler.invoke(exportType) { set, event, share, callback ->
                lifecycleOwner.lifecycleScope.launch {
                    imageReporter.reportExportStatus("create", getReportType(exportType), getEventName(exportType),
                        generateId = generateId)
                    showLoading(activity)
                    val outputSize = Pair(data.width, data.height)
                    val config = buildExportConfig(exportType, outputSize, data.start, data.duration, agentImageInfo)
                    val startTime = System.currentTimeMillis()
                    val liveData = exporterApi.startExportForSession(session, config)
                    subscribeExporting(liveData, set, config, exportType, generateId, share, callback, startTime)
                    imageReporter.reportExportStatus("start", getReportType(exportType), getEventName(exportType),
                        generateId = generateId)
                }
            }
        } else {
            lifecycleOwner.lifecycleScope.launch {
                // 打点：create（面板加载状态）
                imageReporter.reportOptionAction("create", getReportType(exportType))
                // 埋点：create（导出事件）
                imageReporter.reportExportStatus("create", getReportType(exportType), getEventName(exportType),
                    generateId = generateId)
                showLoading(activity)
                val outputSize = Pair(data.width, data.height)
                val config = buildExportConfig(exportType, outputSize, data.start, data.duration, agentImageInfo)
                val startTime = System.currentTimeMillis()
                val liveData = exporterApi.startExportForSession(session, config)
                subscribeExporting(liveData, SharePlatform.LOCAL_SAVE.type, config, exportType, generateId, emptyList(), null, startTime)
                // 打点：start（面板加载状态）
                imageReporter.reportOptionAction("start", getReportType(exportType))
                // 埋点：start（导出事件）
                imageReporter.reportExportStatus("start", getReportType(exportType), getEventName(exportType),
                    generateId = generateId)
            }
        }
    }

    fun showLoading(activity: FragmentActivity?) {
        if (activity == null) return
        if (loadingDialog == null) {
            loadingDialog = PippitLoadingDialog.Builder()
                .setDimAmount(0.5f)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build(activity)
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.hide()
        loadingDialog = null
    }

    fun subscribeExporting(
        liveData: LiveData<ExportStatus>,
        shareChannel: String,
        config: EditExportConfig,
        exportType: ExportType,
        generateId: String?,
        shareItemInfo: List<ShareItemInfo> = emptyList(),
        shareStateDownloadResourceCallback: ShareStateDownloadResourceCallback? = null,
        startTimeMs: Long = System.currentTimeMillis()
    ) {
        var hasLoadedResource = false
        liveData.observe(lifecycleOwner) { status ->
            // 导出结束（成功或失败）时关闭 Loading 并上报
            if (status is ExportStatus.Success || status is ExportStatus.Failed) {
                hasLoadedResource = true
                hideLoading()
                BLog.info("ExportImageController", "export end: $shareChannel, cost ${System.currentTimeMillis() - startTimeMs}ms, share items ${shareItemInfo.size}, callback ${shareStateDownloadResourceCallback != null}")
                imageReporter.reportExportStatus(if (status is ExportStatus.Success) "success" else "fail",
                    getReportType(exportType), getEventName(exportType),
                    generateId = generateId)
                dismissWhenExportEnd(shareChannel)
            }
        }

        val hintMs = getDurationNotice(exportType)
        if (hintMs > 1000L) {
            lifecycleOwner.lifecycleScope.launch {
                // 超过提示时长仍未导出完成时记录
                delay(hintMs)
                if (!hasLoadedResource) {
                    BLog.info("ExportImageController", "export not finished after ${hintMs}ms: $shareChannel, ${config.exportPath}, ${exportType.name}, $generateId, start $startTimeMs")
                }
            }
        }
    }

    fun dismissWhenExportEnd(shareChannel: String?) {
        if (shareChannel == SharePlatform.LOCAL_SAVE.type) {
            lifecycleOwner.lifecycleScope.launch {
                UGShareAPI.dismissSharePanel()
            }
        }
    }

    private fun getDurationLimit(exportType: ExportType): Long {
        val config = exportSettings
        return when (exportType) {
            ExportType.GIF -> config.gifExportConfig.maxDuration
            ExportType.LIVE_PHOTO -> config.livePhotoExportConfig.maxDuration
            else -> Long.MAX_VALUE
        }
    }

    private fun getDurationNotice(exportType: ExportType): Long {
        val config = exportSettings
        return when (exportType) {
            ExportType.GIF -> config.gifExportConfig.durationNotice
            ExportType.LIVE_PHOTO -> config.livePhotoExportConfig.durationNotice
            else -> 0L
        }
    }

    /**
     * 从视频路径构建 CutSameData，用于拉起编辑器
     */
    private fun buildCutSameData(path: String): CutSameData {
        val info = MediaUtil.getVideoInfo(path)
        val ext = MediaMetaTypeUtil.getMediaType(path)
        val durationMs = info.duration.toLong()
        val width = info.width
        val height = info.height
        return CutSameData(
            duration = 3000L,
            path = path,
            materialType = ext,
            start = 0L,
            width = width,
            height = height,
            totalDurationMs = durationMs,
            coverPath = path
        )
    }

    /**
     * 拉起编辑器，编辑完成后在 onEditEnd 回调中导出
     */
    private fun startVideoEdit(
        path: String,
        activity: FragmentActivity?,
        exportType: ExportType,
        durationLimitMs: Long,
        agentImageInfo: AgentImageInfo
    ) {
        // 入参校验：路径为空 / Activity 为空
        if (path.isEmpty() || activity == null) {
            showToast("文件路径为空")
            BLog.e("ExportImageController", "exportWithEdit: path is empty")
            return
        }
        try {
            val data = buildCutSameData(path)
            val draftId = "${System.currentTimeMillis()}"
            val bundle = when (exportType) {
                ExportType.VIDEO -> ""
                ExportType.GIF -> ""
                ExportType.PNG -> ""
                ExportType.LIVE_PHOTO -> ""
            }
            val map = CutSameEditConfig.buildEditConfig(bundle, durationLimitMs)
            val moduleEx = sourceDescription?.let { mapOf("edit_video_source_description" to it) } ?: emptyMap()
            CutSameEditEx.openCutSameEdit(
                activity,
                data,
                draftId,
                map + moduleEx,
                object : CutSameCallback {
                    override fun reset() {
                        super.reset()
                    }

                    override fun prepare(activity: FragmentActivity) {
                        onPageVisible?.invoke()
                    }

                    override fun startCutSame(
                        activity: FragmentActivity,
                        cutSameData: CutSameData?,
                        session: ISession?,
                        closeCallback: () -> Unit
                    ) {
                        if (cutSameData != null) {
                            BLog.info("ExportImageController", "onEditEnd: ${cutSameData.path}")
                            handleEditSuccess(activity, cutSameData, session, closeCallback, exportType, agentImageInfo)
                        } else {
                            // 打点：back（面板加载状态）
                            imageReporter.reportOptionAction("back", getReportType(exportType))
                            closeCallback()
                        }
                    }
                }
            )
            // 打点：show（面板加载状态）
            imageReporter.reportOptionAction("show", getReportType(exportType))
        } catch (e: Throwable) {
            BLog.logThrowableWithMessage("ExportImageController", "startVideoEdit error: ${e.message}", e)
            showToast("启动编辑器失败: ${e.message}")
        }
    }

    private fun buildVideoMetadata(info: AgentImageInfo): VideoMetadata {
        val reportParams = info.reportParams ?: emptyMap()
        var templateInfo: String? = null
        runCatching {
            templateInfo = reportParams.extractTemplateInfo()
        }
        val generateId = reportParams["generate_id"] as? String
        val editType = reportParams["edit_type"] as? String
        val publishExtra = mutableListOf<AnchorInfoItem>()
        if (!editType.isNullOrBlank()) {
            publishExtra.add(AnchorInfoItem(editType, editType))
        }
        val shareInfo = info.shareInfo
        val games = info.games
        val gameItem = UGShareHelper.buildAnchorInfoItem(shareInfo, games)
        if (gameItem != null) {
            publishExtra.add(gameItem)
        }
        val aweme = UGShareAPI.getRecommendMetaData(
            generateId,
            templateInfo, publishExtra.takeIf { it.isNotEmpty() })
        val sceneCategory = getHostEnv().appInfo().versionName()
        val actions = hashMapOf(
            "" to 0, "" to 0, "" to 0, "" to 0, "" to 0, "" to 0, "" to 0,
            "" to 0, "" to 0, "" to 0, "" to 0, "" to 0, "" to 0
        )
        val content = DouyinMetadata(
            originVideoId = "",
            fingerprint = "",
            deviceId = "",
            appID = "android",
            awemeID = "ralmedor_app",
            versionCode = "",
            scene = "edit",
            sceneContext = "export",
            userId = "",
            region = "",
            uuid = "",
            sceneCategory = sceneCategory,
            from = "launch",
            fromSub = "enter_launch",
            recommendAwemeMeta = aweme,
            reserved22 = "",
            reserved23 = "",
            actions = actions,
            awemePost = "none",
            sourceAwemeId = "live_photo_export",
            reserved7 = "",
            musicId = "",
            templateId = "",
            effectId = "",
            materialRatio = 0,
            isEdited = false,
            materialTime = 0,
            title = "",
            description = "",
            extraInfo = "",
            capabilityFlags = 8388608,
            enterFrom = "tool",
            enterMethod = "live_photo_export"
        )
        return VideoMetadata("douyin_beauty_me", content, 8388608)
    }

    /**
     * 按 [shortEdge] 对应的档位和原始宽高比计算输出尺寸
     */
    private fun getOutputSize(shortEdge: Int, isHorizontal: Boolean, width: Int, height: Int): Size {
        for (videos in Video.values()) {
            if (videos.level == shortEdge) {
                return if (width > 0 && height > 0) {
                    val ratio = width.toFloat() / height
                    var w = if (isHorizontal) videos.width else videos.height
                    var h = if (isHorizontal) videos.height else videos.width
                    if (ratio > 1f) {
                        // 横屏：以 w 为锚点，按比例算 h
                        h = (w / ratio).toInt()
                    } else {
                        // 竖屏：以 h 为锚点，按比例算 w
                        w = (h * ratio).toInt()
                    }
                    // 偶数对齐
                    Size(w and 1.inv(), h and 1.inv())
                } else {
                    if (isHorizontal) Size(videos.width, videos.height)
                    else Size(videos.height, videos.width)
                }
            }
        }
        throw NoSuchElementException("Array contains no element matching the predicate.")
    }

    /**
     * 构建各 ExportType 对应的导出配置，GIF / Live Photo 之外使用默认配置
     *
     * @param exportType 导出类型
     * @param outputSize 输出尺寸（宽高）
     * @param start 导出起始位置
     * @param duration 导出时长
     */
    fun buildExportConfig(
        exportType: ExportType,
        outputSize: Pair<Int, Int>,
        start: Long = -1L,
        duration: Long = -1L,
        agentImageInfo: AgentImageInfo
    ): EditExportConfig {
        val (width, height) = outputSize
        val settings = exportSettings
        return when (exportType) {
            ExportType.GIF -> {
                val gifConfig = settings.gifExportConfig
                val isHorizontal = width > height
                val size = getOutputSize(gifConfig.outputLevel, isHorizontal, width, height)
                EditExportConfig(
                    exportType = ExportType.GIF,
                    exportPath = PolarisFileWrapper(
                        DirectoryUtil.getWorkSubDir("commerce_new_producer_video"),
                        "${System.currentTimeMillis()}.gif",
                    ).getAbsolutePath(),
                    width = size.width,
                    height = size.height,
                    frameRate = 24.0,
                    isHDRVideoFineDefinition = true,
                    start = start,
                    duration = duration
                )
            }
            ExportType.LIVE_PHOTO -> {
                // Live Photo: 按原始宽高比保持画面不拉伸
                val livePhotoConfig = settings.livePhotoExportConfig
                val size = getOutputSize(livePhotoConfig.outputLevel, width > height, width, height)
                EditExportConfig(
                    exportType = ExportType.LIVE_PHOTO,
                    exportPath = PolarisFileWrapper(
                        DirectoryUtil.getWorkSubDir("commerce_new_producer_video"),
                        "${System.currentTimeMillis()}",
                    ).getAbsolutePath(),
                    width = size.width,
                    height = size.height,
                    frameRate = 30.0,  // Live Photo 固定 30fps
                    videoMetadata = buildVideoMetadata(agentImageInfo),
                    isHDRVideoFineDefinition = false,
                    start = start,
                    duration = duration,
                    coverTimeMs = 0L,
                    exportCover = true
                )
            }
            else -> EditExportConfig()
        }
    }

    /** 获取统计事件名 */
    internal fun getEventName(exportType: ExportType): String? = when (exportType) {
        ExportType.GIF -> "video_to_gif"
        ExportType.LIVE_PHOTO -> "video_to_live"
        else -> null
    }
}
