/*
 * Declares the reporting contract for image screens: implementers supply the report parameters and
 * JSON, send event, option, export-status and image-list reports, and expose a flush call.
 */
package com.bytedance.ralmedor.delegate

import com.bytedance.ralmedor.viewmodel.ImageProducerEvent
import com.bytedance.ralmedor.viewmodel.ImageReportParams
import org.json.JSONObject

/**
 * 图片上报接口
 */
interface IImageReporter {

    fun getReportParams(): ImageReportParams

    /**
     * The default body returns null, so an implementer that does not override it offers no
     * download callback, and callers must handle null before invoking it.
     */
    fun buildDownloadReporter(
        fromBtn: Boolean = false,
        extraName: String? = null,
        isFree: Boolean = true
    ): ((String, JSONObject?, String?) -> Unit)? = null

    fun handleReportEvent(
        event: ImageProducerEvent.ReportEvent,
        name: String? = null,
        type: String? = null
    )

    fun reportOptionAction(action: String, from: String? = null, submit: String? = null)

    /** [reportOptionAction] under the name share code calls. */
    fun optionReport(action: String, from: String? = null, submit: String? = null) = reportOptionAction(action, from, submit)

    /**
     * 导出状态上报
     */
    fun reportExportStatus(
        action: String,
        fromPage: String? = null,
        submitId: String? = null,
        imageRatio: String? = null,
        probResolution: String? = null,
        status: String? = null,
        duration: Long? = null,
    )

    /**
     * Both values and submitId may be null, so implementers must decide what a null list reports.
     */
    fun reportImageList(action: String, values: List<String>?, submitId: String?)

    fun getReportJson(): JSONObject

    fun flushReports()
}
