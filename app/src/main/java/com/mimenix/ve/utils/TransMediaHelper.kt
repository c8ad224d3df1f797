/*
 * Decides which imported videos and images need transcoding and runs those transcodes one at a
 * time. For a list of candidates, filterBySize applies ordered rules built from probed media info
 * and settings and records a TransReason, and filterByDatabase drops items whose earlier output is
 * still on disk, looked up by the hash of the source path. invokeMediaTrans resets the per-run
 * state (counts, progress, cancel flag, output directory), and transcodeFrom then starts one
 * coroutine per item, launching the next only from the previous item's finish callback. Each
 * transcodeMedia call builds its output path with getMediaTransDir, picks size and fps bounds and
 * passes the work to OptimizeVideoSizeAbility. cancel sets a shared flag that stops the chain
 * between items.
 */
package com.mimenix.ve.utils

import android.content.Context
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.effectmanager.common.utils.MD5Utils
import com.mimenix.config.obtainConfig
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.ImageUtils
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.middlebridge.swig.PerformUtils
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.api.OnOptimizeListener
import com.mimenix.ve.api.VEDebugConfigHelper
import com.mimenix.ve.api.VESDKHelper
import com.mimenix.ve.config.ImportTransCode24Q3Setting
import com.mimenix.ve.config.VESettingsConfig
import com.mimenix.ve.bean.OptimizeMediaResult
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.data.TransMediaData.TransReason
import com.mimenix.ve.db.DraftDatabase
import com.mimenix.ve.templateoperation.OptimizeVideoSizeAbility
import com.mimenix.ve.templateoperation.TemplateInjectModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale
import kotlin.math.min

/**
 * Holds per-run state, so one instance should drive one invokeMediaTrans run at a time; a second
 * run on the same instance resets the counters and the cancel flag mid-flight.
 */
