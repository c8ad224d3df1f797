/*
 * Builds and sends analytics events for an image preview page, reading the producer image, current
 * image, tab index, position and visibility through lambdas on every call rather than holding
 * copies. When the current image is an AgentImageInfo with directResultTracking, events go to that
 * tracker by name and no JSON is built. Otherwise the payload comes from the image's extra JSON or
 * from merged reportParams (getImageReportJson, then getExtraReport). fillCommonParams then fills
 * in missing common fields, and the result is sent through ReportManagerWrapper or LynxMsgCenter.
 * Download events go through reportDownloadStatus, which sends "export_status" only when the
 * client config flag is on or direct tracking exists.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.mergeProducerPreviewAttributionParams
import com.bytedance.ralmedor.utils.ReportExtraModel
import com.bytedance.ralmedor.utils.ReportParams
import com.bytedance.ralmedor.utils.ReportPopupReporter
import com.bytedance.ralmedor.utils.toJsonObject
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportEventType
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import com.bytedance.ralmedor.viewmodel.ProducerImage
import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.ProducerImageItemState
import com.bytedance.ralmedor.viewmodel.getMediaType
import com.bytedance.dreamina.report.pippit.ArtifactTrackingIdentityNormalizer
import com.bytedance.dreamina.report.pippit.IReporterCommonParamsControl
import com.bytedance.dreamina.report.pippit.edit.ExportStatusReporter
import com.bytedance.dreamina.report.pippit.getUserSubscribeType
import com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting
import com.bytedance.dreamina.utils.struct.json
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.lynx.msgcenter.LynxMsgCenter
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.toJsonString
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

/**
 * 出图预览埋点上报器
 *
 * 负责 DirectResult 上报分支与通用 reportJson 构建。
 */
