/*
 * Downloads producer images, videos and other assets to the device, publishes a per-URL download
 * state and progress map through StateFlows, and reports export status events. The public entry
 * points report a "create" status, stop early when both the download URL and the template URL are
 * empty, record which original URL a resolved URL came from, and then ask for storage permissions.
 * The internal download methods mark the key as DOWNLOADING, call the listener's onStart and
 * launch IO work; cancelling that work marks the key FAILED and clears its progress.
 * reportExportStatus always sends a technical event, then either hands JSON to a caller callback
 * or sends a detailed ExportStatusReporter event.
 */
package com.bytedance.ralmedor

import com.mimenix.ug_share.model.SharePlatform
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.service.PippitAssetDownloadService
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.ralmedor.editapi.export.ExportType
import com.mimenix.util.showToast
import com.bytedance.common.utility.io.IOUtils
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.utils.file.DownloadOptimizationSettings
import com.bytedance.dreamina.utils.file.ProducerExportConfig
import com.bytedance.dreamina.utils.struct.buildJsonObject
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.asIntOrNull
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.core.ext.requestDefaultPermissions
import com.mimenix.core.ext.toSafeString
import com.mimenix.core.net.NetworkManagerWrapper
import com.mimenix.download.IDownloadManager
import com.mimenix.download.IDownloadStatusListener
import com.mimenix.infrastructure.util.NetworkUtils
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * 视频和图片和下载到本地的实现
 */
class ProducerDownloadManager : IDownloadManager {

    companion object

    /**
     * Implementers handle overOnFail and onError through the same onError callback, because
     * overOnFail simply forwards to it.
     */
    interface DownloadStatusListener : IDownloadStatusListener {
        fun overOnFail(errorMsg: String) = onError(errorMsg)
    }

    /**
     * Fields copied into the action JSON by reportImageStatus; exportId has no default, so every
     * caller must supply it, while the error message is passed to reportImageStatus as its own
     * argument.
     */
    data class ImageDownloadReportParams(
        val id: String = "",
        val extra: String = "",
        val imageExtra: String = "",
        val pictureId: String = "",
        val exportId: String,
        private val errorMsg: String? = null, // 错误信息
        private val editType: String? = null,
        val pageFrom: String? = null // 页面来源
    )

    /**
     * 下载状态管理
     */
    val downloadStates = MutableStateFlow<Map<String, ProducerDownloadState>>(mutableMapOf())
    /**
     * Read-only view handed out by getStatesFlow, so collectors cannot emit; writers go through
     * downloadStates.
     */
    private val downloadStatesFlow: StateFlow<Map<String, ProducerDownloadState>> = downloadStates.asStateFlow()

    fun getStatesFlow() = downloadStatesFlow

    /**
     * 下载进度状态
     */
    val downloadProgress = MutableStateFlow<Map<String, Int>>(mutableMapOf())
    private val downloadProgressFlow: StateFlow<Map<String, Int>> = downloadProgress.asStateFlow()

    fun getProgressFlow() = downloadProgressFlow

    /**
     * Maps a resolved download URL (key) back to the URL the caller passed (value); filled by
     * cacheResolvedUrl and pruned by clearDownloadProgress, and getResolvedUrls hands out this
     * same map.
     */
    private val resolvedUrls = ConcurrentHashMap<String, String>()

    fun getResolvedUrls(): ConcurrentHashMap<String, String> = resolvedUrls

    /** Share channel keys to their platform types; each channel's key names its own platform. */
    fun sharePlatformMap(): Map<String?, String> = SharePlatform.values().associateBy({ it.type }, { it.type })

    /**
     * Copy-on-write: the current map is copied, changed and emitted as a new instance so
     * collectors see a change, and the update runs on a main-thread coroutine. Example: {a=10}
     * with ("b", 40) becomes {a=10, b=40}; a second call for "b" with 70 overwrites the value.
     */
    fun updateDownloadProgress(downloadUrl: String, progress: Int) {
        MainScope().launch {
            val newMap = downloadProgress.value.toMutableMap()
            newMap[downloadUrl] = progress
            downloadProgress.emit(newMap)
        }
    }

