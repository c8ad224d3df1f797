/*
 * Bridges a batch media-save request to the download manager. handleDownloadMedia validates the
 * list and shows a progress toast. Then, in the activity's lifecycle coroutine, it resolves asset
 * paths, builds report and metadata for each item, and awaits downloadImage or downloadVideo one
 * at a time. Each download turns the manager's listener callbacks into one suspended JSONObject
 * result, with null meaning a timeout or a lost activity. Results are collected in input order,
 * any failure sets a shared flag, and sendResult reports the whole batch once at the end after a
 * final toast.
 */
package com.ralmedor.host.lynx.method.handler

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.ext.extractTemplateInfo
import com.bytedance.ralmedor.ugapi.utils.UGShareHelper
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.report.business.util.MetadataHelper
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.withDuration
import com.bytedance.dreamina.ui.toast.core.withStatus
import com.bytedance.dreamina.ui.toast.core.withText
import com.bytedance.dreamina.ui.toast.core.withUrl
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.context.hostEnv
import com.mimenix.core.context.SPIService
import com.mimenix.core.ext.resumeSafely
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.utils.AnchorInfoItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 处理作品下载的 Lynx 方法处理器
 * 封装了图片下载、视频下载、元数据构建、Toast 显示等逻辑
 */
class DownloadMediaHandler(
    private val activity: WeakReference<FragmentActivity>,
    private val producerDownloadManager: ProducerDownloadManager
) {

    /**
     * 发送批量结果回调
     */
    private fun sendResult(
        results: List<JSONObject>,
        hasFailure: Boolean,
        callback: Callback
    ) {
        // One failed item marks the whole batch as fail, but the results array still carries every
        // item's own entry, successes included, so the caller can tell which items were saved.
        if (hasFailure) {
            val result = JSONObject().apply {
                put("status", "fail")
                put("results", JSONArray(results))
            }
            BaseMethod.finishWithFailure(callback, data = result)
        } else {
            val result = JSONObject().apply {
                put("status", "success")
                put("results", JSONArray(results))
            }
            BaseMethod.finishWithSuccess(callback, result)
        }
    }

    /**
     * 从 report 中获取 share_type，缺失时使用默认值
     */
    private fun getShareType(
        report: Map<String, Any?>
    ): String {
        // A missing, null or whitespace-only share_type falls back to the default. For example,
        // {share_type: " "} gives generate_item_share.
        return report["share_type"]?.toString()?.takeIf { it.isNotBlank() }
            ?: "generate_item_share"
    }

    /**
     * 从 shareInfo 中获取 editType 或 edit_type
     */
    private fun getEditType(
        shareInfo: Map<String, Any?>?
    ): String? {
        // The camelCase key wins when it is non-blank, otherwise the snake_case key is tried, so
        // {editType: "", edit_type: "crop"} yields "crop". The result is null when the map is null
        // or both keys are blank.
        return shareInfo?.get("editType")?.toString()?.takeIf { it.isNotBlank() }
            ?: shareInfo?.get("edit_type")?.toString()?.takeIf { it.isNotBlank() }
    }

    /**
     * 确保有 share_type，缺失时使用默认值
     * 注意：不修改 generate_id
     */
    private fun ensureShareType(
        report: Map<String, Any?>
    ): Map<String, Any?> {
        val shareType = report["share_type"]?.toString()
        // Only the missing or blank case builds a copy via toMutableMap; otherwise the caller's
        // map is returned as is, so the input map is never mutated.
        return if (shareType.isNullOrBlank()) {
            report.toMutableMap().apply {
                this["share_type"] = "generate_item_share"
            }
        } else {
            report
        }
    }

    /**
     * 构建元数据
     */
    private fun buildMataData(generateId: String?, editType: String?): JSONObject? {
        // All fields sit under a single data object. generate_id and editType may be null, and
        // org.json's put with a null value leaves that key out rather than storing null.
        return json {
            val accountService = SPIService.get<IAccountService>()

            put("data", JSONObject().apply {
                put("generate_id", generateId)
                put("editType", editType)
                put("product", "ralmedor_app")
                put("os", "android")
                put("uid", accountService.updateTime.toString())
                put("did", deviceInfo.deviceId)
                put("history_id", "")
                put("appVersion", hostEnv.appProperty.appVersionName)
            })
        }
    }

    /**
     * 构建带 anchor_info_item 的 metadata
     * @param map report map（从 reportParams 转换）
     * @param shareInfoMap shareInfo map
     * @param generateIdIn shareExtra
     */
    private fun buildRecommendMetaData(
        map: Map<String, Any?>,
        shareInfoMap: Map<String, Any?>?,
        generateIdIn: String?
    ): JSONObject {
        // Template extraction may throw on an unexpected report shape; any exception becomes a
        // null template instead of failing the item.
        val templateInfo = runCatching { extractTemplateInfo(map) }.getOrNull()
        val genId = (map["generate_id"] as? String)
        val editType = getEditType(shareInfoMap) ?: (map["edit_type"] as? String)
        // The anchor list holds at most two entries: the edit type (used for both fields) and
        // whatever the share helper builds from shareInfo and shareExtra. An empty list is passed
        // on as null.
        val anchorItems = ArrayList<AnchorInfoItem>().apply {
            if (!editType.isNullOrBlank()) {
                add(AnchorInfoItem(editType, editType))
            }
            UGShareHelper.buildAnchorInfoItem(
                response = shareInfoMap,
                type = generateIdIn
            )?.let { add(it) }
        }.takeIf { it.isNotEmpty() }
        return UGShareAPI.getRecommendMetaData(
            generateId = genId,
            templateId = templateInfo,
            anchorInfoItems = anchorItems
        )
    }

    /**
     * 显示 Toast 提示
     * @param context 上下文
     * @param text Toast 文本
     * @param coverPath 封面地址
     * @param status Toast 状态（可选）
     */
    fun showToast(
        context: Context,
        text: String,
        coverPath: String,
        status: ToastStatus? = null
    ) {
        // Duration 0 is passed straight to the builder. The progress, error and success toasts of
        // a batch all come through here with the first item's cover.
        SimpleStatusToast.create(
            SimpleStatusToast.Builder()
                .withText(text)
                .withUrl(coverPath)
                .withStatus(status)
                .withDuration(0),
            context
        ).show()
    }

    /**
     * 批量下载媒体文件（支持图片、视频）
     * 逐个下载，单个失败不影响其余媒体
     */
    fun handleDownloadMedia(params: ReadableMap, callback: Callback) {
        // The activity is read once up front. If it is already gone, the call fails at once with
        // no toast and no download.
        val activity = this.activity.get()
        if (activity == null) {
            BaseMethod.finishWithFailure(callback, errMsg = "activity is null")
            BLog.warn("DownloadMediaHandler", "downloadMedia: activity is null")
            return
        }

        // 获取媒体列表
        val mediaList = params.getArray("mediaList")
        if (mediaList == null) {
            BaseMethod.finishWithFailure(callback, errMsg = "mediaList is required")
            BLog.warn("DownloadMediaHandler", "downloadMedia: mediaList is null")
            return
        }

        // Entries that are not maps are dropped, so from here on indices refer to this filtered
        // list, not the raw array. A list holding only non-map entries counts as empty.
        val mediaListArray = mediaList.asArrayList().filterIsInstance<ReadableMap>()
        if (mediaListArray.isEmpty()) {
            BaseMethod.finishWithFailure(callback, errMsg = "mediaList is empty")
            BLog.warn("DownloadMediaHandler", "downloadMedia: mediaList is empty")
            return
        }

        BLog.info("DownloadMediaHandler", "downloadMedia: start downloading ${mediaListArray.size} media items")

        // 显示下载中的 Toast（使用第一个媒体的 coverUrl）
        val coverUrl = mediaListArray.firstOrNull()?.getString("coverUrl")
            ?: mediaListArray.firstOrNull()?.getString("downloadUrl")
            ?: ""
        // The cover falls back from the first item's coverUrl to its downloadUrl, then to an empty
        // string. The same value is reused for the final toast.
        showToast(activity, "作品保存中", coverUrl)

        // 在协程中批量下载
        activity.lifecycleScope.launch {
            // The result list and failure flag are touched only inside this coroutine. Each
            // download is awaited before the next starts, so entries end up in the same order as
            // mediaListArray.
            val resultList = mutableListOf<JSONObject>()
            var hasFailure = false

            // The resolver gets the filtered list so its results line up by index. A failed entry
            // ends that item, a successful one replaces the item's own downloadUrl, and a missing
            // entry leaves the item's downloadUrl in use.
            val assetPaths = DownloadMediaAssetResolver.resolve(
                activity = activity,
                assetItems = mediaListArray,
                params = params.getMap("downloadContext")
            )

            // 逐个下载所有媒体
            mediaListArray.forEachIndexed { index, mediaReadableMap ->
                if (assetPaths[index]?.isFailure == true) {
                    resultList.add(
                        JSONObject().apply {
                            put("mediaId", mediaReadableMap.getString("mediaId") ?: "")
                            put("status", "fail")
                            put("errorCode", "asset_resolve_failed")
                            put("errmsg", assetPaths[index]?.exceptionOrNull()?.message ?: "下载失败")
                        }
                    )
                    hasFailure = true
                    return@forEachIndexed
                }

                // Precedence: resolved path first, then the item's downloadUrl, then an empty
                // string, which is rejected below.
                val downloadUrl = assetPaths[index]?.getOrNull()
                    ?: mediaReadableMap.getString("downloadUrl")
                    ?: ""
                val mediaId = mediaReadableMap.getString("mediaId") ?: ""

                val type = mediaReadableMap.getString("type") ?: ""

                // 构建 reportParams
                val reportMap = mediaReadableMap.getMap("reportParams")?.asHashMap()
                // 确保有 share_type，使用默认值
                val finalReport = ensureShareType(reportMap ?: emptyMap())
                // After ensureShareType this is always the report's own non-blank share_type, or
                // the default.
                val shareType = getShareType(finalReport)
                // metaMap is serialized below into the extrass string, which is shared by both
                // download paths and by export status reporting.
                val metaMap = mapOf("report" to finalReport, "share_type" to shareType)

                // This check runs after the report is built but before any metadata work, so an
                // item with no URL costs only a warning and a fail entry.
                if (downloadUrl.isEmpty()) {
                    BLog.warn("DownloadMediaHandler", "downloadMedia: downloadUrl is empty for mediaId: $mediaId")
                    resultList.add(
                        JSONObject().apply {
                            put("mediaId", mediaId)
                            put("status", "fail")
                            put("errmsg", "下载失败，文件路径为空")
                        }
                    )
                    hasFailure = true
                    return@forEachIndexed
                }

                // 构建 shareInfo
                val shareInfoMap = mediaReadableMap.getMap("shareInfo")?.asHashMap()
                val shareExtra = mediaReadableMap.getString("shareExtra") // shareExtra 作为独立参数
                // Only a String generate_id is used; a number or any other type becomes null.
                val generateId = finalReport["generate_id"] as? String
                // shareInfo.editType 优先，fallback 到 reportParams.edit_type
                val editType = getEditType(shareInfoMap)
                    ?: (finalReport["edit_type"] as? String)

                // 构建 metadata
                val feedMetadata = buildMataData(generateId, editType) ?: JSONObject()
                // The recommendation metadata works out editType again from the same report and
                // shareInfo, so both halves use the same value before they are merged.
                val recMetadata = buildRecommendMetaData(
                    map = finalReport,
                    shareInfoMap = shareInfoMap,
                    generateIdIn = shareExtra
                )
                // The merged object is what reaches the download manager as metadata for either
                // media type.
                val metadata = MetadataHelper.mergeMetadata2(feedMetadata, recMetadata)

                // Type matching ignores case, so "IMAGE" and "Video" are accepted. Anything else,
                // including an empty type, yields a fail entry and sets the failure flag.
                when (type.lowercase()) {
                    "image" -> {
                        // 图片下载：不阻断主流程
                        val mimeType = mediaReadableMap.getString("mimeType") ?: "image/jpg"
                        val extrass = metaMap.toJsonString()

                        // mimeType defaults to image/jpg when absent. downloadImage returns null
                        // on timeout or when the activity is gone, and that null becomes the
                        // generic image failure entry below.
                        val result = downloadImage(
                            mediaId = mediaId,
                            url = downloadUrl,
                            mimeType = mimeType,
                            extrass = extrass,
                            metadata = metadata,
                        )

                        resultList.add(
                            result ?: JSONObject().apply {
                                put("mediaId", mediaId)
                                put("status", "fail")
                                put("errmsg", "下载图片失败")
                            }
                        )
                        // A null result compares unequal to "success", so timeouts also set
                        // hasFailure. Once set, the flag is never cleared for the rest of the
                        // batch.
                        hasFailure = hasFailure || result?.getString("status") != "success"
                    }
                    "video" -> {
                        // 视频下载：不阻断主流程
                        val extrass = metaMap.toJsonString()

                        // Same contract as the image path, but with the longer video timeout, and
                        // share_type is forwarded for reporting.
                        val result = downloadVideo(
                            mediaId = mediaId,
                            url = downloadUrl,
                            extrass = extrass,
                            shareType = shareType,
                            metadata = metadata,
                        )

                        resultList.add(
                            result ?: JSONObject().apply {
                                put("mediaId", mediaId)
                                put("status", "fail")
                                put("errmsg", "下载视频失败")
                            }
                        )
                        hasFailure = hasFailure || result?.getString("status") != "success"
                    }
                    else -> {
                        BLog.warn("DownloadMediaHandler", "downloadMedia: unsupported media type: $type for mediaId: $mediaId")
                        resultList.add(
                            JSONObject().apply {
                                put("mediaId", mediaId)
                                put("status", "fail")
                                put("errmsg", "不支持的媒体类型: $type")
                            }
                        )
                        hasFailure = true
                    }
                }
            }

            // 显示下载完成/失败的 Toast
            if (hasFailure) {
                // The final toast follows the batch flag, so one failed item shows the error toast
                // even when the other items were saved.
                showToast(activity, "保存失败，请重试", coverUrl, ToastStatus.ERROR)
            } else {
                showToast(activity, "已将作品保存到手机", coverUrl, ToastStatus.SUCCEED)
            }

            // The callback fires once per batch, after every item has either finished or timed
            // out.
            sendResult(resultList, hasFailure, callback)
        }
    }

    /**
     * Wraps the manager's callback-based image download in a suspension that onError or onSuccess
     * resumes. After 100000 ms (100 s), withTimeoutOrNull stops waiting and the function returns
     * null. It also returns null when the weak activity reference has been cleared by the time the
     * download starts.
     */
    private suspend fun downloadImage(
        mediaId: String,
        url: String,
        mimeType: String,
        extrass: String,
        metadata: JSONObject?
    ): JSONObject? {
        return withTimeoutOrNull(100000L) {
            val activity = this@DownloadMediaHandler.activity.get()
            if (activity == null) {
                BLog.warn("DownloadMediaHandler", "downloadMedia: activity is null")
                null
            } else
                suspendCancellableCoroutine { continuation ->
                    val reportParams = ProducerDownloadManager.ImageDownloadReportParams(
                        mediaId,
                        extrass,
                        extrass,
                        exportId = mediaId
                    )
                    // The same url is passed as both preview and download source. The title
                    // carries the current millisecond time, so saves made at different moments get
                    // different titles.
                    producerDownloadManager.downloadImage(
                        activity = activity,
                        previewUrl = url,
                        downloadUrl = url,
                        titile = "小云雀_${System.currentTimeMillis()}",
                        subtitle = null,
                        params = reportParams,
                        listener = object : ProducerDownloadManager.DownloadStatusListener {
                            // onStart and onProgress only log; the wait ends only when onError or
                            // onSuccess resumes it with a result object.
                            override fun onStart() {
                                BLog.info("DownloadMediaHandler", "downloadMedia: image download started - mediaId: $mediaId")
                            }
                            override fun onProgress(progress: Int) {
                                BLog.debug("DownloadMediaHandler", "downloadMedia: image downloading - mediaId: $mediaId")
                            }
                            override fun onError(error: String) {
                                BLog.error("DownloadMediaHandler", "downloadMedia: image download failed - mediaId: $mediaId, error: $error")
                                continuation.resumeSafely(
                                    JSONObject().apply {
                                        put("mediaId", mediaId)
                                        put("status", "fail")
                                        put("errmsg", error ?: "下载失败")
                                    }
                                )
                            }
                            // The success object carries the saved path under filepath and an
                            // empty errmsg, matching the shape of the fail objects so the caller
                            // reads both the same way.
                            override fun onSuccess(path: String, extra: JSONObject) {
                                BLog.info("DownloadMediaHandler", "downloadMedia: image download success - mediaId: $mediaId, path: $path")
                                continuation.resumeSafely(
                                    JSONObject().apply {
                                        put("mediaId", mediaId)
                                        put("status", "success")
                                        put("filepath", path ?: "")
                                        put("errmsg", "")
                                    }
                                )
                            }
                        },
                        obj = metadata
                    )
                }
        }
    }

    /**
     * Video counterpart of downloadImage with a 150000 ms (150 s) timeout. It also passes an
     * export-status reporter into the download.
     */
    private suspend fun downloadVideo(
        mediaId: String,
        url: String,
        extrass: String,
        shareType: String,
        metadata: JSONObject?
    ): JSONObject? {
        return withTimeoutOrNull(150000L) {
            val activity = this@DownloadMediaHandler.activity.get()
            if (activity == null) {
                BLog.warn("DownloadMediaHandler", "downloadMedia: activity is null")
                null
            } else
                suspendCancellableCoroutine { continuation ->
                    val downloadReport = VideoDownloadReportParams(
                        status = "create",
                        timeStamp = System.currentTimeMillis(),
                        exportId = mediaId,
                        videoExtra = extrass
                    )
                    // share_type goes in as an extra report parameter alongside the serialized
                    // extrass.
                    val extra = mapOf(
                        "share_type" to shareType
                    )
                    // generateId is filled from mediaId, and both position fields are fixed at 0.
                    // The start time is taken here, just before the download call.
                    val reportParams = VideoReportParams(
                        position = 0,
                        generateId = mediaId,
                        baseParams = downloadReport,
                        extra = extrass,
                        productPosition = 0,
                        startTime = System.currentTimeMillis(),
                        extraReportParams = extra
                    )
                    // The title is only the current millisecond time; preview and download use the
                    // same url, as on the image path.
                    producerDownloadManager.downloadVideo(
                        activity = activity,
                        previewUrl = url,
                        downloadUrl = url,
                        titile = "${System.currentTimeMillis()}",
                        reportParams = reportParams,
                        obj = metadata,
                        listener = object : ProducerDownloadManager.DownloadStatusListener {
                            override fun onStart() {
                                BLog.info("DownloadMediaHandler", "downloadMedia: video download started - mediaId: $mediaId")
                            }
                            override fun onProgress(progress: Int) {
                                BLog.debug("DownloadMediaHandler", "downloadMedia: video downloading - mediaId: $mediaId")
                            }
                            override fun onError(error: String) {
                                BLog.error("DownloadMediaHandler", "downloadMedia: video download failed - mediaId: $mediaId, error: $error")
                                continuation.resumeSafely(
                                    JSONObject().apply {
                                        put("mediaId", mediaId)
                                        put("status", "fail")
                                        put("errmsg", error ?: "下载失败")
                                    }
                                )
                            }
                            override fun onSuccess(path: String, extra: JSONObject) {
                                BLog.info("DownloadMediaHandler", "downloadMedia: video download success - mediaId: $mediaId, path: $path")
                                continuation.resumeSafely(
                                    JSONObject().apply {
                                        put("mediaId", mediaId)
                                        put("status", "success")
                                        put("filepath", path ?: "")
                                        put("errmsg", "")
                                    }
                                )
                            }
                        },
                        reportExportStatus = { status, paramObj ->

                            try {
                                // Starts from the serialized metaMap, so the top-level keys are
                                // report and share_type. Any exception while building or sending
                                // the event is caught and dropped, so reporting cannot change the
                                // download result.
                                val trackParams = JSONObject(extrass)
                                val service = ReportManagerWrapper
                                trackParams.put("fromClient", true)
                                trackParams.put("user_subscribe_type", getUserSubscribeType())
                                // Keys from the manager's paramObj are copied only when absent, so
                                // values from extrass win when both have the same key.
                                paramObj?.let { obj ->
                                    val keys = obj.keys()
                                    while (keys.hasNext()) {
                                        val key = keys.next()
                                        if (!trackParams.has(key)) {
                                            trackParams.put(key, obj.get(key))
                                        }
                                    }
                                }
                                // tab_name is filled from the common params service when it is
                                // missing, not a string, or empty.
                                val tabName = trackParams
                                    .takeIf { it.has("tab_name") }
                                    ?.get("tab_name") as? String
                                if (tabName.isNullOrEmpty()) {
                                    trackParams.put(
                                        "tab_name",
                                        SPIService.get<IReporterCommonParamsControl>().getTabName()
                                    )
                                }
                                // status is set last, so it overrides any status that came in
                                // through extrass or paramObj.
                                trackParams.put("status", status)
                                // The nested report object is given as the fallback for identity
                                // normalization, so identity fields found only inside it can still
                                // be used.
                                service.reportEventWithJson(
                                    "export_status",
                                    ArtifactTrackingIdentityNormalizer.normalizeParams(
                                        params = trackParams,
                                        fallbackParams = trackParams.optJSONObject("report")
                                    )
                                )
                            } catch (_: Throwable) {
                            }
                        }
                    )
                }
        }
    }

    companion object
}
