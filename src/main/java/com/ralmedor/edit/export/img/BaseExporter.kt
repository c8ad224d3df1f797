/*
 * Provides shared state and status handling for exporters whose coroutines run on the default
 * dispatcher. Subclasses implement export and drive its LiveData through postProgress,
 * updateProcessing, postError and updateSuccess. Of these, only postError and updateSuccess also
 * send a performance report, through dispatchStatus. That report reads the current config and
 * stageTracker, so both should describe the finished export before a terminal status is posted.
 * writeMetadata wraps a native MediaUtils handle that writes GIF metadata.
 */
package com.ralmedor.edit.export.img

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.edit.export.report.ExportLogger
import com.ralmedor.edit.export.report.ExportReportManager
import com.ralmedor.edit.export.report.ExportStageTracker
import com.ralmedor.editapi.export.EditExportConfig
import com.ralmedor.editapi.export.ExportStatus
import com.alvalix.ve.data.DreaminaMetadata
import com.alvalix.ve.data.VideoMetadata
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.core.Scene
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.MediaUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * 导出基础类
 */
abstract class BaseExporter(
    session: ISession,
) : CoroutineScope {

    companion object {}

    lateinit var session: ISession
        private set

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default

    var config = EditExportConfig.defaultConfig()
        set(value) {
            field = value
        }

    var startTimeMs = 0L

    /**
     * Every update uses postValue, so it may be called from background threads but reaches
     * observers asynchronously. Right after a post, status.value can still hold the previous
     * state.
     */
    private val _exportStatus = MutableLiveData(ExportStatus.initial())
    val status: LiveData<ExportStatus> get() = _exportStatus

    abstract suspend fun export(
        config: EditExportConfig,
        waitForResult: Boolean = true,
        scene: Scene = Scene.None,
        videoMetaDataInfo: (suspend () -> VideoMetadata)? = null,
        dreaminaMetadata: (suspend () -> DreaminaMetadata)? = null
    ): LiveData<ExportStatus>

    /**
     * 统一错误上报
     */
    fun postError(code: Long, errorMessage: String) {
        // The report reads its code and message from this status's infoState rather than from
        // these arguments directly.
        val errorStatus = ExportStatus.error(code, errorMessage)
        _exportStatus.postValue(errorStatus)
        dispatchStatus(errorStatus)
    }

    /**
     * 进度更新
     */
    fun postProgress(progress: Double,) {
        // Progress only updates the LiveData and sends no report.
        _exportStatus.postValue(ExportStatus.progress(progress))
    }

    /**
     * 导出成功
     */
    fun updateSuccess(path: String? = null) {
        // Reported as success with the default error code "0" and an empty message.
        val status = ExportStatus.success( path)
        _exportStatus.postValue(status)
        dispatchStatus(status)
    }



    var active: Boolean = false
    var progress: Float = 1f
    val enabled: Boolean = true
    var outputSize:android.util.Size? = null
    var outputDir = ""
        set(value) {
            field = value
        }

    /**
     * Reads status.value, which can lag behind a value just posted from another thread.
     */
    val isSuccess: Boolean
        get() = status.value is ExportStatus.Success

    lateinit var extras: HashMap<String, String>
        private set

    lateinit var stageTracker: ExportStageTracker
        private set

    var reportTag: String = ""
        set(value) {
            field = value
        }

    var reportExtra: String = ""
        set(value) {
            field = value
        }
    /**
     * Assigning these lateinit properties here means they are set before any method can read them.
     */
    init {
        this.session = session
        extras = hashMapOf()
        stageTracker = ExportStageTracker()
    }

    /**
     * 写入元数据
     */
    fun writeMetadata(
        srcPath: String,
        dstPath: String,
        metadata: String
    ): Boolean {
        // A new native handle is created on each call and released with delete once setGifMetaData
        // has returned its Boolean.
        val mediaUtils = MediaUtils.create()
        return mediaUtils.setGifMetaData(srcPath, dstPath, metadata).also {
            mediaUtils.delete()
        }
    }

    /**
     * 上报导出结果，上报失败时不影响导出流程
     */
    fun reportExportResult(
        success: Boolean,
        errorCode: String = "0",
        errorMsg: String = "",
    ) {
        // Any Exception from the metadata lookup, the report or the log is caught here and does
        // not reach the export flow.
        try {
            // 收集视频元数据
            val metaInfo = ExportReportManager.getVideoMetaData(config.finalPath)
            // When no metadata is found, the report gets an empty JSON string and a length of -1.
            val videoMetaInfoJson = metaInfo?.let { toJson7(it) }?:""
            val length = metaInfo?.length ?: -1L

            // 结构化上报
            ExportReportManager.reportExportPerformance(
                config,
                stageTracker,
                success,
                errorCode,
                errorMsg,
                videoMetaInfoJson,
                length,
                config.width,
                config.height,
                reportTag,
                reportExtra
            )

            // 带结构的调试日志
            ExportLogger.logReportEvent(
                "export_performance", success, mapOf(
                    "export_type" to config.exportType.name,
                    "total_cost_ms" to stageTracker.totalCost,
                    "metaInfo" to videoMetaInfoJson
                )
            )
        } catch (e: Exception) {
            EnsureManager.b()
            BLog.e("ExportReport", "Safe report failed", e)
        }
    }

    /**
     * Success reports true. Error reports false with the infoState subType as a string, and an
     * Error with a null infoState reports code "0" and an empty message. Cancelled reports code
     * "-1" with "cancelled". Any other status sends no report.
     */
    private fun dispatchStatus(status: ExportStatus) {
        when (status) {
            is ExportStatus.Success -> reportExportResult(true)
            is ExportStatus.Error -> reportExportResult(
                false,
                (status.infoState?.subType ?: 0L).toString(),
                status.infoState?.message.orEmpty()
            )

            is ExportStatus.Cancelled -> reportExportResult(
                false,
                "-1",
                "cancelled"
            )

            else -> Unit
        }
    }



    /**
     * 任务进度更新
     */
    fun updateProcessing(vid: Int, progress: Int, message: String) {
        // A null current status falls back to initial, so it takes the logging branch. This method
        // only replaces a status that is already Processing, so it cannot move the exporter into
        // Processing by itself.
        val currentStatus = status.value ?: ExportStatus.initial()
        if (currentStatus is ExportStatus.Processing) {
            _exportStatus.postValue(
                ExportStatus.processing(
                    vid,
                    progress,
                    message
                )
            )
        } else {
            BLog.info("BaseExporter", "updateInfo: $message")
        }
    }


}