    /**
     * Drops both the progress entry and the resolved-URL entry stored under this URL; the download
     * state map is not touched here, so callers that need a final state set it themselves, as
     * cancelDownload does.
     */
    fun clearDownloadProgress(downloadUrl: String) {
        MainScope().launch {
            val newMap = downloadProgress.value.toMutableMap()
            newMap.remove(downloadUrl)
            downloadProgress.emit(newMap)
            resolvedUrls.remove(downloadUrl)
        }
    }

    /**
     * Parameters for one export status report. The defaults for network availability, network
     * type, free space and enableSaveCamera are read when each instance is constructed, so every
     * report carries a snapshot from that moment. emptySpace is free external storage in MB:
     * 5,242,880 free bytes gives 5.0.
     */
    data class ProducerExportInfo(
        val type: String, // "image" 或 "video"
        val status: String, // 状态：create/start/export_success/cancel/success/fail
        val editType: String? = null,
        val pageFrom: String? = null,
        val url: String, // 文件 URL
        val fileSize: Float? = null,
        val filePath: String? = null, // 文件路径
        val fileName: String? = null,
        val exportId: String? = null,
        val totalCost: Long? = null, // 耗时（毫秒）
        val downloadCost: Long? = null,
        val copyfileCost: Long? = null,
        val scanCost: Long? = null,
        val netWorkAvailable: Boolean? = NetworkManagerWrapper.isNetworkAvailable(), // 网络状态
        val failReason: String? = null, // 失败原因
        val errorCode: Int? = null,
        val generateId: String? = null,
        val generateVersion: Int? = null,
        val networkType: String? = NetworkUtils.networkType.value,
        val internalErrorCode: Int? = null,
        val emptySpace: Float? = IOUtils.getAvailableBytes(Environment.getExternalStorageDirectory().absolutePath) / 1024f / 1024f,
        val speed: Float? = null,
        val enableSaveCamera: Boolean = (obtainConfig(DownloadOptimizationSettings::class) as ProducerExportConfig).config.enableSaveCamera,
        val extraReportParams: Map<String, Any?>? = null
    )

    /**
     * Case-insensitive match, so "NEST_DRAMA" and "nest_drama" both become "drama"; any other
     * value, including "", is returned unchanged.
     */
    private fun normalizeDramaType(type: String) = if (type.equals("nest_drama", ignoreCase = true)) "drama" else type

    /**
     * Only these six statuses count as tracked; any other status, such as "pause", gives false,
     * and the result is passed to buildExportReportJson.
     */
    private fun isTrackedStatus(status: String): Boolean {
        return status == "create" ||
            status == "start" ||
            status == "export_success" ||
            status == "success" ||
            status == "fail" ||
            status == "cancel"
    }

    /**
     * A blank original URL removes any mapping already stored for the resolved URL instead of
     * storing an empty value; this happens when the caller passed an empty downloadUrl together
     * with a template URL.
     */
    private fun cacheResolvedUrl(originalUrl: String?, resolvedUrl: String) {
        if (originalUrl.isNullOrBlank()) {
            resolvedUrls.remove(resolvedUrl)
        } else {
            resolvedUrls[resolvedUrl] = originalUrl
        }
    }

    /**
     * The type is compared case-insensitively, while pageFrom must match exactly. Examples:
     * ("creation", "ai_avatar") gives "agent_edit"; ("drama_creation", "nest_drama") gives
     * "agent_thread"; ("drama_creation", "ai_avatar") stays "drama_creation".
     */
    private fun resolveAgentPageType(pageFrom: String, type: String): String {
        if (!type.equals("nest_drama", true) && !type.equals("drama", true)) {
            return if (pageFrom == "creation") "agent_edit" else pageFrom
        }
        return when (pageFrom) {
            "creation", "drama_creation", "drama_creation_page" -> "agent_thread"
            else -> pageFrom
        }
    }

    /**
     * Used as the cancellation callback of the download jobs. There is no separate cancelled
     * state, so a cancelled key shows FAILED. Progress is cleared through clearDownloadProgress,
     * which launches its own coroutine, and the listener gets the cancel message through onError.
     */
    fun cancelDownload(downloadUrl: String, listener: IDownloadStatusListener?) {
        MainScope().launch {
            val newMap = downloadStates.value.toMutableMap()
            newMap[downloadUrl] = ProducerDownloadState.FAILED
            downloadStates.emit(newMap)
            clearDownloadProgress(downloadUrl)
            listener?.onError("下载已取消")
        }
    }

