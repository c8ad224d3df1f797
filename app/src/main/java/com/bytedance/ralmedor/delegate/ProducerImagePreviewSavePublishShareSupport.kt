/*
 * Starts local-save downloads of producer images and videos, and builds share info for a generated
 * item. ID, edit-type, listener, export-type and metadata rules are injected as constructor
 * functions, and this class gathers report data and wires it into them. Each download path parses
 * the reporter's extra JSON, takes its report object and resolves a generate ID. It then picks
 * thumbnail and download URLs by fallback, builds a local-save listener and hands everything to
 * ProducerDownloadManager. downloadMedia routes video info to the private video path and all other
 * info to downloadImageDirectly. A missing source, or an exception while starting the download,
 * goes to the listener's overOnFail.
 */
package com.bytedance.ralmedor.delegate

import org.json.JSONObject
import androidx.fragment.app.FragmentActivity
import com.bytedance.ralmedor.ProducerDownloadManager
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ui.ProducerImageSavePopupWindowHelper
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItem
import com.bytedance.ralmedor.viewmodel.VideoDownloadReportParams
import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.ralmedor.viewmodel.resolvePippitAssetId
import com.ralmedor.editapi.export.ExportType
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.ug_share.data.ShareItemInfo
import com.mimenix.ug_share.manager.ShareStateDownloadResourceCallback
import com.mimenix.ug_share.model.SharePlatform
import java.util.UUID

/**
 * Merges pageFrom into the report object of a JSON string, under both page_from and pageFrom. A
 * null or blank pageFrom, or a receiver that is not a JSON object, returns the string unchanged,
 * while a blank receiver is treated as an empty object. For example, "" with "home" gives a string
 * whose report object has page_from and pageFrom both set to home, and an existing report object
 * keeps its other keys.
 */
fun String.appendPageFrom(pageFrom: String?): String {
    if (pageFrom.isNullOrBlank()) return this
    val root = runCatching { JSONObject(if (isBlank()) "{}" else this) }.getOrNull() ?: return this
    val report = root.optJSONObject("report") ?: JSONObject()
    report.put("page_from", pageFrom)
    report.put("pageFrom", pageFrom)
    root.put("report", report)
    return root.toString()
}

/**
 * The buildShareInfo constructor function and the two-argument buildShareInfo method share a name;
 * Kotlin resolves calls by argument count, so three-argument calls go to the function.
 */