class TransMediaHelper {
    companion object {
        var enabled = false
            get() = field

        var maxConcurrency = 0

        var transConfig: TransConfig = TransConfig()

        /**
         * Reports a cache hit without changing anything. It looks up rows by the path's hashCode,
         * checks only the first row, and requires that its transcoded file exists with exactly the
         * recorded byte size. Unlike filterByDatabase, it skips the GIF, modification-time and
         * clip checks.
         */
        fun isMediaTransCached(mediaPath: String): Boolean {
            val sourceHashCode = mediaPath.hashCode()
            val mediaDataTransEntities = DraftDatabase.database
                .getMediaDataTransDao().queryByHash(sourceHashCode)
            if (!mediaDataTransEntities.isNullOrEmpty()) {
                val mediaDataTransEntity = mediaDataTransEntities[0]
                val fileTrans = PolarisFileWrapper(mediaDataTransEntity.fileTransName)
                if (fileTrans.exists() && fileTrans.length() == mediaDataTransEntity.fileSize) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Written by cancel on any thread and read on Dispatchers.Default coroutines, so it is
     * volatile to make the change visible without locking.
     */
    @Volatile
    var canceled = false

    var mediaDataList: List<TransMediaData>? = null

    /**
     * Set to the list size by invokeMediaTrans and used as the divisor for per-item progress, so
     * it must be non-zero before any success callback runs.
     */
    var totalCount = 0

    var finishedCount = 0

    var startTime = 0L

    /**
     * Whole-percent progress for multi-item runs, raised by 100 / totalCount per success. With 3
     * items each success adds 33, so the last report is 99 * 0.01 = 0.99.
     */
    private var progress = 0

    /**
     * Per-run output directory from invokeMediaTrans; when null, getMediaTransDir falls back to
     * the shared transcode cache directory.
     */
    private var mediaOutputDir: String? = null

    /*
    * 增加过滤器，匹配数据库
    * */
    fun filterByDatabase(
        mediaData: TransMediaData
    ): Boolean {
        // Rows are keyed by String.hashCode of the source path, and only the first returned row is
        // considered.
        val sourceHashCode = mediaData.mediaPath.hashCode()
        val mediaDataTransEntities = DraftDatabase.database
            .getMediaDataTransDao().queryByHash(sourceHashCode)
        if (!mediaDataTransEntities.isNullOrEmpty()) {
            val mediaDataTransEntity = mediaDataTransEntities[0]
            val fileTarget = PolarisFileWrapper(mediaDataTransEntity.fileTransName)
            if (fileTarget.exists()) {
                // A cached file whose path mentions "gif" but whose content is not a GIF is
                // treated as corrupt: its row and file are both removed, and the item goes back to
                // needing a transcode.
                if (fileTarget.path.contains("gif", false) && !ImageUtils.isGif(fileTarget.path)) {
                    DraftDatabase.database.getMediaDataTransDao().deleteByHash(sourceHashCode)
                    fileTarget.delete()
                    return false
                }
                val fileTrans = PolarisFileWrapper(mediaData.transPath)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.debug(
                        "TransMediaHelper",
                        "fileTrans.lastModified() = ${fileTrans.lastModified()}, length=${fileTrans.length()}; fileTarget.lastModified() = ${fileTarget.lastModified()}, length=${fileTarget.length()}"
                    )
                }
                // Returning false here makes the caller transcode again rather than reuse output
                // produced from an older copy of the material.
                if (fileTrans.exists() && fileTrans.lastModified() > fileTarget.lastModified()) { // 已经转码过而且转码之后重新替换过素材.
                    return false
                }
                if (mediaData.isClipped && mediaData.clipDuration > 0) { // 裁剪过的素材不要复用转码缓存.
                    return false
                }
                // A size mismatch with the recorded fileSize means the cached output is
                // incomplete, so the item is not reused. A match redirects transPath to the cached
                // file and clears transSource.
                if (fileTarget.length() == mediaDataTransEntity.fileSize) {
                    mediaData.transPath = mediaDataTransEntity.fileTransName
                    BLog.debug(
                        "TransMediaHelper",
                        "filterByDatabase mediaDataTransEntity.fileTransName = ${mediaDataTransEntity.fileTransName}"
                    )
                    mediaData.transSource = null
                    return true
                }
            } else {
                BLog.debug(
                    "TransMediaHelper",
                    "filterByDatabase mediaDataTransEntity.fileTransName = ${mediaDataTransEntity.fileTransName}"
                )
            }
        }
        return false
    }

    /**
     * Builds a cache file name from the MD5 of the whole path. For "/a/b.mov", the default form is
     * md5 + ".mov" and the flatten form is md5 + "_b.mov". A path with no separator after index 0
     * yields an empty name.
     */
    private fun getMd5FileName(path: String?, isFlatten: Boolean): String {
        if (path == null) {
            return ""
        }
        var md5FileName = ""
        val separatorIndex = path.lastIndexOf(File.separator)
        if (separatorIndex > 0) {
            if (!isFlatten) {
                // The extension is taken from the last dot anywhere in the path, not just in the
                // final segment.
                val extIndex = path.lastIndexOf('.')
                var ext = ""
                if (extIndex != -1) {
                    ext = path.substring(extIndex)
                }
                md5FileName = MD5Utils.getMD5String(path) + ext
            } else {
                md5FileName =
                    MD5Utils.getMD5String(path) + "_" + path.substring(separatorIndex + 1)
            }
        }
        return md5FileName
    }

    /**
     * Maps a source path to its transcode output path. Because the name is an MD5 of the path, the
     * same source always lands on the same file, which is what lets the database cache and the
     * delete-before-write step in transcodeMedia work. The directory is created on demand.
     */
    fun getMediaTransDir(
        mediaPath: String,
        mediaType: Int,
        isFlatten: Boolean = false
    ): String {
        if (TextUtils.isEmpty(mediaPath)) {
            return ""
        }
        var mediaTransName = getMd5FileName(mediaPath, isFlatten)
        // HEIC and HEIF names are renamed to .png. Only the exact upper-case and lower-case
        // spellings are replaced, although the check itself is case-insensitive.
        if (mediaTransName.uppercase(Locale.getDefault()).contains(".HEIC")) {
            mediaTransName =
                mediaTransName.replace(
                    ".HEIC",
                    ".png",
                    false
                )
                    .replace(
                        ".HEIC".lowercase(Locale.getDefault()),
                        ".png",
                        false
                    )
        }
        if (mediaTransName.uppercase(Locale.getDefault()).contains(".HEIF")) {
            mediaTransName =
                mediaTransName.replace(
                    ".HEIF",
                    ".png",
                    false
                )
                    .replace(
                        ".HEIF".lowercase(Locale.getDefault()),
                        ".png",
                        false
                    )
        }
        // For videos, the last dot-separated segment is forced to "mp4": "x.mov" becomes "x.mp4".
        // A name without a dot, including an empty one, becomes just "mp4".
        if (mediaType == 1) {
            val strings = mediaTransName.split(".").toMutableList()
            strings[strings.size - 1] = "mp4"
            mediaTransName = strings.joinToString(".")
        }
        val outputDir = mediaOutputDir ?: DirectoryUtil.getTranscodeCacheDir()
        val fullName = outputDir + File.separator + mediaTransName
        val transDir = PolarisFileWrapper(outputDir + File.separator)
        if (!transDir.exists()) {
            transDir.mkdirs()
        }
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "TransMediaHelper",
                "getMediaTransDir $mediaPath -> $fullName"
            )
        }
        return fullName
    }