    /**
     * Reports "create" twice: once as the technical event, with params.extra as the report JSON,
     * and once as an image action through reportImageStatus. The download counts as having no URL
     * only when downloadUrl and originTemplateURL are both empty; in that case the failure goes
     * only through reportImageStatus with the time elapsed since this call.
     */
    fun downloadImage(
        activity: FragmentActivity,
        previewUrl: String,
        downloadUrl: String,
        titile: String,
        subtitle: String?,
        params: ImageDownloadReportParams,
        listener: DownloadStatusListener, //下载过程中回调
        saveToAlbum: Boolean = true,
        obj: JSONObject? = null,
        reportParamsJson: JSONObject? = null,
        reportExportStatus: ((status: String, json: JSONObject?) -> Unit)? = null,
        pageFrom: String? = null,
        trace: Boolean = true,
        originTemplateURL: String? = null,
        shareType: PippitAssetDownloadService.ShareType? = null,
        downloadAction: (suspend () -> String)? = null
    ) {
        // The resolved URL is the key cached against the caller's downloadUrl.
        val resolvedDownloadUrl = resolveDownloadUrl(downloadUrl, originTemplateURL)
        val taskId = PippitAssetDownloadService.generateTaskId()
        val exportStartTime = System.currentTimeMillis()
        val exportId = params.exportId
        reportExportStatusTech(
            info = ProducerExportInfo(
                type = "image",
                status = "create",
                url = downloadUrl,
                exportId = exportId
            ),
            reportParamsJson = params.extra
        )
        // Cost is 0 because nothing has run yet.
        reportImageStatus(
            "create",
            params,
            null,
            0L,
            reportExportStatus
        )
        // 检查URL是否为空
        if (downloadUrl.isEmpty() && (originTemplateURL.isNullOrEmpty())) {
            // Cost is measured from exportStartTime set above; no error message is attached.
            reportImageStatus(
                "fail",
                params,
                null,
                System.currentTimeMillis() - exportStartTime,
                reportExportStatus
            )
            return
        }
        // Done only after the empty-URL check, so a failed request leaves no mapping behind.
        cacheResolvedUrl(downloadUrl, resolvedDownloadUrl)

        // 请求权限并开始下载
        activity.requestDefaultPermissions("ProducerImageActivity") { granted ->
        }
    }

    /**
     * Resolution of the real URL and account scope is left to ProducerAssetDownloadPreparation,
     * which gets both the direct resolvedUrl and the legacy downloadUrl; once it calls back, the
     * asset is downloaded under the resolved URL. The file name is fileName when it is not empty,
     * otherwise fallbackTitle.
     */
    override fun downloadAsset(
        activity: FragmentActivity,
        previewUrl: String,
        downloadUrl: String,
        type: String,
        saveToAlbum: Boolean,
        obj: JSONObject?,
        listener: IDownloadStatusListener?,
        fileName: String?,
        fallbackTitle: String?,
        resolvedUrl: String?,
        entranceFrom: String?
    ) {
        ProducerAssetDownloadPreparation.download(
            activity = activity,
            directUrl = resolvedUrl,
            legacyURL = downloadUrl,
            entranceFrom = entranceFrom.orEmpty(),
            listener = listener
        ) { resolvedURL, accountScope ->
            downloadAssetInternal(
                accountScope,
                resolvedURL,
                resolveFileName(fileName, fallbackTitle),
                type,
                saveToAlbum,
                obj,
                listener
            )
        }
    }

    /**
     * Example: ("", "Poster") gives "Poster", ("a.mp4", "Poster") gives "a.mp4", and (null, null)
     * gives null.
     */
    private fun resolveFileName(fileName: String?, fallbackTitle: String?) = fileName.nonEmptyOrNull() ?: fallbackTitle

