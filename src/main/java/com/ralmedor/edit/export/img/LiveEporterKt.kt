/*
 * Builds a live photo from an exported video and hands it to the rest of the export flow.
 * makeLivePhoto picks a cover timestamp and gets a cover JPEG, either by rendering a frame from
 * the editing session or by extracting one from the video. On Xiaomi it writes metadata into that
 * cover, then encodes video plus cover into one file. saveLivePhoto runs this on the IO dispatcher
 * and routes the result by device brand, treating an empty path as failure. Callback-based frame
 * APIs are bridged to suspend functions, and stage timings and results are recorded on the
 * Exporter.
 */
package com.ralmedor.edit.export.img

import android.graphics.Bitmap
import android.util.Size
import com.bytedance.dreamina.settings.aifunction.AgentUnionConfig
import com.bytedance.dreamina.settings.aifunction.AgentUnionSetting
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.ralmedor.edit.export.report.ExportLogger
import com.ralmedor.editapi.export.EditExportConfig
import com.ss.android.vesdk.livephoto.VELivePhoto
import com.ss.android.vesdk.livephoto.VELivePhotoUtils
import com.mimenix.config.obtainConfig
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.getFrameBitmapAt
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.resumeSafely
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.FileUtils
import com.mimenix.log.BLog
import com.mimenix.log.ExceptionPrinter
import com.mimenix.middlebridge.swig.MetadataRetriever
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.util.BitmapSaveUtils
import com.mimenix.util.DeviceBrandUtils
import com.mimenix.ve.frame.BaseVEVideoFramesUtils
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.VEVideoFramesUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Read once when this file's top-level state is first initialized. When true, makeLivePhoto
 * renders the cover from the session instead of extracting a frame from the encoded video.
 */
private val sessionCoverEnabled: Boolean =
    (obtainConfig(AgentUnionSetting::class) as AgentUnionConfig).getLivePhotoExportConfig().getGenCoverBySession()

fun logExport(msg: String) {
    BLog.d("Exporter", msg)
}

fun Exporter.createBitmapConverter(): BaseVEVideoFramesUtils.BitmapConvertInterface {
    return object : BaseVEVideoFramesUtils.BitmapConvertInterface {
        /**
         * Writes the frame as a quality-100 JPEG into the temp save directory, named by the
         * current millisecond. Returns its absolute path, or null if any exception is thrown while
         * writing.
         */
        override fun convertBitmapToPath(bitmap: Bitmap, pts: Int): String? {
            val file = PolarisFileWrapper(DirectoryUtil.getTmpSaveDir(), "live_cover_${System.currentTimeMillis()}.jpeg")
            try {
                PolarisFileOutputStreamWrapper(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream.close()
                }
                return file.getAbsolutePath()
            } catch (e: Exception) {
                ExceptionPrinter.print(e)
            }
            return null
        }
    }
}

/**
 * The work sub-directory string is joined directly to the file name with no separator added
 * between them.
 */
fun EditExportConfig.getGifExportTmpPath(): String {
    return DirectoryUtil.getWorkSubDir("cache/gifExportTmpOutput") + getFileName()
}

fun Exporter.saveLivePhoto(videoPath: String, session: ISession) {
    launch(Dispatchers.IO) {
        val jpgDir = DirectoryUtil.getJpgDir()
        // makeLivePhoto returns an empty string on any encode failure, which the length check
        // below relies on.
        var savePath = run {
            return@run makeLivePhoto(this@saveLivePhoto, videoPath, jpgDir, session)
        }
        if (savePath.length > 0) {
            if (DeviceBrandUtils.isVivo()) {
                // On Vivo the file was already encoded into the camera path, so export finishes
                // here without writing metadata or publishing.
                exportReport.setFinalPath(savePath)
                updateProgress(1.0f)
                val file = PolarisFileWrapper(savePath)
                // Prefers a .jpg sibling with the same base name. For example, "/dir/name.ext"
                // becomes "/dir/name.jpg" if that file exists; otherwise the encoded path is kept.
                val file1 = PolarisFileWrapper(file.getParent(), file.nameWithoutExtension + ".jpg")
                savePath = if (file1.exists()) file1.getAbsolutePath() else file.getAbsolutePath()
                finishExport(savePath)
            } else {
                // Xiaomi is skipped here because makeLivePhoto already wrote the metadata into the
                // cover image before encoding.
                if (!DeviceBrandUtils.isXiaomi()) {
                    val t1 = System.currentTimeMillis()
                    val result = FileUtils.setImageUserComment(savePath, exportReport.metadataJson)
                    BLog.i("Exporter", "saveLivePhoto: setMetaData, $result, " + (System.currentTimeMillis() - t1))
                }
                publishLivePhoto(savePath, jpgDir)
            }
        } else {
            // Reached when encoding failed. Progress is still pushed to 1.0 before the error is
            // reported with code 16.
            EnsureManager.ensureNotReachHere(Throwable("saveLivePhoto fail"), "saveLivePhoto fail source path: $videoPath target path: $savePath")
            logExport("save_live_photo_fail")
            BLog.e("ExportViewModel", "saveLivePhoto fail!! source path: $videoPath target path: $savePath")
            updateProgress(1.0f)
            onError(16L, "save live_photo error")
        }
    }
}

