/*
 * Builds and sends an export performance report from an export config and an ExportStageTracker,
 * and offers a helper that reads video metadata without throwing. reportExportPerformance maps the
 * export type to a short label. It then fills an ExportPerformanceReporter with the tracker's
 * total and per-stage costs plus the caller's results, adds config details as extra JSON, and logs
 * the outcome.
 */
package com.ralmedor.edit.export.report

import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportType
import com.mimenix.log.BLog
import com.mimenix.util.DeviceBrandUtils
import com.mimenix.ve.data.VideoMetaDataInfo
import com.mimenix.ve.utils.MediaUtil
import org.json.JSONObject

/**
 * 导出报告管理器
 * 负责收集导出过程中的信息并上报
 */
object ExportReportManager {

    /**
     * 获取视频元数据信息
     * @param filePath 文件路径
     * @return 视频元数据信息，失败时为 null
     */
    fun getVideoMetaData(filePath: String): VideoMetaDataInfo? {
        // runCatching turns any exception from MediaUtil.resolvePath into a null result.
        return runCatching { MediaUtil.resolvePath(filePath) }
            .getOrNull()
    }

    /**
     * 上报导出性能监控数据
     * @param config 导出配置
     * @param stageTracker 阶段跟踪器
     * @param success 是否成功
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     * @param metaInfo 元数据信息
     * @param coverStatus 封面状态
     * @param metaStatus 元数据状态
     */
    fun reportExportPerformance(
        config: EditExportConfig,
        stageTracker: ExportStageTracker,
        success: Boolean,
        errorCode: String = "0",
        errorMsg: String = "",
        metaInfo: String = "",
        duration: Int = -1,
        width: Int = -1,
        height: Int = -1,
        coverStatus: String = "",
        metaStatus: String = ""
    ) {
        try {
            // Every type other than live photo, GIF and PNG is reported as video.
            val exportType = when (config.exportType) {
                ExportType.LIVE_PHOTO -> "live_photo"
                ExportType.GIF -> "gif"
                ExportType.PNG -> "png"
                else -> "video"
            }

            // The total cost is narrowed from Long to Int with toInt; success and the config flags
            // are sent as the strings 1 and 0.
            val reporter = ExportPerformanceReporter(
                exportType,
                stageTracker.getTotalCost().toInt(),
                if (success) "1" else "0",
                errorCode,
                errorMsg,
                metaInfo,
                duration,
                width,
                height,
                coverStatus,
                metaStatus,
                DeviceBrandUtils.getBrand().toString(),
                stageTracker.getStageCostsJson()
            )

            // 合并到 extraInfo 中
            val extraInfo = JSONObject().apply {
                // session_id is whatever the tracker's last startSession set, or an empty string
                // if no session was started.
                put("session_id", stageTracker.sessionId)
                put("export_name", config.fileName)
                put("bitrate", config.bitrate)
                put("fps", config.fps)
                put("is_high_gif", if (config.isHighGif) "1" else "0")
                put("enable_hdr", if (config.isEnableHDR) "1" else "0")
            }

            reporter.report(extraInfo)

            BLog.info(
                TAG,
                "Export performance reported: $exportType, success: $success, " +
                        "cost: ${stageTracker.getTotalCost()}ms"
            )
        } catch (e: Exception) {
            // Any Exception thrown while building or sending the report is logged and swallowed,
            // so reporting does not fail the caller's export flow.
            BLog.logThrowableWithMessage(TAG, "Failed to report export performance", e)
        }
    }

    private const val TAG = "ExportReportManager"
}