    /**
     * The DOWNLOADING state is emitted on a main-thread coroutine, while onStart is called right
     * away on the caller's thread, so a listener can run before collectors see the new state. The
     * worker runs on Dispatchers.IO in GlobalScope and so is not tied to any activity lifecycle.
     * Null inputs are replaced before the worker gets them: the scope and file name by "" and the
     * report JSON by an empty JSONObject.
     */
    fun downloadAssetInternal(
        accountScope: String?,
        downloadUrl: String,
        fileName: String?,
        type: String,
        saveToAlbum: Boolean,
        reportParamsJson: JSONObject?,
        listener: IDownloadStatusListener?
    ) {
        MainScope().launch {
            val newMap = downloadStates.value.toMutableMap()
            newMap[downloadUrl] = ProducerDownloadState.DOWNLOADING
            downloadStates.emit(newMap)
        }
        val startTime = System.currentTimeMillis()
        listener?.onStart()
        val isVideo = type == "video"

        (GlobalScope.launch(Dispatchers.IO) {
            ProducerDownloadAssetInternalWorker(fileName.orEmpty(), type, downloadUrl, accountScope.orEmpty(), startTime, listener,
                isVideo, reportParamsJson ?: JSONObject(), saveToAlbum, this@ProducerDownloadManager).invoke(this)
        }).registerCancellationCallback {
            // Cancelling the launched job turns this key's state to FAILED and clears its
            // progress.
            cancelDownload(downloadUrl, listener)
        }
    }

    /**
     * Reports "create" with a total cost of 0 and the generate info. The request fails with
     * EMPTY_URL only when both URLs are empty, and failure costs are measured from
     * reportParams.startTime, not from this call. On denied permission a "fail" report is sent
     * before onError; on granted permission the work continues in downloadVideoInternal on
     * GlobalScope.
     */
    fun downloadVideo(
        activity: FragmentActivity,
        previewUrl: String,
        downloadUrl: String,
        titile: String,
        reportParams: VideoReportParams,
        obj: JSONObject?,
        listener: DownloadStatusListener,
        reportExportStatus: ((status: String, json: JSONObject?) -> Unit)? = null,
        pageFrom: String? = null,
        originTemplateURL: String? = null,
        shareType: PippitAssetDownloadService.ShareType? = null,
        downloadAction: (suspend () -> String)? = null
    ) {
        val resolvedDownloadUrl = resolveDownloadUrl(downloadUrl, originTemplateURL)
        val exportId = reportParams.baseParams.exportId
        val generateInfo = reportParams.extraReportParams
        // 上报导出状态为 create
        this.reportExportStatus(
            ProducerExportInfo(
                type = "video",
                status = "create",
                url = downloadUrl,
                exportId = exportId,
                totalCost = 0L,
                extraReportParams = generateInfo
            ),
            reportParams.baseParams.videoExtra,
            reportExportStatus
        )

        // 检查URL是否为空
        if (downloadUrl.isEmpty() && (originTemplateURL.isNullOrEmpty())) {
            // The listener is told before the fail report is sent, and the method returns before
            // any URL mapping is cached.
            listener.onError(DownloadErrorMessage.EMPTY_URL.toString())
            this.reportExportStatus(
                ProducerExportInfo(
                    type = "video",
                    status = "fail",
                    url = downloadUrl,
                    exportId = reportParams.baseParams.exportId,
                    totalCost = System.currentTimeMillis()-reportParams.startTime,
                    failReason = DownloadErrorMessage.EMPTY_URL.toString(),
                    extraReportParams = reportParams.extraReportParams
                ),
                reportParams.baseParams.videoExtra,
                reportExportStatus
            )
            return
        }

        // Reached only when at least one URL is present.
        cacheResolvedUrl(downloadUrl, resolvedDownloadUrl)

        // 请求权限并开始下载
        activity.requestDefaultPermissions("ProducerActivity") { granted ->
            if (!granted) {
                // The denial is logged, reported with PERMISSION_DENIED as the fail reason, and
                // passed to the listener; no state is set for the URL.
                BLog.e("ProducerFragment", "downloadToVideo: 申请相册权限失败")
                this.reportExportStatus(
                ProducerExportInfo(
                    type = "video",
                    status = "fail",
                    url = downloadUrl,
                    exportId = reportParams.baseParams.exportId,
                    totalCost = System.currentTimeMillis() - reportParams.startTime,
                    failReason = DownloadErrorMessage.PERMISSION_DENIED.toString(),
                    extraReportParams = reportParams.extraReportParams
                ),
                reportParams.baseParams.videoExtra,
                reportExportStatus
            )
                listener.onError(DownloadErrorMessage.PERMISSION_DENIED.toString())
                return@requestDefaultPermissions
            }
            // The original downloadUrl is passed on; downloadVideoInternal resolves the key again
            // from it and the template URL.
            downloadVideoInternal(
                downloadUrl,
                previewUrl,
                titile,
                reportParams,
                obj,
                listener,
                reportExportStatus,
                originTemplateURL,
                shareType,
                downloadAction,
                GlobalScope
            )
        }
    }

