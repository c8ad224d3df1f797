/*
 * Runs a video export for an editing session and reports every stage to the caller as ExportStatus
 * values through onStatusChanged. doExport checks the session, builds the output path and config
 * from the draft canvas, adds an export watermark and starts session.export. Progress is
 * forwarded, and the completion callback picks one of two paths: when watermark removal is
 * requested it reports the working-directory file directly; otherwise it asks the still-open
 * Activity for storage permission and copies the file into the media directory. cancel,
 * onExportFinish and releaseSession each act on the same session's lyraSession independently of
 * doExport.
 */
package com.ralmedor.edit.export

import android.app.Activity
import android.content.Context
import com.bytedance.dreamina.settings.ug.WatermarkType
import com.bytedance.dreamina.utils.file.MediaUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.edit.utils.WatermarkUtils
import com.alvalix.ve.api.DefaultExportConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.cancelExport
import com.mimenix.container.session.ext.export
import com.mimenix.container.session.ext.releaseLyraSession
import com.mimenix.core.ext.requestStoragePermission
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.log.BLog
import com.mimenix.start.statistic.StartLifeUsedTimeMonitor
import com.mimenix.ve.utils.CanvasSizeUtils
import java.lang.ref.WeakReference

/**
 * 导出控制器 - 封装会话导出调用
 */
class ExportController(context: Context) {

    companion object {}

    private val appContext = context.applicationContext
    /**
     * Held weakly so a pending export does not keep a closed screen alive; it is null when the
     * controller was built from a non-Activity context, and then every export without watermark
     * removal ends in a no_permission Fail.
     */
    private val activityRef: WeakReference<Activity>? = (context as? Activity)?.let { WeakReference(it) }

    /**
     * Null-safe: a null session is ignored.
     */
    fun releaseSession(session: ISession?) {
        session?.releaseLyraSession()
    }

    /**
     * Does nothing when either the session or its lyraSession is null.
     */
    fun cancel(session: ISession?) {
        session?.lyraSession?.cancelExport()
    }

    /**
     * Adds the AI watermark to the lyraSession, and is a no-op when the session or its lyraSession
     * is null.
     */
    suspend fun onExportFinish(session: ISession?) {
        session?.lyraSession?.let { lyraSession ->
            WatermarkUtils.addAIWaterMark(lyraSession)
        }
    }

    suspend fun doExport(
        session: ISession?,
        projectName: String,
        lvMetaInfo: String?,
        aigc: String?,
        needRemoveWaterMark: Boolean,
        watermarkType: WatermarkType,
        maxDuration: Int? = null,
        onProgress: (Double) -> Unit = {},
        onStatusChanged: (ExportStatus) -> Unit
    ) {
        // Sent before validation, so a caller with a null session still sees Processing(0.0)
        // followed by a Fail.
        onStatusChanged(ExportStatus.Processing(0.0))

        if (session == null) {
            onStatusChanged(ExportStatus.Fail("export_fail_default", "导出会话不可用"))
            return
        }

        val lyraSession = session.lyraSession
        if (lyraSession == null) {
            onStatusChanged(ExportStatus.Fail("export_fail_default", "导出会话不可用"))
            return
        }

        val exportDir = DirectoryUtil.getWorkSubDir("downloadMaterial")
        // The current time in milliseconds is part of the name, so two exports of the same project
        // normally get distinct files.
        val outputFileName = "小云雀-${projectName}-${System.currentTimeMillis()}.mp4"
        // Joined by plain concatenation, with no separator added here.
        val outputPath = exportDir + outputFileName

        // Missing metadata is written as an empty JSON object instead of being dropped.
        val extraInfo = mutableMapOf(
            "LvMetaInfo" to (lvMetaInfo ?: "{}"),
            "AIGC" to (aigc ?: "{}"),
        )

        val canvasSize = CanvasSizeUtils.getCanvasSize(session.draft)
        val exportConfig = DefaultExportConfig.createExportConfig().apply {
            metadata.putAll(extraInfo)
            size.apply {
                width = canvasSize.width
                height = canvasSize.height
            }
            duration
            // Clamp to the caller's limit
            if (maxDuration != null && duration > maxDuration) {
                // For example, a duration of 20000 with maxDuration 15000 becomes 15000, while
                // 10000 is left as is; a null maxDuration never changes it.
                duration = maxDuration.toLong()
            }
        }

        // Applied before export starts so that the mark is part of the rendered file.
        WatermarkUtils.addExportWatermark(lyraSession, watermarkType)

        session.export(
            outputPath,
            exportConfig,
            progressFunc = { progress ->
                onStatusChanged(ExportStatus.Processing(progress))
                onProgress(progress)
                BLog.debug("ExportController", "onExportProgress: $progress")
            },
            completionFunc = { success, errorInfo ->
                val exportDuration =
                    System.currentTimeMillis() - StartLifeUsedTimeMonitor.getAppStartTime()

                if (success) {
                    // Emitted for every successful render, so callers see GenerateSuccess before
                    // the later Success or Fail of the save step.
                    onStatusChanged(ExportStatus.GenerateSuccess)

                    // In this branch the file stays in the work directory, and Success carries the
                    // same path in both fields.
                    if (needRemoveWaterMark) {
                        onProgress(1.0)
                        onStatusChanged(ExportStatus.Success(outputPath, outputPath))
                        BLog.debug(
                            "ExportController",
                            "export $watermarkType result isSuccess, path: $outputPath, duration$exportDuration"
                        )
                    } else {
                        val activity = activityRef?.get()
                        // A finishing or destroyed Activity cannot host the permission request, so
                        // the export is reported as failed even though the file was rendered.
                        if (activity == null || activity.isFinishing || activity.isDestroyed) {
                            onStatusChanged(ExportStatus.Fail("no_permission", "导出页面已关闭"))
                            return@export
                        }

                        activity.requestStoragePermission("export") { hasPermission ->
                            if (hasPermission) {
                                MediaUtils.saveIntoMediaDir(
                                    appContext,
                                    false,
                                    PolarisFileWrapper(outputPath)
                                ) { isSuccess, _, resultPath, uri ->
                                    if (!isSuccess) {
                                        onStatusChanged(
                                            ExportStatus.Fail("not_enough_space", "移动文件到相册失败")
                                        )
                                        BLog.error(
                                            "ExportController",
                                            "moveToMediaDir fail!! source path: $outputPath target path: $outputPath"
                                        )
                                        return@saveIntoMediaDir
                                    }

                                    onProgress(1.0)
                                    // Prefers the saved path, then the content URI as a string,
                                    // then the working file; the second argument stays the
                                    // original working path.
                                    val finalPath = resultPath ?: uri?.toString() ?: outputPath
                                    onStatusChanged(ExportStatus.Success(finalPath, outputPath))
                                    BLog.debug(
                                        "ExportController",
                                        "export<hasWaterMark> result isSuccess, path: $finalPath, duration$exportDuration"
                                    )
                                }
                            } else {
                                onStatusChanged(ExportStatus.Fail("no_permission", "无存储权限"))
                            }
                        }
                    }
                } else {
                    // Falls back to export_fail_default and a default message when errorInfo or
                    // its fields are null.
                    onStatusChanged(
                        ExportStatus.Fail(
                            errorCode = errorInfo?.code?.toString() ?: "export_fail_default",
                            errorMsg = errorInfo?.msg ?: "default error"
                        )
                    )
                    BLog.error("ExportController", "export fail, $errorInfo")
                }
            }
        )
    }
}