suspend fun getLivePhotoPicFromVideo(exporter: Exporter, videoPath: String, duration: Long): String {
    return suspendCancellableCoroutine {
        // Requests a single frame at the given time, truncated to Int. The converter saves it as a
        // JPEG, and the callback resumes with that path, or with an empty string when the path is
        // null.
        VEVideoFramesUtils.extractFrames(videoPath, intArrayOf(duration.toInt()), exporter.createBitmapConverter()) { framePath: String? ->
            resumeSafely(it, framePath ?: "")
            true
        }
    }
}

suspend fun makeLivePhoto(exporter: Exporter, videoPath: String, path: String, session: ISession): String {
    val startExportTime = System.currentTimeMillis()
    val livePhoto = VELivePhoto()
    val retriever = MetadataRetriever.create()
    val videoDuration: Long = retriever.getVideoDuration(videoPath)
    // The default cover time is 1.5 s. Videos shorter than 3 s use their midpoint instead, so a
    // 2,000,000 µs video gets a cover at 1,000,000 µs.
    var coverTimeUs = 1500000L
    if (videoDuration < 3000000L) {
        coverTimeUs = videoDuration / 2
    }
    val overrideCoverTimeUs = exporter.exportReport.getLiveCoverTimeUs()
    if (overrideCoverTimeUs != null) {
        // A report-supplied cover time is used only if it lies within [0, videoDuration].
        // Otherwise the default computed above is kept.
        if (overrideCoverTimeUs >= 0L && overrideCoverTimeUs <= videoDuration) {
            coverTimeUs = overrideCoverTimeUs
        }
    }

    // 生成封面
    var generatedCover = ""
    var hasLiveCover = false
    exporter.stageTimer.start("generate_cover")
    ExportLogger.logStageStart("generate_cover", mapOf(
        "video_path" to videoPath,
        "cover_duration_us" to coverTimeUs,
        "gen_cover_by_session" to sessionCoverEnabled
    ))

    try {
        val shouldRegenerate = exporter.exportReport.getGenLiveCover()

        // A new cover is generated when the regenerate flag is true, when the stored cover path is
        // empty, or when that file is missing or empty. A null flag counts as not forcing
        // regeneration.
        hasLiveCover = if (shouldRegenerate == true || !exporter.exportReport.getCoverPath().isNotEmpty() || !FileUtils.isFileNonEmpty(exporter.exportReport.getCoverPath())) {
            generatedCover = if (sessionCoverEnabled) {
                // 使用 session 生成封面
                val width = exporter.exportReport.getWidth()
                val height = exporter.exportReport.getHeight()
                getLivePhotoPicFromSession(exporter, session, width, height, coverTimeUs)
            } else {
                // 使用 SDK 从 video 提取封面
                val coverTimeMs = coverTimeUs / 1000
                getLivePhotoPicFromVideo(exporter, videoPath, coverTimeMs)
            }

            val success = generatedCover.length > 0
            // The cover path is stored on the exporter even when it is empty, so the report
            // reflects the failed attempt.
            exporter.setCoverPath(generatedCover)
            success
        } else {
            generatedCover = exporter.exportReport.getCoverPath()
            ExportLogger.logDebug("Using existing cover", mapOf("cover_path" to generatedCover))
            true
        }
    } catch (e: Exception) {
        val code = e.message ?: ""
        ExportLogger.logError("generate_cover", "COVER_GEN_FAILED", code, e)
        hasLiveCover = false
    }

    exporter.stageTimer.stop("generate_cover")
    val coverGenResult = if (hasLiveCover) "success" else "fail"
    exporter.setCoverGenResult(coverGenResult)

    ExportLogger.logStageEnd("generate_cover", exporter.stageTimer.getDuration("generate_cover"), hasLiveCover)

    // 小米 metadata 处理
    if (DeviceBrandUtils.isXiaomi()) {
        exporter.stageTimer.start("write_metadata")
        ExportLogger.logStageStart("write_metadata", mapOf(
            "device_brand" to "XiaoMi",
            "cover_path" to generatedCover
        ))

        try {
            val t = System.currentTimeMillis()
            // On Xiaomi the metadata goes into the cover JPEG before encoding, which is why
            // saveLivePhoto skips this step for that brand.
            val metaResult = FileUtils.setImageUserComment(generatedCover, exporter.exportReport.metadataJson)
            val msg = if (metaResult) "success" else "fail"
            exporter.setMetadataWriteResult(msg)
            exporter.stageTimer.stop("write_metadata")

            // The success branch reports a locally measured duration. The failure branch below
            // reads the stage timer instead.
            ExportLogger.logStageEnd("write_metadata", System.currentTimeMillis() - t, metaResult)
            val t1 = System.currentTimeMillis()
            BLog.i("Exporter", "saveLivePhoto: setMetaData, $metaResult, " + (t1 - t))
        } catch (e: Exception) {
            exporter.setMetadataWriteResult("fail")
            ExportLogger.logError("write_metadata", "META_WRITE_FAILED", e.message ?: "", e)
            exporter.stageTimer.stop("write_metadata")
            ExportLogger.logStageEnd("write_metadata", exporter.stageTimer.getDuration("write_metadata"), false)
        }
    } else {
        exporter.setMetadataWriteResult("skip")
    }
    // Cover dimensions are read from the file and recorded even when cover generation failed.
    val metaDataInfo = MediaUtil.resolvePath(generatedCover)
    exporter.setCoverSize(Size(metaDataInfo.width, metaDataInfo.height))
    livePhoto.setVideo(videoPath)
    livePhoto.setImage(generatedCover)
    livePhoto.setCoverPresentTimestampUS(coverTimeUs)

    val saveUri: String
    // Vivo encodes straight into the camera path named after the report's file name. Other brands
    // encode into a temp path derived from the jpg directory, which saveLivePhoto later publishes.
    if (DeviceBrandUtils.isVivo()) {
        saveUri = DirectoryUtil.getCameraFilePath(exporter.exportReport.getFileName())
    } else {
        saveUri = DirectoryUtil.getTmpSaveFilePath(path)
    }
    val ret = VELivePhotoUtils.encode(livePhoto, saveUri)
    val livePhotoGenerateSuccess = ret == 0
    ExportLogger.logDebug("LivePhoto encode result", mapOf(
        "success" to livePhotoGenerateSuccess,
        "save_path" to saveUri,
        "video_path" to videoPath,
        "cover_path" to generatedCover
    ))
    BLog.i(
        "Exporter",
        "livePhoto encode, success:" + (ret == 0) + ", livePhoto=" + livePhoto + " cover:" + generatedCover + " video:" + videoPath
    )
    // An encode return code of 0 is the only success case; anything else yields the empty failure
    // string.
    return if (livePhotoGenerateSuccess) saveUri else ""
}