    /**
     * State and cancellation use the resolved key, while the status report carries the caller's
     * downloadUrl, so collectors and reports can see different URLs when a template URL is given.
     * As with assets, the DOWNLOADING state is emitted asynchronously and onStart is called
     * synchronously, after the "start" report.
     */
    fun downloadVideoInternal(
        downloadUrl: String,
        previewUrl: String,
        title: String,
        reportParams: VideoReportParams,
        obj: JSONObject?,
        listener: DownloadStatusListener,
        reportExportStatus: ((status: String, json: JSONObject?) -> Unit)? = null,
        originTemplateURL: String? = null,
        shareType: PippitAssetDownloadService.ShareType? = null,
        downloadAction: (suspend () -> String)? = null,
        scope: CoroutineScope = GlobalScope
    ) {
        val downloadKey = resolveDownloadUrl(downloadUrl, originTemplateURL)
        // 生成任务ID
        val taskId = PippitAssetDownloadService.generateTaskId()

        // 设置下载状态为进行中
        MainScope().launch {
            val newMap = downloadStates.value.toMutableMap()
            newMap[downloadKey] = ProducerDownloadState.DOWNLOADING
            downloadStates.emit(newMap)
        }

        // Taken from reportParams, so "start" and later costs count from when the caller began,
        // not from this call.
        val startTime = reportParams.startTime

        // 上报导出状态为 start
        this.reportExportStatus(
            ProducerExportInfo(
                type = "video",
                status = "start",
                url = downloadUrl,
                exportId = reportParams.baseParams.exportId,
                totalCost = (System.currentTimeMillis() - startTime).coerceAtLeast(0),
                extraReportParams = reportParams.extraReportParams
            ),
            reportParams.baseParams.videoExtra,
            reportExportStatus
        )

        listener.onStart()

        (scope.launch(Dispatchers.IO) {
        }).registerCancellationCallback {
            // Cancelling the job marks downloadKey FAILED and notifies the listener with the
            // cancel message.
            cancelDownload(downloadKey, listener)
        }
    }

