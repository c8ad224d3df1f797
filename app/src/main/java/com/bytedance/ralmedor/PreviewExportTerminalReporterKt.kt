/*
 * Sends export-failure and timeout telemetry for preview exports and image downloads. The two
 * ProducerDownloadManager extensions measure elapsed time and forward a fixed "fail" record.
 * createPreviewSavePublishTimeoutReporter captures a start time and a report map up front, then
 * returns a closure that sends a "timeout" event when invoked.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoReportParams
import com.mimenix.report.ReportManagerWrapper

/**
 * These keys are already set explicitly on the export info, so removing them here stops the extra
 * map from carrying a second copy.
 */
private val excludedReportKeys = setOf("type", "status", "url", "fail_reason")

fun ProducerDownloadManager.reportProducerExport(
    downloadUrl: String,
    params: VideoReportParams,
    failReason: String
) {
    // Elapsed time is counted from params.startTime; for example, a start at 1000 and a failure at
    // 4500 gives 3500 ms.
    val totalCost = System.currentTimeMillis() - params.startTime
    val extra = params.extraReportParams?.filterKeys { it !in excludedReportKeys }
    reportExportStatus(
        info = ProducerDownloadManager.ProducerExportInfo(
            type = "video",
            status = "fail",
            url = downloadUrl,
            exportId = params.baseParams.exportId,
            totalCost = totalCost,
            failReason = failReason,
            extraReportParams = extra
        ),
        extraJson = params.baseParams.videoExtra
    )
}

private fun extractReportMap(map: Map<String, Any>?): Map<String, Any> {
    // A nested "report" map is used when present. If that key is missing or its value is not a
    // map, the whole map is returned, or an empty map when the input is null.
    val report = map?.get("report") as? Map<*, *> ?: return map.orEmpty()
    return report.entries
        .mapNotNull { (key, value) ->
            val normalizedKey = key as? String ?: return@mapNotNull null
            val normalizedValue = value ?: return@mapNotNull null
            normalizedKey to normalizedValue
        }
        .toMap()
}

private fun Map<String, Any>.getFirstNonBlankString(vararg keys: String): String? {
    // Keys are tried in the given order, and a blank value is skipped just like a missing one.
    keys.forEach { key ->
        val value = this[key]?.toString()
        if (!value.isNullOrBlank()) {
            return value
        }
    }
    return null
}

private fun Map<String, Any>.getFirstIntValue(vararg keys: String, fallback: Any?): Int? {
    // The first non-null key value wins, otherwise the fallback; for example, 2.9 becomes 2, "3"
    // becomes 3 and "v3" becomes null.
    val value = keys.firstNotNullOfOrNull { this[it] } ?: fallback
    return when (value) {
        is Number -> value.toInt()
        is String -> value.toIntOrNull()
        else -> null
    }
}

fun ProducerDownloadManager.reportImageDownload(
    downloadUrl: String,
    params: ProducerDownloadManager.ImageDownloadReportParams,
    failReason: String,
    startTime: Long
) {
    // The export id is sent as pageFrom here, not as exportId.
    val pageFrom = params.exportId
    val totalCost = System.currentTimeMillis() - startTime
    reportExportStatusTech(
        info = ProducerDownloadManager.ProducerExportInfo(
            type = "image",
            status = "fail",
            url = downloadUrl,
            pageFrom = pageFrom,
            totalCost = totalCost,
            failReason = failReason
        ),
        reportParamsJson = params.extra
    )
}

internal fun createPreviewSavePublishTimeoutReporter(
    type: String,
    url: String,
    map: Map<String, Any>?,
    editType: String? = null,
    pageFrom: String? = null,
    generateId: String? = null,
    generateItemId: String? = null,
    generateVersion: Any? = null,
): () -> Unit {
    // Both values are fixed when the reporter is created, so totalCost measures the time until the
    // closure runs.
    val startTime = System.currentTimeMillis()
    val reportMap = extractReportMap(map)
    return {
        // Report-map values take precedence over the arguments. A page_from of "creation" is sent
        // as "agent_edit", and a missing or unparsable generateVersion is sent as 0.
        ReportManagerWrapper.reportEvent(
            "export_status_tech_mobile_v1",
            mapOf(
                "type" to type,
                "status" to "timeout",
                "edit_type" to (reportMap.getFirstNonBlankString("editType", "edit_type") ?: editType.orEmpty()),
                "page_from" to (
                    (reportMap.getFirstNonBlankString("pageFrom", "page_from") ?: pageFrom.orEmpty())
                        .takeIf { it != "creation" } ?: "agent_edit"
                    ),
                "url" to url,
                "generateId" to (reportMap.getFirstNonBlankString("generateId", "generate_id") ?: generateId.orEmpty()),
                "generateItemId" to (reportMap.getFirstNonBlankString("generateItemId", "generate_item_id") ?: generateItemId.orEmpty()),
                "generateVersion" to (reportMap.getFirstIntValue("generateVersion", "generate_version", fallback = generateVersion) ?: 0),
                "totalCost" to (System.currentTimeMillis() - startTime),
                "fail_reason" to "timeout"
            )
        )
    }
}
