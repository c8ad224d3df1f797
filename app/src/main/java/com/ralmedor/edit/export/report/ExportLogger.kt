/*
 * Formats export-pipeline events into single-line messages under the "Exporter" tag and sends them
 * to BLog at info, debug or error level. Each method builds a bracketed stage name or keyword
 * prefix, then appends the details map as comma-joined "key=value" pairs. The object holds no
 * state, so calls can come in any order. Errors that carry a throwable go through a separate BLog
 * call that also takes the exception.
 */
package com.ralmedor.edit.export.report

import com.mimenix.log.BLog

/**
 * 导出日志系统
 * 只记录关键信息和错误
 */
object ExportLogger {

    /**
     * 记录阶段开始
     */
    fun logStageStart(stageName: String, details: Map<String, Any>) {
        // An empty map yields "", which leaves a trailing space after START. Pairs follow the
        // map's iteration order, e.g. {w=1080, h=1920} gives "w=1080, h=1920".
        val detailsStr = if (details.isNotEmpty()) {
            details.entries.joinToString(", ") { "${it.key}=${it.value}" }
        } else ""

        BLog.i("Exporter", "[$stageName] START $detailsStr")
    }

    /**
     * 记录阶段结束 (带性能信息)
     */
    fun logStageEnd(
        stageName: String,
        costMs: Long,
        success: Boolean,
        details: Map<String, Any> = emptyMap()
    ) {
        val status = if (success) "SUCCESS" else "FAIL"
        val detailsStr = if (details.isNotEmpty()) {
            details.entries.joinToString(", ") { "${it.key}=${it.value}" }
        } else ""

        // For example, stage "mux", 250 ms, success and no details logs "[mux] END cost=250ms
        // status=SUCCESS ".
        BLog.i("Exporter", "[$stageName] END cost=${costMs}ms status=$status $detailsStr")
    }

    /**
     * 记录详细性能信息
     */
    fun logPerformance(
        stageName: String,
        costMs: Long,
        performanceDetails: Map<String, Any>
    ) {
        val detailsStr = if (performanceDetails.isNotEmpty()) {
            performanceDetails.entries.joinToString(", ") { "${it.key}=${it.value}" }
        } else ""

        BLog.i("Exporter", "[$stageName] PERFORMANCE cost=${costMs}ms $detailsStr")
    }

    /**
     * 记录错误
     */
    fun logError(
        stageName: String,
        errorCode: String,
        errorMsg: String,
        throwable: Throwable? = null
    ) {
        val message = "[$stageName] ERROR code=$errorCode msg=$errorMsg"
        // With a throwable, the message and the exception go to logThrowableWithMessage. Otherwise
        // only the message is logged at error level.
        if (throwable != null) {
            BLog.logThrowableWithMessage("Exporter", message, throwable)
        } else {
            BLog.e("Exporter", message)
        }
    }

    /**
     * 记录文件操作
     */
    fun logFileOp(
        operation: String,
        sourcePath: String,
        targetPath: String,
        success: Boolean,
        sizeBytes: Long
    ) {
        val status = if (success) "SUCCESS" else "FAIL"
        // A size of zero or below is left out, so callers can pass 0 when the size is unknown.
        val sizeInfo = if (sizeBytes > 0) " size=${sizeBytes}B" else ""
        // An empty target drops the arrow, e.g. "FILE_OP delete /a/b.mp4 status=SUCCESS".
        val pathInfo = if (targetPath.isNotEmpty()) " -> $targetPath" else ""

        BLog.i("Exporter", "FILE_OP $operation $sourcePath$pathInfo status=$status$sizeInfo")
    }

    /**
     * 记录调试信息
     */
    fun logDebug(message: String, details: Map<String, Any>) {
        val detailsStr = if (details.isNotEmpty()) {
            details.entries.joinToString(", ") { "${it.key}=${it.value}" }
        } else ""

        // This logs at debug level, while the stage and file methods log at info.
        BLog.d("Exporter", "DEBUG $message $detailsStr")
    }

    /**
     * 记录上报事件
     */
    fun logReportEvent(
        eventName: String,
        success: Boolean,
        details: Map<String, Any>
    ) {
        val status = if (success) "SUCCESS" else "FAIL"
        val detailsStr = if (details.isNotEmpty()) {
            details.entries.joinToString(", ") { "${it.key}=${it.value}" }
        } else ""

        // Report events are also logged at debug level, not info.
        BLog.d("Exporter", "REPORT $eventName status=$status $detailsStr")
    }
}