suspend fun getLivePhotoPicFromSession(
    exporter: Exporter,
    session: ISession,
    width: Int,
    height: Int,
    coverTimeUs: Long
): String {
    return suspendCancellableCoroutine {
        // The frame is fetched synchronously inside the suspend block, so the continuation is
        // resumed before the block returns.
        val bitmap = session.getFrameBitmapAt(width, height, coverTimeUs)
        if (bitmap != null) {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i("Exporter", "getLivePhotoPicFromSession session.getSpecificTimeImage success")
            }

            val coverFile = PolarisFileWrapper(DirectoryUtil.getTmpSaveDir(), "live_cover_${System.currentTimeMillis()}.jpeg")
            val coverPath = coverFile.getAbsolutePath()
            // A non-null result from saveBitmap is treated as a successful write to coverPath.
            val result = BitmapSaveUtils.saveBitmap(coverPath, bitmap)
            BLog.i("Exporter", "getLivePhotoPicFromSession path=$coverPath isSuccess=${result != null}")

            // Resumes with the saved path, or with an empty path when the save fails.
            resumeSafely(it, if (result != null) coverPath else "")
        } else {
            // A null bitmap resumes with an empty path, which makeLivePhoto records as a failed
            // cover.
            resumeSafely(it, "")
        }
    }
}