    /**
     * extraJson that cannot be parsed becomes an empty object, so the event is still sent with
     * empty ids. Each id is read from the nested "report" object, trying the camelCase key first
     * and then the snake_case one.
     */
    fun reportExportStatus(
        info: ProducerExportInfo,
        extraJson: String,
        report: ((status: String, reportJson: JSONObject?) -> Unit)? = null
    ) {
        val jsonObject = parseJsonOrNull(extraJson) ?: JSONObject()
        val reportInfo = jsonObject.optJSONObject("report")

        // A missing "report" object gives "".
        val generateId = reportInfo?.optString("generateId", reportInfo?.optString("generate_id")) ?: ""
        // generate_version is used only when generateVersion is missing or not an int; without a
        // report object the version is 0.
        val generateVersion = reportInfo?.let { it.optInt("generateVersion", it.optInt("generate_version")) } ?: 0
        // An empty generateItemId or generate_item_id falls back to the top-level renderTaskId.
        // Example: report {"generate_item_id":""} and top-level {"renderTaskId":"r1"} give "r1".
        val generateItemId = reportInfo?.optString("generateItemId", reportInfo?.optString("generate_item_id"))?.nullIfEmpty()
            ?: jsonObject.optString("renderTaskId")

        // edit_type is used when it is not blank; otherwise editType is used.
        val editTypeFromReport = reportInfo?.let {
            val other = it.optString("edit_type")
            if (other.isNotBlank()) other else (it.optString("editType") ?: "")
        } ?: ""
        val pageFrom = resolvePageFrom(info.pageFrom, info.extraReportParams, reportInfo, true)

        // The base keys are always present, and optional fields are added only when they are not
        // null. extraReportParams is merged last, so any of its keys replaces a same-named key set
        // here: an extra "status" entry would overwrite info.status.
        val params = hashMapOf<String, Any?>(
            "type" to info.type,
            "status" to info.status,
            "edit_type" to editTypeFromReport,
            "page_from" to pageFrom,
            "url" to info.url,
            "generateId" to generateId,
            "generateItemId" to generateItemId,
            "generateVersion" to generateVersion
        )
        info.fileSize?.let { params["fileSize"] = it }
        info.totalCost?.let { params["totalCost"] = it }
        info.downloadCost?.let { params["downloadCost"] = it }
        info.copyfileCost?.let { params["copyfileCost"] = it }
        info.scanCost?.let { params["scanCost"] = it }
        info.netWorkAvailable?.let { params["netWorkAvailable"] = it }
        info.failReason?.let { params["fail_reason"] = it }
        info.errorCode?.let { params["errorCode"] = it }
        info.networkType?.let { params["networkType"] = it }
        info.emptySpace?.let { params["empty_space"] = it }
        info.exportId?.let { params["exportId"] = it }
        info.fileName?.let { params["fileName"] = it }
        info.filePath?.let { params["filePath"] = it }
        info.speed?.let { params["speed"] = it }
        params["enableSaveCamera"] = info.enableSaveCamera
        info.internalErrorCode?.let { params["internal_error_code"] = it }
        info.extraReportParams?.let { params.putAll(it) }

        // The same event name is used by reportExportStatusTech, so both paths feed one event
        // stream.
        ReportManagerWrapper.onEvent("export_status_tech_mobile_v1", params as MutableMap<String, Any?>?)

        // With a caller callback, the caller gets the status and buildExportReportJson's output,
        // and no detailed event is sent. Without one, reportExportDetails sends it from the parsed
        // extra JSON.
        if (report != null) {
            BLog.i("ProducerDownloadManager", "reportExportStatus status")
            report.invoke(info.status, buildExportReportJson(info, isTrackedStatus(info.status)))
        } else {
            reportExportDetails(info.status, info.type, jsonObject, info.failReason, info.totalCost, info.extraReportParams)
        }
    }

    /**
     * A lighter variant of the technical event. When there is no "report" object, the whole parsed
     * JSON is read instead. It adds no generateItemId, enableSaveCamera or extra parameters, and
     * it never calls a callback or sends the detailed event.
     */
    fun reportExportStatusTech(info: ProducerExportInfo, reportParamsJson: String) {
        val reportParamsJson1 = parseJsonOrNull(reportParamsJson) ?: JSONObject()
        val reportInfo = reportParamsJson1.optJSONObject("report") ?: reportParamsJson1

        // The camelCase id wins only when it is not empty.
        val generateId = reportInfo.optString("generateId").nonEmptyOrNull()
            ?: reportInfo.optString("generate_id") ?: ""
        // A generateVersion of 0 or below counts as missing. Example:
        // {"generateVersion":0,"generate_version":3} gives 3.
        val generateVersion = reportInfo.optInt("generateVersion").takeIf { it > 0 }
            ?: reportInfo.optInt("generate_version")

        val editTypeFromReport = reportInfo.optString("edit_type").nonEmptyOrNull()
            ?: reportInfo.optString("editType") ?: ""
        val editType = editTypeFromReport

        val resolvedTechPageFrom = resolvePageFrom(info.pageFrom, null, reportInfo)

        val params = hashMapOf<String, Any?>(
            "type" to info.type,
            "status" to info.status,
            "edit_type" to editType,
            "page_from" to resolvedTechPageFrom,
            "url" to info.url,
            "generateId" to generateId,
            "generateVersion" to generateVersion
        )
        info.fileSize?.let { params["fileSize"] = it }
        info.totalCost?.let { params["totalCost"] = it }
        info.downloadCost?.let { params["downloadCost"] = it }
        info.copyfileCost?.let { params["copyfileCost"] = it }
        info.scanCost?.let { params["scanCost"] = it }
        info.netWorkAvailable?.let { params["netWorkAvailable"] = it }
        info.failReason?.let { params["fail_reason"] = it }
        info.errorCode?.let { params["errorCode"] = it }
        info.networkType?.let { params["networkType"] = it }
        info.emptySpace?.let { params["empty_space"] = it }
        info.exportId?.let { params["exportId"] = it }
        info.fileName?.let { params["fileName"] = it }
        info.filePath?.let { params["filePath"] = it }
        info.speed?.let { params["speed"] = it }
        info.internalErrorCode?.let { params["internal_error_code"] = it }
        ReportManagerWrapper.onEvent("export_status_tech_mobile_v1", params)
    }