    /**
     * Returns the items that still need transcoding: an empty list when forced compression is off,
     * every item tagged FORCE_TRANS in debug mode, and otherwise the items that pass filterBySize
     * and are not served from cache.
     */
    suspend fun checkNeedToTransMediaDataListInternal(
        materials: List<TransMediaData>,
        noTranscode: Boolean,
        mustTrans: Boolean,
        isPip: Boolean,
        checkGif: Boolean,
        usageType: String
    ): List<TransMediaData> {
        var trasNum = 0
        val validMaterials = if (VEDebugConfigHelper.isForceDoNotCompressSize()) {
            emptyList<TransMediaData>()
        } else if (VEDebugConfigHelper.debugEnabled) {
            for (item in materials) {
                item.setReason(TransMediaData.TransReason.FORCE_TRANS)
            }
            materials
        } else {
            val validList = mutableListOf<TransMediaData>()
            for (material in materials) {
                // 分辨率、帧率本身大小验证
                val isResolutionOrFps = filterBySize(
                    material,
                    noTranscode,
                    mustTrans,
                    isPip,
                    checkGif,
                    usageType
                )

                if (isResolutionOrFps) {
                    // trasNum counts every item that passes the size rules, including those later
                    // satisfied by the cache, so the report shows demand rather than the work
                    // actually done. In the two debug branches it stays 0.
                    trasNum += 1
                }

                if (isResolutionOrFps && !filterByDatabase(material)) {
                    validList.add(material)
                }
            }
            validList
        }

        if (!mustTrans) {
            // Reporting failures are swallowed by runCatching so that an analytics error cannot
            // break the import check.
            runCatching {
                val params = mutableMapOf<String, String>()
                params["total_import_num"] = materials.size.toString()
                params["need_transcode_num"] = trasNum.toString()

                ReportManagerWrapper.onEvent("import_video_trans_info", params)
            }
        }
        return validMaterials
    }

    suspend fun checkNeedToTransMediaDataList(
        materials: List<TransMediaData>,
        noTranscode: Boolean = false,
        mustTrans: Boolean = false,
        isPip: Boolean = false,
        checkGif: Boolean = false,
        usageType: String = ""
    ): List<TransMediaData> {
        // Moves the probing and database work off the caller's dispatcher; all flags default to a
        // plain import check.
        return withContext(Dispatchers.Default) {
            checkNeedToTransMediaDataListInternal(
                materials, noTranscode, mustTrans, isPip, checkGif, usageType
            )
        }
    }