class ProducerImageReporter(
    private val getProducerImage: () -> ProducerImage,
    private val getCurrentImage: () -> ProducerImageInfo?,
    private val getCurrentTabIndex: () -> Int,
    private val getProducerPosition: () -> Int,
    private val isPageVisible: () -> Boolean = { false }
) : IImageReporter {

    // Read once when the reporter is built. It decides whether downloads take the client-side
    // export_status path and is also copied into generate_item_action payloads.
    private val fromClient = obtainConfig(AgentReportConfigSetting::class).clientEnable

    // With direct tracking the method returns after the optional track call, so the JSON path
    // never runs for that image. Without it, nothing is sent when buildExtraReport yields null
    // (hideDownload set or empty extra report).
    override fun reportOptionAction(action: String, pageType: String?, pageFrom: String?) {
        val directTracking = (getCurrentImage() as? AgentImageInfo)?.directResultTracking
        if (directTracking != null) {
            if (isPageVisible()) {
                directTracking.track(action)
            }
            return
        }
        val extraReportJson = buildExtraReport() ?: return
        // Runs after fillCommonParams, so for drama edit types its "remix" values replace the
        // filled tab_name and page_from. A non-empty pageFrom argument below replaces page_from
        // again.
        applyDramaOverrides(extraReportJson)
        extraReportJson.put("action", action)
        extraReportJson.put("fromClient", fromClient)
        if (pageType.isNotEmpty()) {
            extraReportJson.put("page_type", pageType)
        }
        if (pageFrom.isNotEmpty()) {
            extraReportJson.put("page_from", pageFrom)
            extraReportJson.put("pageFrom", pageFrom)
        }
        ReportManagerWrapper.reportEventWithJson(
            "generate_item_action",
            ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(extraReportJson)
        )
    }

    override fun handleReportEvent(
        event: ImageProducerEvent.ReportEvent,
        pageType: String?,
        errorMessage: String?
    ) {
        val agentImageInfo = getCurrentImage() as? AgentImageInfo
        val directTracking = agentImageInfo?.directResultTracking
        if (directTracking != null) {
            // Direct-tracking branch: a Download reports export_status with no extra params, and
            // the pageType argument, when non-null, is used as the status. Preview is tracked only
            // while visible, Retry always, and every other event type is dropped.
            when (val type = event.type) {
                is ImageReportEventType.Download -> reportDownloadStatus(
                    status = pageType ?: type.downloadParams.status,
                    paramObj = null,
                    pageType = type.params.pageType
                )

                is ImageReportEventType.Preview -> {
                    if (isPageVisible()) {
                        directTracking.track("show")
                    }
                }

                is ImageReportEventType.Retry -> directTracking.track("retry")

                else -> Unit
            }
            return
        }

        // These are assigned inside the json builder only for Download events and read after it.
        // For other types status stays equal to pageType and statusPageType stays null.
        var status = pageType
        var statusPageType: String? = null
        val type = event.type
        // Shape: top-level action, id and extra, with an optional exportId and export_picture_id.
        // A nested "image" object holds pictureId, imageExtra and timeStamp, plus status,
        // errorMessage, export_item_type and time for downloads.
        val reportJson = json {
            put("action", event.type.eventName)
            put("id", event.type.params.id)
            if (type is ImageReportEventType.Download) {
                put("exportId", type.downloadParams.exportId)
            }
            put("image", json {
                if (type is ImageReportEventType.Download) {
                    status = pageType ?: type.downloadParams.status
                    statusPageType = event.type.params.pageType
                    val exportItemType = event.type.params.exportItemType
                    if (!exportItemType.isNullOrEmpty()) {
                        put("export_item_type", exportItemType)
                    }
                    put("status", status)
                    put("errorMessage", errorMessage ?: type.downloadParams.errorMsg)
                    val time = type.downloadParams.time
                    if (time != null) {
                        put("time", time)
                    }
                }
                put("pictureId", event.type.params.pictureId)
                put("extra", event.type.params.imageExtra)
                put("timeStamp", event.type.params.timeStamp)
            })
            put("extra", event.type.params.extra)
            val exportPictureId = event.type.params.pictureId
            if (exportPictureId.isNotEmpty()) {
                put("export_picture_id", exportPictureId)
            }
        }

        // fillCommonParams mutates and returns the same object, so reportJson passed to
        // reportDownloadStatus below already carries the common params.
        val extendedReportJson = fillCommonParams(reportJson)

        BLog.info("ProducerPreviewFragment", "onSocketImageResultPreview action: ${extendedReportJson.toJsonString()}")
        // Only downloads with the client flag on become export_status events, with status falling
        // back to "start" when both the argument and the download status are null. Every other
        // case, including downloads with the flag off, goes to Lynx.
        if (fromClient && event.type is ImageReportEventType.Download) {
            reportDownloadStatus(
                status = status ?: "start",
                paramObj = reportJson,
                pageType = statusPageType
            )
        } else {
            LynxMsgCenter.sendEvent(
                "onSocketImageResultPreview",
                "",
                extendedReportJson
            ) {}
        }
    }

    // Returns silently when the producer position has no item. A missing image at the tab index
    // still reports, with an empty pictureId.
    override fun reportImageList(action: String, downloadPlatforms: List<String>?, anchorId: String?) {
        val extraReport = getExtraReport()
        val currentIndex = getCurrentTabIndex()
        val image = getProducerImage()
        val currentItem = image.items.getOrNull(getProducerPosition()) ?: return
        val currentImageInfo = currentItem.images.getOrNull(currentIndex)
        val pictureId = currentImageInfo?.pictureId ?: ""
        val generateId = extraReport.getStringParam("generateId", "generate_id")
        val generateVersion = extraReport.getIntParam("generateVersion", "generate_version")
        val itemType = currentImageInfo.getMediaType()
        val editType = extraReport.getStringParam("editType", "edit_type")
        // The first two download platforms map to contentReason and effectReason; a shorter or
        // null list leaves them null.
        val param = ReportPopupReporter(
            action = action,
            currentPage = "generate_item_preview",
            generateId = generateId,
            generateVersion = generateVersion,
            generateItemId = pictureId,
            itemType = itemType,
            editType = editType,
            contentReason = downloadPlatforms?.getOrNull(0),
            effectReason = downloadPlatforms?.getOrNull(1),
            content = anchorId
        )
        param.report()
    }

    /**
     * hideDownload 时不上报；extraReport 为空时跳过，否则填充公共参数。
     */
    private fun buildExtraReport(): JSONObject? {
        if (getProducerImage().hideDownload) {
            return null
        }

        val extraReportJson = getExtraReport()
        return if (extraReportJson.length() == 0) {
            EnsureManager.b()
            BLog.warn("ProducerPreviewFragment", "Skip report: hideDownload=true with empty extraReport")
            null
        } else {
            fillCommonParams(extraReportJson)
        }
    }

    // Only the direct-tracking path is served here; without a tracker nothing is sent.
    fun reportShow() {
        if (!isPageVisible()) return
        val directTracking = (getCurrentImage() as? AgentImageInfo)?.directResultTracking
        if (directTracking != null) {
            directTracking.track("show")
        }
    }

    // Sends a ClickMoreDialog event built from current params. Under direct tracking it falls into
    // the ignored branch; otherwise it is forwarded to Lynx.
    override fun flushReports() {
        handleReportEvent(
            ImageProducerEvent.ReportEvent(ImageReportEventType.ClickMoreDialog(getReportParams()))
        )
    }

    override fun getReportJson(): JSONObject {
        val extraReport = getExtraReport()
        val currentImage = getCurrentImage()
        val pictureId = currentImage?.pictureId ?: ""
        // Picks editType (camel key then snake). If that is empty, a toolName in the five listed
        // tools gives "sales_poster", for example tool_name "img2img" yields "sales_poster".
        // Anything else gives "".
        val editType = extraReport.getStringParam("editType", "edit_type").takeIf { it.isNotEmpty() }
            ?: extraReport.getStringParam("toolName", "tool_name").takeIf { toolName ->
                listOf("img2img", "text2image", "image_super_resolution", "image_saliency", "i2v_first_frame").contains(toolName)
            }?.let { "sales_poster" }
            ?: ""
        // An empty tab name falls back to the first IReporterCommonParamsControl obtained from
        // Broker.
        val tabName = extraReport.getStringParam("tabName", "tab_name").nonEmptyOrNull()
            ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
        val params = ReportParams(
            tabName = tabName,
            generateId = extraReport.getStringParam("generateId", "generate_id"),
            generateVersion = extraReport.getIntParam("generateVersion", "generate_version"),
            generateItemId = pictureId,
            itemType = currentImage.getMediaType(),
            editType = editType,
            pageFrom = "generate_item_preview"
        )
        return ReportExtraModel(params).toJsonObject()
    }

    // Parses the string from getImageReportJson, or image.extra when that is empty, and returns
    // its "report" object. A parse failure or a missing "report" key gives an empty JSONObject.
    // Each call parses anew, so callers may mutate the result.
    fun getExtraReport(): JSONObject {
        val imageInfo = getProducerImage()
        val reportJson = getImageReportJson()
        return runCatching {
            val extraReportJson = reportJson.takeIf { it.isNotEmpty() }?.let(::JSONObject)
            val extraJson = imageInfo.extra.takeIf { it.isNotEmpty() }?.let(::JSONObject)
            (extraReportJson ?: extraJson)?.optJSONObject("report") ?: JSONObject()
        }.getOrDefault(JSONObject())
    }

    /**
     * 优先使用图片 extra（非空 JSON）；否则合并 reportParams 生成 {"report": {...}}，都没有时返回空串。
     */
    private fun getImageReportJson(): String {
        val image = getProducerImage()

        // extra wins only when it parses and has at least one key, so "{}" or malformed text falls
        // through to reportParams.
        image.extra.nonEmptyOrNull()?.let { extraRaw ->
            runCatching { JSONObject(extraRaw) }.getOrNull()
                ?.takeIf { it.keys().hasNext() }
                ?.toString()
                ?.let { return it }
        }

        val agentImageInfo = getCurrentImage() as? AgentImageInfo
        // Merge rule, also used in fillCommonParams: if one side is empty the other is used, and
        // when both have entries the agent image's values override the producer image's. Example:
        // image {editType:a, tabName:x} plus agent {editType:b} gives {editType:b, tabName:x}.
        val reportParamsMap = if (image.reportParams.isNullOrEmpty()) {
            agentImageInfo?.reportParams
        } else if (agentImageInfo?.reportParams.isNullOrEmpty()) {
            image.reportParams
        } else {
            image.reportParams.toMutableMap<String, Any?>().apply {
                putAll(agentImageInfo!!.reportParams!!)
            }
        }

        // Wrapped as {"report": {...}} so getExtraReport's optJSONObject("report") finds the
        // params.
        return if (reportParamsMap.isNullOrEmpty()) {
            ""
        } else {
            val reportParams = JSONObject().apply {
                reportParamsMap.forEach { (key, value) ->
                    put(key, value)
                }
            }
            JSONObject().apply {
                put("report", reportParams)
            }.toString()
        }
    }

    // extra carries the raw report JSON string; imageExtra comes from the item at the current
    // position, or "" when out of range.
    override fun getReportParams(): ImageReportParams {
        val image = getProducerImage()
        val imageItem = image.items.getOrNull(getProducerPosition())
        return ImageReportParams(
            id = image.id,
            extra = getImageReportJson(),
            imageExtra = imageItem?.imageExtra ?: "",
            pictureId = getCurrentImage()?.pictureId ?: ""
        )
    }

    // Only the image index is range-checked here; the item is read by direct index. Images not in
    // Success state send nothing.
    fun reportPreview(currentIndex: Int) {
        val image = getProducerImage()
        val position = getProducerPosition()
        val currentItem = image.items[position]
        if (currentIndex !in currentItem.images.indices) return
        val imageExtraReport = image.items[position].imageExtra
        val params = ImageReportParams(image.id, getImageReportJson(), imageExtraReport, currentItem.images[currentIndex].pictureId)
        if (currentItem.images[currentIndex].status != ProducerImageItemState.Success) {
            return
        }
        handleReportEvent(ImageProducerEvent.ReportEvent(ImageReportEventType.Preview(params)))
    }

    // Statuses that end an export; for these, reportDownloadStatus always writes a time field.
    private fun isTerminalStatus(status: String): Boolean {
        return status == "export_success" || status == "success" || status == "fail" || status == "cancel"
    }

    // Looks for a non-empty time at the top level, then inside the nested "image" object, and
    // returns null if neither has one.
    private fun getTimeValue(obj: JSONObject): String? {
        if (obj.hasTimeValue()) return obj.optString("time")
        val imageObj = obj.optJSONObject("image") ?: return null
        return if (imageObj.hasTimeValue()) imageObj.optString("time") else null
    }

    private fun JSONObject.hasTimeValue(): Boolean {
        return has("time") && optString("time").isNotEmpty()
    }

    // Returns the first key when non-empty, else the second key, else "". A null receiver also
    // yields "".
    private fun JSONObject?.getStringParam(key: String, key2: String): String {
        val obj = this
        return runCatching {
            obj?.optString(key)?.takeIf { it.isNotEmpty() } ?: obj?.optString(key2, "") ?: ""
        }.getOrDefault("")
    }

    // The second key is only a default for the first. Example: {"generate_version":3} gives 3, but
    // {"generateVersion":0,"generate_version":3} gives 0. A null receiver gives 0.
    private fun JSONObject?.getIntParam(key: String, key2: String): Int {
        val obj = this
        return runCatching { obj?.let { it.optInt(key, it.optInt(key2, 0)) } ?: 0 }.getOrDefault(0)
    }

    private fun applyDramaOverrides(obj: JSONObject) {
        // The snake key is read first and the camel key only if it is blank. Matching is
        // case-insensitive, and on a match both key spellings of edit type, tab name and page from
        // are rewritten.
        val rawEditType = obj.optString("edit_type").ifBlank { obj.optString("editType") }
        if (rawEditType.equals("nest_drama", ignoreCase = true) || rawEditType.equals("drama", ignoreCase = true)) {
            obj.put("edit_type", "drama")
            obj.put("editType", "drama")
            obj.put("tab_name", "remix")
            obj.put("tabName", "remix")
            obj.put("page_from", "remix")
            obj.put("pageFrom", "remix")
        }
    }

    fun reportDownloadStatus(status: String, paramObj: JSONObject?, pageType: String?) {
        // Without the client flag, only images with direct tracking report export_status.
        // Downloads from other images are dropped.
        if (!fromClient && (getCurrentImage() as? AgentImageInfo)?.directResultTracking == null) return

        val extraReport = getExtraReport()
        val reportJson = fillCommonParams(extraReport)
        reportJson.put("status", status)
        reportJson.put("fromClient", true)
        reportJson.put("user_subscribe_type", getUserSubscribeType())
        // paramObj keys are copied only when absent from reportJson, except page_from and
        // pageFrom, which always overwrite. Because status was put first, a status in paramObj
        // never replaces the argument.
        paramObj?.keys()?.forEach { key ->
            if ((key == "page_from" || key == "pageFrom" || !reportJson.has(key))) {
                reportJson.put(key, paramObj.get(key))
            }
        }
        if (isTerminalStatus(status)) {
            // For terminal statuses the time comes from reportJson (top level or image), then from
            // paramObj, else "0". Example: status "success" with paramObj
            // {"image":{"time":"1200"}} gives time "1200".
            val timeValue = getTimeValue(reportJson) ?: paramObj?.let(::getTimeValue) ?: "0"
            reportJson.put("time", timeValue)
        }
        // 非字符串或为空的 tab_name 均用公共参数兜底
        val currentTabName = if (reportJson.has("tab_name")) reportJson.get("tab_name") as? String else null
        if (currentTabName.isNullOrEmpty()) {
            reportJson.put(
                "tab_name",
                (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
            )
        }
        if (pageType.isNotEmpty()) {
            reportJson.put("page_type", pageType)
        }
        // Status params are normalized by ExportStatusReporter first, then ids by the identity
        // normalizer.
        ReportManagerWrapper.reportEventWithJson(
            "export_status",
            ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(ExportStatusReporter.normalizeParams(reportJson))
        )
    }

    /**
     * 填充 reportJson 中缺失的公共参数
     */
    private fun fillCommonParams(obj: JSONObject): JSONObject {
        // Mutates obj in place and returns it. The first keys are filled only when absent:
        // generate_id and rank both default to the current pictureId, and previewRank is position
        // + 1 (position 0 gives 1).
        val extraReportJson = obj
        val image = getProducerImage()
        val currentImage = getCurrentImage() as? AgentImageInfo
        // This merge result is only logged; the same merge is computed again below for the actual
        // filling.
        val rawParams = if (image.reportParams.isNullOrEmpty()) {
            currentImage?.reportParams
        } else if (currentImage?.reportParams.isNullOrEmpty()) {
            image.reportParams
        } else {
            image.reportParams.toMutableMap<String, Any?>().apply { putAll(currentImage!!.reportParams!!) }
        }
        BLog.info(
            TAG, """
            |[commonReportJson] debug info:
            |  extraReportJson=$extraReportJson
            |  params=$rawParams
            |  imageInfo.extra=${image.extra}
            |  imageInfo.reportParams=${image.reportParams}
            |  currentImage.reportParams=${(getCurrentImage() as? AgentImageInfo)?.reportParams}
        """.trimMargin()
        )

        // 填充 page_type（如果缺失）
        if (!extraReportJson.has("page_type")) {
            // page_type, generate_id, item_type and rank are checked by presence only, so an
            // existing empty value is kept. edit_type, tab_name, page_from and entrance_from are
            // also refilled when empty.
            extraReportJson.put("page_type", "preview")
        }

        // 填充 generate_id（如果缺失）
        if (!extraReportJson.has("generate_id")) {
            val pictureId = getCurrentImage()?.pictureId ?: ""
            extraReportJson.put("generate_id", pictureId)
        }

        // 填充 item_type（如果缺失）
        if (!extraReportJson.has("item_type")) {
            val itemType = getCurrentImage()?.getMediaType()
            // With org.json a null media type removes the key rather than storing null, so
            // item_type can remain absent.
            extraReportJson.put("item_type", itemType)
        }

        // 填充 rank（如果缺失）
        if (!extraReportJson.has("rank")) {
            val pictureId = getCurrentImage()?.pictureId ?: ""
            extraReportJson.put("rank", pictureId)
        }
        // 填充 previewRank（如果缺失）
        if (!extraReportJson.has("previewRank")) {
            val previewRank = getProducerPosition() + 1
            extraReportJson.put("previewRank", previewRank)
        }

        val reportParams = if (image.reportParams.isNullOrEmpty()) {
            currentImage?.reportParams
        } else if (currentImage?.reportParams.isNullOrEmpty()) {
            image.reportParams
        } else {
            image.reportParams.toMutableMap<String, Any?>().apply { putAll(currentImage!!.reportParams!!) }
        }

        if (!(extraReportJson.has("edit_type") && extraReportJson.optString("edit_type").isNotEmpty())) {
            // reportParams supply editType, then edit_type, else "". An empty result can still be
            // replaced by the tool-name rule below.
            extraReportJson.put("edit_type", reportParams?.get("editType")?.toString() ?: reportParams?.get("edit_type")?.toString() ?: "")
        }

        if (extraReportJson.optString("edit_type").isEmpty()) {
            val toolName = extraReportJson.optString("toolName").takeIf { it.isNotEmpty() }
                ?: extraReportJson.optString("tool_name").takeIf { it.isNotEmpty() }
                ?: reportParams?.get("toolName")?.toString()
                ?: reportParams?.get("tool_name")?.toString()
            // Same tool list as getReportJson: when edit_type is still empty, a matching tool name
            // from the JSON or reportParams sets "sales_poster".
            if (toolName in listOf("img2img", "text2image", "image_super_resolution", "image_saliency", "i2v_first_frame")) {
                extraReportJson.put("edit_type", "sales_poster")
            }
        }

        if (!(extraReportJson.has("tab_name") && extraReportJson.optString("tab_name").isNotEmpty())) {
            // Falls back from reportParams to the common-params tab name from Broker when none is
            // found.
            extraReportJson.put(
                "tab_name",
                (reportParams?.get("tabName") ?: reportParams?.get("tab_name"))?.toString()?.takeIf { it.isNotEmpty() }
                    ?: (Broker.get().with(IReporterCommonParamsControl::class.java).first() as IReporterCommonParamsControl).getTabName()
            )
        }
        if (!(extraReportJson.has("page_from") && extraReportJson.optString("page_from").isNotEmpty())) {
            // Defaults page_from to "generate_item_preview" and, further down, entrance_from to ""
            // when reportParams give nothing.
            extraReportJson.put(
                "page_from",
                (reportParams?.get("pageFrom") ?: reportParams?.get("page_from"))?.toString()?.takeIf { it.isNotEmpty() }
                    ?: "generate_item_preview"
            )
        }
        if (!(extraReportJson.has("entrance_from") && extraReportJson.optString("entrance_from").isNotEmpty())) {
            extraReportJson.put(
                "entrance_from",
                (reportParams?.get("entranceFrom") ?: reportParams?.get("entrance_from"))?.toString()?.takeIf { it.isNotEmpty() }
                    ?: ""
            )
        }
        // Attribution params are merged after all defaults are set.
        extraReportJson.mergeProducerPreviewAttributionParams(reportParams)
        // A blank edit_type is removed rather than sent empty. An empty tab_name after all
        // fallbacks triggers EnsureManager.b().
        if (extraReportJson.optString("edit_type").isBlank()) extraReportJson.remove("edit_type")
        if (extraReportJson.optString("tab_name").isEmpty()) {
            EnsureManager.b()
        }

        return extraReportJson
    }

    override fun buildDownloadReporter(
        isDownload: Boolean,
        scene: String?,
        isBatch: Boolean
    ): ((String, JSONObject?, String?) -> Unit)? {
        // With direct tracking the reporter is returned whether or not this is a download.
        // Otherwise it is returned only for downloads with the client flag on.
        // reportDownloadStatus checks its own gate again when invoked.
        if ((getCurrentImage() as? AgentImageInfo)?.directResultTracking != null) {
            return ::reportDownloadStatus
        }
        if (isDownload && fromClient) {
            return ::reportDownloadStatus
        }
        return null
    }

    override fun reportExportStatus(
        status: String,
        action: String?,
        pageType: String?,
        pageFrom: String?,
        exportId: String?,
        errorMessage: String?,
        time: Long?
    ) {
        // 此上报器不处理该状态
    }

    companion object {
        /**
         * Log tag for fillCommonParams; the other logs here use "ProducerPreviewFragment".
         */
        private const val TAG = "ProducerImageReporter"
    }
}