class ProducerImagePreviewSavePublishShareSupport(
    private val downloadManager: ProducerDownloadManager,
    private val imageReporter: IImageReporter,
    private val buildShareInfo: (
        generateId: String,
        info: ProducerImageInfo,
        extraReportParams: Map<String, String>
    ) -> Pair<String, Map<String, String>>,
    private val resolveGenerateId: (
        info: ProducerImageInfo,
        reportJson: JSONObject?
    ) -> String,
    private val resolveEditType: (
        reportJson: JSONObject?,
        info: ProducerImageInfo,
        image: ProducerImage
    ) -> String,
    private val resolveGenerateItemId: (
        reportJson: JSONObject?,
        info: ProducerImageInfo,
        image: ProducerImage
    ) -> String,
    private val normalizeEditType: (String) -> String,
    private val buildDownloadListener: (
        shareType: String,
        info: ProducerImageInfo,
        previewUrl: String,
        popupWindowHelper: ProducerImageSavePopupWindowHelper?,
        callback: ShareStateDownloadResourceCallback?,
        listener: List<ShareItemInfo>?,
        taskCallback: ISharePanelAbility?,
        onProgress: ((Int) -> Unit)?,
        reporter: ((Boolean) -> Boolean)?,
        from: Boolean
    ) -> ProducerDownloadManager.DownloadStatusListener,
    private val buildExportItemType: (
        type: ExportType?,
        info: ProducerImageInfo,
        reportJson: JSONObject?
    ) -> String?,
    private val buildMetaData: (
        metaType: String,
        reportJson: JSONObject?,
        image: ProducerImage,
        info: ProducerImageInfo,
        hasWatermark: Boolean
    ) -> JSONObject,
) {

    /**
     * 解析 JSON 字符串；异常统一返回 null。
     */
    private fun parseJson(raw: String): JSONObject? =
        runCatching { JSONObject(raw) }.getOrNull()

    // Public alias of the two-argument buildShareInfo method.
    fun buildShareScene(image: ProducerImage, info: ProducerImageInfo): Pair<String, Map<String, String>> =
        buildShareInfo(image, info)

    fun buildShareInfo(
        image: ProducerImage,
        info: ProducerImageInfo
    ): Pair<String, Map<String, String>> {
        // Any failure reading or parsing the reporter's extra, or a missing report key, leaves
        // reportJson null, and the resolvers below receive that null.
        val reportJson = runCatching {
            parseJson(imageReporter.getReportParams().extra)?.optJSONObject("report")
        }.getOrNull()

        val generateId = resolveGenerateId(info, reportJson)
        val editTypeRaw = resolveEditType(reportJson, info, image)
        val generateItemId = resolveGenerateItemId(reportJson, info, image)
        // generate_item_id prefers info.pictureId and falls back to the resolved item ID only when
        // pictureId is empty; content_type follows isVideo.
        val params = mapOf(
            "share_type" to "generate_item_share",
            "edit_type" to normalizeEditType(editTypeRaw),
            "content_type" to if (info.isVideo()) "video" else "image",
            "generate_id" to generateId,
            "generate_item_id" to info.pictureId.ifEmpty { generateItemId }
        )

        // Three arguments, so this invokes the injected buildShareInfo function rather than
        // recursing into this method.
        return buildShareInfo(generateId, info, params)
    }

    /**
     * 直接触发图片下载（本地保存）
     */
    fun downloadImageDirectly(
        activity: FragmentActivity,
        image: ProducerImage,
        info: ProducerImageInfo,
        callback: ShareStateDownloadResourceCallback?,
        item: ProducerImageItem?,
        onProgress: ((Int) -> Unit)?,
        showPopup: Boolean,
        pageFrom: String?
    ) {
        val reportParams = imageReporter.getReportParams()
        // The span ID comes from the given item, else from the image's first item, else it is
        // empty.
        val operateSpanId = item?.imageExtra
            ?: image.items.firstOrNull()?.imageExtra
            ?: ""
        val createTime = System.currentTimeMillis()
        // The export ID pairs picture ID and start time; for example, pictureId p1 at 1000 ms
        // gives p1_1000.
        val enterFrom = "${info.pictureId}_${createTime}"
        // The extra carries the report object with page_from merged in, and stays unchanged when
        // pageFrom is blank.
        val downloadReportParams = ProducerDownloadManager.ImageDownloadReportParams(
            id = reportParams.id,
            extra = reportParams.extra.appendPageFrom(pageFrom),
            imageExtra = operateSpanId,
            pictureId = info.pictureId,
            exportId = enterFrom,
            pageFrom = pageFrom
        )

        // Decides which download reporter imageReporter builds.
        val isAgent = info is AgentImageInfo

        val agentInfo = info as? AgentImageInfo
        // The thumbnail prefers the agent cover, otherwise previewUrl, which may itself be empty.
        val thumbUrl = agentInfo?.coverUrl.nonEmptyOrNull()
            ?: info.previewUrl

        // Tries downloadUrl, the agent url, previewUrl, then the agent cover, in that order,
        // taking the first that nonEmptyOrNull does not turn into null; the result is null when
        // none remains.
        val url = info.downloadUrl.nonEmptyOrNull()
            ?: agentInfo?.url.nonEmptyOrNull()
            ?: info.previewUrl.nonEmptyOrNull()
            ?: agentInfo?.coverUrl.nonEmptyOrNull()

        val reportJson = runCatching {
            parseJson(reportParams.extra)?.optJSONObject("report")
        }.getOrNull()
        val generateId = resolveGenerateId(info, reportJson)

        // The listener is built before the URL check, so an early failure reaches the caller
        // through the same callback; a popup helper exists only when showPopup is set.
        val localListener = buildDownloadListener(
            SharePlatform.LOCAL_SAVE.type,
            info,
            thumbUrl,
            ProducerImageSavePopupWindowHelper(true).takeIf { showPopup },
            callback,
            null,
            null,
            onProgress,
            null,
            showPopup
        )

        // Wraps the reporter so each status carries export_item_type when the computed type is
        // non-empty and a non-null params object is passed, and is tagged preview. The type is
        // computed once, before the download, so every status shares it. Null when imageReporter
        // builds no download reporter.
        val reporter = imageReporter.buildDownloadReporter(isAgent)?.let { downloadReporter ->
            val stableExportItemType = buildExportItemType(null, info, reportJson);
            { status: String, detailReportParams: JSONObject? ->
                stableExportItemType?.takeIf { it.isNotEmpty() }?.let { type ->
                    detailReportParams?.put("export_item_type", type)
                }
                downloadReporter(status, detailReportParams, "preview")
            }
        }

        val pippitAssetId = info.resolvePippitAssetId()
        // Fails only when both the URL and the pippit asset ID are missing; with an asset ID the
        // download starts with an empty downloadUrl.
        if (url == null && pippitAssetId.isEmpty()) {
            localListener.overOnFail("empty image download url")
            return
        }

        // Only exceptions thrown while calling downloadImage are caught here. The title adds the
        // start time and a random UUID, so repeated saves of one image get distinct names.
        // Metadata is built with hasWatermark false and the generate ID as its first argument.
        runCatching {
            downloadManager.downloadImage(
                activity = activity,
                previewUrl = thumbUrl,
                downloadUrl = url.orEmpty(),
                titile = "${info.title}_${createTime}_${UUID.randomUUID()}",
                subtitle = null,
                params = downloadReportParams,
                listener = localListener,
                obj = buildMetaData(generateId, reportJson, image, info, false),
                reportExportStatus = reporter,
                pageFrom = pageFrom
            )
        }.onFailure { error ->
            BLog.logThrowableWithMessage(
                "ProducerShareDelegate",
                "start direct image download failed",
                error
            )
            // A throwable without a message is reported with a fixed text instead.
            localListener.overOnFail(error.message ?: "image download failed")
        }
    }

    /** 链式下载起点：图片 → downloadImageDirectly，视频 → downloadVideoDirectly */
    fun downloadMedia(
        activity: FragmentActivity,
        image: ProducerImage,
        info: ProducerImageInfo,
        imageIndex: Int,
        callback: ShareStateDownloadResourceCallback?,
        item: ProducerImageItem?,
        onProgress: ((Int) -> Unit)?,
        showPopup: Boolean,
        pageFrom: String?
    ) {
        // Only non-video info takes the image path; imageIndex is used only for video reporting.
        if (!info.isVideo()) {
            downloadImageDirectly(
                activity = activity,
                image = image,
                info = info,
                callback = callback,
                item = item,
                onProgress = onProgress,
                showPopup = showPopup,
                pageFrom = pageFrom
            )
            return
        }
        downloadVideoDirectly(
            activity = activity,
            image = image,
            info = info,
            imageIndex = imageIndex,
            callback = callback,
            item = item,
            onProgress = onProgress,
            showPopup = showPopup,
            pageFrom = pageFrom
        )
    }

    /**
     * 直接触发视频下载（本地保存）
     */
    private fun downloadVideoDirectly(
        activity: FragmentActivity,
        image: ProducerImage,
        info: ProducerImageInfo,
        imageIndex: Int,
        callback: ShareStateDownloadResourceCallback?,
        item: ProducerImageItem?,
        onProgress: ((Int) -> Unit)?,
        showPopup: Boolean,
        pageFrom: String?
    ) {
        val reportParams = imageReporter.getReportParams()
        // Same span ID rule as the image path.
        val operateSpanId = item?.imageExtra
            ?: image.items.firstOrNull()?.imageExtra
            ?: ""
        val createTime = System.currentTimeMillis()
        val enterFrom = "${info.pictureId}_${createTime}"
        val reportJson = runCatching {
            parseJson(reportParams.extra)?.optJSONObject("report")
        }.getOrNull()
        val generateId = resolveGenerateId(info, reportJson)

        val agentInfo = info as? AgentImageInfo
        // Unlike the image path, this URL chain stops at previewUrl and never falls back to the
        // agent cover.
        val thumbUrl = agentInfo?.coverUrl.nonEmptyOrNull() ?: info.previewUrl
        val url = info.downloadUrl.nonEmptyOrNull()
            ?: agentInfo?.url.nonEmptyOrNull()
            ?: info.previewUrl.nonEmptyOrNull()

        val localListener = buildDownloadListener(
            SharePlatform.LOCAL_SAVE.type,
            info,
            thumbUrl,
            ProducerImageSavePopupWindowHelper(true).takeIf { showPopup },
            callback,
            null,
            null,
            onProgress,
            null,
            showPopup
        )

        val pippitAssetId = info.resolvePippitAssetId()
        if (url == null && pippitAssetId.isEmpty()) {
            localListener.overOnFail("empty video download url")
            return
        }

        // videoExtra is the span ID with page_from merged in. The empty default becomes a new JSON
        // object holding the report, while a non-empty span ID that is not JSON passes through
        // unchanged.
        val downloadReportParams = VideoDownloadReportParams(
            status = "create",
            timeStamp = createTime,
            exportId = enterFrom,
            videoExtra = operateSpanId.appendPageFrom(pageFrom)
        )
        val reportExtra = reportParams.extra.appendPageFrom(pageFrom)

        // Same wrapping as the image path, but the export item type is computed for
        // ExportType.VIDEO.
        val reporter = imageReporter.buildDownloadReporter(
            agentInfo != null
        )?.let { downloadReporter ->
            val stableExportItemType = buildExportItemType(ExportType.VIDEO, info, reportJson);
            { status: String, detailReportParams: JSONObject? ->
                stableExportItemType?.takeIf { it.isNotEmpty() }?.let { type ->
                    detailReportParams?.put("export_item_type", type)
                }
                downloadReporter(status, detailReportParams, "preview")
            }
        }

        // productPosition and position both take imageIndex.
        val videoReportParams = VideoReportParams(
            productPosition = imageIndex,
            generateId = generateId,
            baseParams = downloadReportParams,
            extra = reportExtra,
            position = imageIndex,
            startTime = createTime,
            extraReportParams = buildMap {
                // share_type is always set; page_from is added only when pageFrom is non-blank.
                put("share_type", "generate_item_share")
                pageFrom?.takeIf { it.isNotBlank() }?.let {
                    put("page_from", it)
                }
            }
        )

        // The title keeps info.title unless it is blank, in which case it is the picture ID plus a
        // random UUID, with no timestamp. Metadata is built with hasWatermark true.
        runCatching {
            downloadManager.downloadVideo(
                activity = activity,
                previewUrl = thumbUrl,
                downloadUrl = url.orEmpty(),
                titile = info.title.ifBlank { "${info.pictureId}_${UUID.randomUUID()}" },
                reportParams = videoReportParams,
                obj = buildMetaData(generateId, reportJson, image, info, true),
                listener = localListener,
                reportExportStatus = reporter,
                pageFrom = pageFrom
            )
        }.onFailure { error ->
            BLog.logThrowableWithMessage(
                "ProducerShareDelegate",
                "start direct video download failed",
                error
            )
            // A throwable without a message is reported with a fixed text, and the listener sees
            // the same failure path as a missing URL.
            localListener.overOnFail(error.message ?: "video download failed")
        }
    }

}