    /**
     * Transcodes one item and always reports through callback with an engine status, where 0 means
     * success. Output path preparation runs on Dispatchers.Default; the engine call and its
     * listener then drive progress, audio import and completion.
     */
    suspend fun transcodeMedia(
        context: Context,
        mediaData: TransMediaData,
        onProgress: ((Float) -> Unit)?,
        onFinish: (() -> Unit)?,
        callback: (Int) -> Unit,
        usageType: String,
        enableForce: Boolean
    ) {
        val mediaPath = mediaData.mediaPath
        val getOutputPath =
            withContext(Dispatchers.Default) {
                val outputPath = getMediaTransDir(
                    mediaPath,
                    mediaData.mediaType,
                    enableForce
                )
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(
                        "TransMediaHelper",
                        "outputPathTask transMediaRapper.transPath  = " + mediaData.transPath
                    )
                }
                val outFile = PolarisFileWrapper(outputPath)
                // A stale file at the deterministic output path is deleted before transcoding so
                // the engine writes fresh output. transPath is pointed at that path first.
                if (outFile.exists()) {
                    mediaData.transPath = outputPath
                    outFile.delete()
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "TransMediaHelper",
                            "outputPathTask delete old img"
                        )
                    }
                }
                outputPath
            }

        // Checked after path preparation. Returning here skips the engine call, so neither
        // onFinish nor callback fires for this item.
        if (canceled) {
            BLog.warn("TransMediaHelper", "invoke, isCanceled return")
            return
        }

        val config = TemplateInjectModule.settingsService?.getTranscodingConfig()
        BLog.debug(
            "TransMediaHelper",
            "Templator getTranscodingConfig2 after = $config"
        )

        var fps = VESDKHelper.initConfig.fps
        val width: Int
        val height: Int
        // With the 720 option on, fps is capped at the config's maximum and the bounds become
        // 1280x1280; otherwise they are 1920x1920. These are bounding sizes handed to the
        // optimizer, not exact output dimensions.
        if (config?.enableImportVideoTransTo720 == true) {
            fps = min(fps, config.maxFpsForTransTo720)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info(
                    "TransMediaHelper",
                    "trans, width = ${1280}, height = ${1280}, fps = $fps"
                )
            }
            width = 1280
            height = 1280
        } else {
            width = 1920
            height = 1920
        }
        OptimizeVideoSizeAbility.optimizeVideoSize(
            mediaPath,
            getOutputPath,
            width,
            height, null,
            object : OnOptimizeListener {
                override fun onStateChanged(running: Boolean) {
                }

                override fun onOptimizeSuccess(result: OptimizeMediaResult?) {
                    BLog.info(
                        "TransMediaHelper",
                        "optimizeVideoSize success: $mediaPath"
                    )
                    mediaData.transPath = getOutputPath
                    // Only successes advance progress, and integer division rounds each step down.
                    // With totalCount of 4, each success adds 25.
                    progress += (100 / totalCount)
                    onProgress?.invoke(progress * 0.01f)
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "TransMediaHelper",
                            "success save $getOutputPath"
                        )
                    }
                    // Audio processing runs on the new transcoded file, after transPath has been
                    // updated.
                    AudioManager.processVideoImport(
                        context,
                        mediaData.transPath,
                        usageType
                    )
                    // The engine reports a success without a finish; the finish step follows it.
                    onOptimizeFinish(result)
                }

                override fun onProgress(progress: Float) {
                    // Fine-grained engine progress is forwarded only when the run has a single
                    // item; multi-item runs report only the per-success steps.
                    if (totalCount == 1) {  // single handle onProgress
                        onProgress?.invoke(progress)
                    }
                }

                fun onTrackProgress(progress: Float) {
                    if (totalCount == 1) {  // single handle onProgress
                        onProgress?.invoke(progress)
                    }
                }

                fun onMuxProgress(progress: Float) {
                    if (totalCount == 1) {  // single handle onProgress
                        onProgress?.invoke(progress)
                    }
                }

                fun onEncodeProgress(progress: Float) {
                    if (totalCount == 1) {  // single handle onProgress
                        onProgress?.invoke(progress)
                    }
                }

                override fun onOptimizeFinish(result: OptimizeMediaResult?) {
                    finishedCount += 1
                    onFinish?.invoke()
                    // A null result maps to status 1, which transcodeFrom treats as failure
                    // because only 0 counts as success.
                    callback(result?.status ?: 1)
                }
            },
            fps,
            usageType, enableForce,
            if (mediaData.isClipped) mediaData.clipDuration * 1000 else null
        )
    }

    /**
     * Returns true when the item needs transcoding and usually records the reason on it. Rules are
     * checked in order and the first match wins, so reordering them changes results. Media type 1
     * is video, 0 is image, and any other type returns false.
     */
    suspend fun filterBySize(
        transMediaData: TransMediaData,
        noTranscode: Boolean,
        mustTrans: Boolean,
        isPip: Boolean,
        checkGif: Boolean,
        usageType: String
    ): Boolean {
        val mediaPath = transMediaData.mediaPath
        transMediaData.noTranscode = noTranscode
        when (transMediaData.mediaType) {
            1 -> {
                // VE SDK 获取视频参数
                val avInfo = VEUtils.getAVFileInfo(mediaPath)
                val performService = PerformUtils.create()
                // Missing probe fields are passed as 0 to the fast-import check.
                val isCanFastImport = performService.checkHdVideoCanFastImport(
                    avInfo?.videoStreamInfo?.width ?: 0,
                    avInfo?.videoStreamInfo?.height ?: 0,
                    avInfo?.videoStreamInfo?.frameRate?.toInt() ?: 0
                )
                BLog.info(
                    "TransMediaHelper",
                    "check_HD_Video_Can_Fast_Import =  $isCanFastImport"
                )

                // When the engine probe has no video stream, resolution falls back to width times
                // height from MediaUtil. The frame rate then stays 0, so no fps rule can match.
                val resolution = avInfo?.videoStreamInfo?.let { it.height * it.width } ?: run {
                    val info = MediaUtil.getVideoInfoForUri(mediaPath)
                    info.width * info.height
                }
                val frameRate = avInfo?.videoStreamInfo?.frameRate?.toInt() ?: 0
                BLog.info(
                    "TransMediaHelper", LogFormatter.formatLog(
                        "TransMediaHelper",
                        "filterBySize",
                        Data(
                            "mediaData",
                            transMediaData.toString(),
                            "the video media data will be import"
                        ),
                        Data("duration", "${avInfo?.videoStreamInfo?.duration ?: 0}", ""),
                        Data("width", "${avInfo?.videoStreamInfo?.width ?: 0}", ""),
                        Data("bitrate", "${avInfo?.dataRate ?: 0}", ""),
                        Data("height", "${avInfo?.videoStreamInfo?.height ?: 0}", ""),
                        Data("fps", avInfo?.videoStreamInfo?.frameRate?.toString() ?: "0", ""),
                    )
                )
                // A clipped video is decided only by duration: it needs transcoding when the clip
                // length is positive and the probed duration is more than 100 below it. With
                // clipDuration 5000 and duration 4800, 4800 < 4900 gives true.
                if (transMediaData.isClipped && avInfo != null) {// 裁剪的视频 并且 已经转码了 就不用考虑其他分辨率的转码情况
                    val goal = transMediaData.clipDuration
                    return transMediaData.clipDuration > 0 && avInfo.duration < goal - 100
                }

                if (noTranscode && ImportTransCode24Q3Setting::class.obtainConfig().isHdNotTranscode()) {
                    return false
                }

                // Picture-in-picture sources that cannot take the fast path are transcoded once
                // they reach 1920*1920 = 3686400 pixels or exceed 40 fps. A 3840x2160 video
                // (8294400) qualifies.
                if (isPip && !isCanFastImport
                    && (resolution >= 1920 * 1920 || frameRate > 40)
                ) {
                    transMediaData.setReason(TransReason.VIDEO_PIP_CANNOT_FAST_OVER)
                    return true
                }

                if (mustTrans && (resolution >= 1920 * 1920 || frameRate > 40)) {
                    transMediaData.setReason(TransReason.VIDEO_MUST_TRANS_AND_OVER)
                    return true
                }

                val isAudioCVA1 = avInfo?.audioStreamInfos?.any { it.codecId == 86021 }
                val encodeType = VEUtils.getVideoEncodeType(avInfo?.videoStreamInfo?.codecId ?: 0)

                val isImportTranscodeEnabled =
                    TemplateInjectModule.settingsService?.isImportTranscodeEnabled() ?: false
                BLog.debug(
                    "TransMediaHelper",
                    "Templator enableByteVC1Import after = $isImportTranscodeEnabled"
                )
                // This encode type is forced through transcoding only when both the injected
                // setting and VESettingsConfig disable import transcoding.
                if (
                    !isImportTranscodeEnabled &&
                    !VESettingsConfig.isTranscodeEnabled &&
                    encodeType == "bytevc1"
                ) {
                    transMediaData.setReason(TransReason.VIDEO_CV1)
                    return true
                }

                val isBasicType = encodeType == "h264" ||
                        encodeType == "bytevc1" ||
                        encodeType == "mpeg4" ||
                        encodeType == "mpeg2" ||
                        encodeType == "vp8" ||
                        encodeType == "vp9"

                val resolutionBorders =
                    VESettingsConfig.hdImportLevelConfig?.resolutionBorder
                val fpsBorders =
                    VESettingsConfig.hdImportLevelConfig?.fpsBorder

                // The limits are the last (highest) entries of the configured border lists. A
                // 4096x2304 video (9437184 pixels) exceeds the 8847360 default and is marked
                // VIDEO_RESOLUTION_OVER.
                val resolutionLimit =
                    if (resolutionBorders != null && resolutionBorders.isNotEmpty()) {
                        resolutionBorders.last()
                    } else {
                        8847360 // 2160 * 4096
                    }
                val fpsLimit =
                    if (fpsBorders != null && fpsBorders.isNotEmpty()) {
                        fpsBorders.last()
                    } else {
                        60
                    }

                if (resolution > resolutionLimit) {
                    transMediaData.setReason(TransReason.VIDEO_RESOLUTION_OVER)
                    return true
                }

                if (frameRate > fpsLimit) {
                    transMediaData.setReason(TransReason.VIDEO_FPS_OVER)
                    return true
                }

                // Matches on transPath rather than mediaPath, and returns true without recording a
                // reason.
                if (transMediaData.transPath.contains("mpg", ignoreCase = true)) {
                    return true
                }

                // The audio check uses codec id 86021 from the probe, and applies only when
                // transPath mentions "avi".
                if (transMediaData.transPath.contains("avi", ignoreCase = true) ==
                    true && isAudioCVA1 == true
                ) {
                    transMediaData.setReason(TransReason.VIDEO_AV1_AUDIO_NEED)
                    return true
                }

                // A codec outside the basic list is transcoded only above 1920*1920 pixels; below
                // that it falls through to the remaining rules.
                if (!isBasicType && resolution > 1920 * 1920) {
                    return true
                }

                val transcodingConfig =
                    TemplateInjectModule.settingsService?.getTranscodingConfig()
                BLog.debug(
                    "TransMediaHelper",
                    "Templator getTranscodingConfig1 after = $transcodingConfig"
                )
                transcodingConfig?.let {
                    if (it.enableImportVideoTransTo720 && resolution > 1638400) {
                        BLog.debug(
                            "TransMediaHelper",
                            "resolution = $resolution > 1638400, so trans"
                        )
                        transMediaData.setReason(TransReason.VIDEO_720P)
                        return true
                    }
                }

                // noTranscode is checked only after the hard limits above, so over-limit files are
                // still transcoded.
                if (noTranscode) {
                    return false
                }

                // The final decision is delegated to the settings service; with no service, the
                // item is not transcoded.
                return (TemplateInjectModule.settingsService?.isWithinHdImportLimit(
                    resolution,
                    frameRate
                )
                    ?: false).also { result ->
                    if (result) {
                        transMediaData.setReason(TransReason.VIDEO_VE_NEED)
                    }
                }
            }

            0 -> {
                // For images flagged by needsImageTrans, only GIFs are considered, and only when
                // checkGif is set. The result then follows the probe's isGifNeedTranscode, so a
                // failed probe yields false.
                val imgNeedTrans = transMediaData.needsImageTrans()
                if (imgNeedTrans) {
                    if (!checkGif) {
                        return false
                    }

                    val avInfo = VEUtils.getAVFileInfo(transMediaData.mediaPath)
                    BLog.info(
                        "TransMediaHelper",
                        "filterBySize: isGifNeedTranscode = " + avInfo?.isGifNeedTranscode
                    )
                    if (avInfo?.isGifNeedTranscode == true) {
                        transMediaData.setReason(TransReason.IMAGE_GIF_NEED)
                    }
                    return null != avInfo && avInfo.isGifNeedTranscode
                } else {
                    // When image transcoding is disabled by config, images that fail the
                    // isIosSupported check are still converted.
                    if (ImportTransCode24Q3Setting::class.obtainConfig().isImageTranscodeDisable() &&
                        !com.mimenix.infrastructure.util.MediaUtil.isIosSupported(transMediaData.mediaPath)
                    ) {
                        transMediaData.setReason(TransReason.IMAGE_NO_IOS_SUPPORT)
                        return true
                    }
                    // Sticker imports accept only JPEG or PNG; any other format is marked for
                    // conversion.
                    if (usageType == "sticker_import") {
                        if (!MediaUtil.isJpeg(transMediaData.mediaPath) && !MediaUtil.isPng(transMediaData.mediaPath)) {
                            transMediaData.setReason(TransReason.IMAGE_STICKER_NOT_SUPPORT)
                            return true
                        }
                    }
                    return false
                }
            }
        }
        return false
    }

    /**
     * Entry point for a transcode run. It resets every per-run field before starting, so callers
     * can reuse the instance after a previous run. An empty list completes at once with
     * callback(true); otherwise the items are transcoded strictly in order starting at index 0.
     */
    fun invokeMediaTrans(
        context: Context,
        list: List<TransMediaData>,
        onProgress: ((Float) -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        usage_type: String = "unknown",
        enableForce: Boolean = false,
        outputDir: String? = null,
        onStep: ((Int) -> Unit)? = null,
        callback: ((Boolean) -> Unit)
    ) {
        this.mediaDataList = list
        this.totalCount = list.size
        this.progress = 0
        this.finishedCount = 0
        this.canceled = false
        this.mediaOutputDir = outputDir
        if (totalCount == 0) {
            callback(true)
            BLog.warn(
                "TransMediaHelper",
                "invokeMediaTrans mTotalCount = 0, return"
            )
            return
        }
        transcodeFrom(context, list, 0, true, onProgress, onFinish, usage_type, enableForce, onStep, callback)
    }

    /**
     * Transcodes list[index] in a new GlobalScope coroutine and chains to the next index from that
     * item's result callback. allSucceeded carries the AND of earlier statuses: results 0, 1, 0
     * end with callback(false).
     */
    private fun transcodeFrom(
        context: Context,
        list: List<TransMediaData>,
        index: Int,
        allSucceeded: Boolean,
        onProgress: ((Float) -> Unit)?,
        onFinish: (() -> Unit)?,
        usageType: String,
        enableForce: Boolean,
        onStep: ((Int) -> Unit)?,
        callback: ((Boolean) -> Unit)
    ) {
        GlobalScope.launch(Dispatchers.Default) {
            transcodeMedia(
                context,
                list[index],
                onProgress,
                onFinish,
                { result ->
                    val succeeded = allSucceeded && result == 0
                    // After cancel, the chain stops at the next item boundary and reports
                    // onStep(2) with the success state so far. If the item returns early in
                    // transcodeMedia because of cancellation, no result arrives and this branch is
                    // not reached.
                    if (index + 1 < list.size && !canceled) {
                        transcodeFrom(context, list, index + 1, succeeded, onProgress, onFinish, usageType, enableForce, onStep, callback)
                    } else {
                        onStep?.invoke(2)
                        callback.invoke(succeeded)
                    }
                },
                usageType,
                enableForce,
            )
        }
    }

    /**
     * Sets the flag first so that no further item starts, then stops any optimization the engine
     * is currently running.
     */
    fun cancel() {
        canceled = true
        OptimizeVideoSizeAbility.cancelOptimize()
    }
}