    fun reportImageStatus(
        status: String,
        params: ImageDownloadReportParams?,
        errorMsg: String? = null,
        cost: Long? = null,
        reportExportStatus: ((status: String, json: JSONObject?) -> Unit)? = null
    ) {
        // A null callback becomes a no-op, so the action JSON is still built and logged when there
        // are params.
        val report: (String, JSONObject?) -> Unit = reportExportStatus ?: { _, _ -> }
        // Without params nothing is built, logged or reported.
        if (params == null) {
            return
        }
        // The status goes into "action" alongside the image ids and pageFrom; errorMsg and cost
        // come from the arguments, not from params.
        val action = buildJsonObject {
            put("action", status)
            put("id", params.id)
            put("extra", params.extra)
            put("imageExtra", params.imageExtra)
            put("pictureId", params.pictureId)
            put("exportId", params.exportId)
            put("pageFrom", params.pageFrom)
            put("errorMsg", errorMsg)
            put("cost", cost)
        }
        BLog.i("ProducerPreviewFragment", "reportImageStatus action: ${action.toSafeString()}")
        report(status, action)
    }

    /**
     * reportInfo is the whole parsed extra JSON; without a nested "report" object nothing is sent.
     * The attribution parameters are merged into that report object before any value is read from
     * it.
     */
    private fun reportExportDetails(
        status: String,
        type: String,
        reportInfo: JSONObject?,
        failReason: String?,
        downloadCost: Long?,
        extraReportParams: Map<String, Any?>?
    ) {
        val report = reportInfo?.optJSONObject("report") ?: return
        report.mergeProducerPreviewAttributionParams(extraReportParams)
        // renderTaskId is read from the top level, with the report's render_task_id as the
        // fallback value.
        val renderTaskId = reportInfo?.optString("renderTaskId", report.optString("render_task_id")) ?: ""
        val editTypeRaw = report.optString("edit_type").ifBlank { report.optString("editType") }
        val pageFrom = resolvePageFrom(null, extraReportParams, report)
        // After normalizing, a missing edit type is inferred from the tool name. Example: no edit
        // type and toolName "img2img" give "sales_poster"; an unlisted tool leaves it empty.
        var editType = normalizeDramaType(editTypeRaw)
        if (editType.isEmpty()) {
            val toolName = report.optString("toolName", report.optString("tool_name"))
            if (toolName in listOf("img2img", "text2image", "image_super_resolution", "image_saliency", "i2v_first_frame")) {
                editType = "sales_poster"
            }
        }
        // When the report has no tab name, the first IReporterCommonParamsControl agent from
        // Broker supplies one.
        val tabName = report.optString("tabName", report.optString("tab_name")).nonEmptyOrNull()
            ?: (Broker.get().createAgent(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
        val generateId = report.optString("generateId", report.optString("generate_id")) ?: ""
        // Kept as a string here and turned into an int below, with 0 when it does not parse.
        val generateVersion = report.optString("generateVersion", report.optString("generate_version")) ?: ""
        val entranceFrom = report.optString("entranceFrom", report.optString("entrance_from")) ?: ""
        val itemInfo = report.optString("itemInfo", report.optString("item_info")) ?: ""
        val inputInfo = report.optString("inputInfo", report.optString("input_info")) ?: ""
        // A result id is looked up only for videos of these three edit types. The first non-blank
        // string from the report's resultId is taken, and the extra parameters' resultId is used
        // after it.
        val resultId = if (type == "video" && editType in listOf("ai_moving_photo", "montage_model", "ai_talking_photo")) {
            sequenceOf(report.opt("resultId"), extraReportParams?.get("resultId"))
                .filterIsInstance<String>()
                .firstOrNull { it.isNotBlank() }
        } else {
            null
        }
        // Order of precedence: generate item id from the report, then from the extra parameters,
        // then renderTaskId, then resultId. The first non-blank value wins, and "" is used when
        // none is present.
        val resultArtifactId = listOf(
            ArtifactTrackingIdentityNormalizer.resolveGenerateItemId(report),
            ArtifactTrackingIdentityNormalizer.resolveGenerateItemId(extraReportParams?.let { JSONObject(it) }),
            renderTaskId,
            resultId
        ).firstNotNullOfOrNull { value ->
            value?.takeIf { it.isNotBlank() }
        }.orEmpty()
        val storyInfo = report.optString("plannerInfo", report.optString("planner_info")) ?: ""
        val designerInfo = report.optString("designerInfo", report.optString("designer_info")) ?: ""
        val directorInfo = report.optString("directorInfo", report.optString("director_info")) ?: ""
        val voiceInfo = report.optString("voiceInfo", report.optString("voice_info")) ?: ""
        val audioInfo = report.optString("audioInfo", report.optString("audio_info")) ?: ""
        val characterInfo = report.optString("characterInfo", report.optString("character_info")) ?: ""
        val script = report.optString("script") ?: ""
        val reportTemplateInfo = resolveTemplateInfo(report)
        val exportItemType = getExportItemType(report, extraReportParams, type)

        // The normalized edit type fills both editorType and editType. The page type is derived
        // from the raw edit type, which resolveAgentPageType accepts as either "nest_drama" or
        // "drama". exportVideoId joins generate id, artifact id and the current millis, such as
        // "g1_a2_<millis>". costTime takes the totalCost that reportExportStatus passes in as
        // downloadCost.
        ExportStatusReporter(
            status = status,
            tabName = tabName,
            editorType = editType,
            editType = editType,
            entranceFrom = entranceFrom,
            pageFrom = resolveAgentPageType(pageFrom, editTypeRaw),
            exportVideoId = "${generateId}_${resultArtifactId}_${System.currentTimeMillis()}",
            templateInfo = reportTemplateInfo,
            generateId = generateId,
            generateVersion = generateVersion.asIntOrNull() ?: 0,
            generateItemId = resultArtifactId,
            characterInfo = characterInfo,
            script = script,
            voiceInfo = voiceInfo,
            audioInfo = audioInfo,
            inputInfo = inputInfo,
            plannerInfo = storyInfo,
            directorInfo = directorInfo,
            designerInfo = designerInfo,
            itemInfo = itemInfo,
            exportItemType = exportItemType,
            costTime = downloadCost,
            failReason = failReason
        ).report(extraReportParams?.let { JSONObject(it) })
    }

    /**
     * Exports the producer's video for a GIF or live-photo save ([source] is "save_gif" or
     * "save_live"): the video is downloaded for the export (a file downloaded before is reused) and
     * put into the album. Turning it into a GIF or a live photo is the video engine's work, which
     * this build does not hold, so the album gets the video itself. The result goes to the export
     * report with [source] as page_from; a failure also shows a toast. Returns whether it was saved.
     */
    suspend fun exportVideo(url: String, producer: Producer, exportType: ExportType, agentImage: AgentImageInfo, source: String?): Boolean {
        val startTime = System.currentTimeMillis()
        val localPath = downloadVideoForExport(url, producer)
        // Saving happens only when a local path exists; a failed save result becomes null, and a
        // non-null value is the saved path.
        val saved = if (localPath.isNullOrEmpty()) null else PreviewSaveTaskFileSaver.save(localPath).getOrNull()
        BLog.i("ProducerDownloadManager", "exportVideo: type=$exportType, material=${agentImage.materialId}, saved=${saved != null}")
        // No callback is passed, so this result also produces the detailed ExportStatusReporter
        // event.
        reportExportStatus(
            ProducerExportInfo(
                type = "video",
                status = if (saved != null) "success" else "fail",
                pageFrom = source,
                url = url,
                filePath = saved,
                totalCost = System.currentTimeMillis() - startTime,
                failReason = if (localPath.isNullOrEmpty()) "download_fail" else if (saved == null) "save_fail" else null
            ),
            producer.videoExtra
        )
        // The toast names the step that failed, download or save, matching the failReason in the
        // report.
        if (saved == null) {
            showToast(if (localPath.isNullOrEmpty()) "视频下载失败" else "保存失败")
        }
        return saved != null
    }

    suspend fun writeMetaData(file: File?, params: JSONObject?) {
        withContext(Dispatchers.IO) {
        }
    }
}
