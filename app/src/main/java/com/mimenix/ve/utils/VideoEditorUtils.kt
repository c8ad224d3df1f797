/*
 * Shrinks images and re-encodes videos to a target size, reporting progress and results through an
 * OnOptimizeListener. optimizeVideoSize is the entry point: still images, and GIFs that are not
 * being turned into video, go to optimizeImage; everything else goes to launchOptimizeVideo, which
 * runs doOptimizeVideo on a background coroutine. doOptimizeVideo picks output size and bitrate,
 * builds an ExportConfig, wraps the listener and cancel state in native callback functors, and has
 * a Muxer write to a ".tmp" file that is renamed to the output on success. Cancellation works
 * through the shared canceledIds map: markCanceled sets a flag, and the muxer's cancel callback
 * polls it by id.
 */
package com.mimenix.ve.utils

import android.os.Build
import android.os.SystemClock
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.vesdk.VEUtils
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.ImageUtil
import com.mimenix.core.utils.ImageUtils
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.CancellationCallbackWrapper
import com.mimenix.middlebridge.swig.CompressBufferCallbackWrapper
import com.mimenix.middlebridge.swig.ExportConfig
import com.mimenix.middlebridge.swig.ExportProgressCallbackWrapper
import com.mimenix.middlebridge.swig.FileEncryptUtils
import com.mimenix.middlebridge.swig.Muxer
import com.mimenix.middlebridge.swig.MuxerVideoInfo
import com.mimenix.middlebridge.swig.PauseCallbackWrapper
import com.mimenix.middlebridge.swig.SWIGTYPE_p_unsigned_char
import com.mimenix.middlebridge.swig.toByteArray
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.api.CryptoKeyStoreHelper
import com.mimenix.ve.api.OnOptimizeListener
import com.mimenix.ve.api.VESDKHelper
import com.mimenix.ve.bean.OptimizeMediaResult
import com.mimenix.ve.data.TransMediaData
import com.mimenix.ve.templateoperation.TemplateInjectModule
import com.mimenix.ve.utils.FileEncryptUtilsWrapper
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.TransCodeReporter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

//转码核心辅助类
object VideoEditorUtils {
    /**
     * Maps an optimize id to a cancel flag; written by markCanceled and read from the muxer's
     * cancel callback, which can run on another thread, hence the concurrent map.
     */
    private val canceledIds = ConcurrentHashMap<String, Boolean>()

    fun optimizeImage(
        inputPath: String,
        targetWidth: Int,
        targetHeight: Int,
        listener: OnOptimizeListener?,
        outputPath: String,
        isEncrypt: Boolean = true
    ) {
        // The progress reported first is a placeholder between 0.00 and 0.89, from a Random seeded
        // with the current time, before the real work starts.
        listener?.onStateChanged(true)
        listener?.onProgress(
            (Random(System.currentTimeMillis())
                .nextInt(90)) / 100.0f
        )
        CoroutineScope(Dispatchers.Default).launch {
            try {
                try {
                    // Despite its name, isGif holds the result of the encryption check on the
                    // input, and is false whenever isEncrypt is false; it is passed to
                    // compressAndSave as its fourth argument.
                    val isGif = if (isEncrypt) {
                        FileEncryptUtilsWrapper.isFileEncrypted(inputPath)
                    } else {
                        false
                    }
                    val size = ImageUtil.compressAndSave(
                        inputPath,
                        outputPath,
                        max(targetWidth, targetHeight), isGif
                    ) {
                        // The path resolver decrypts the input into the material path on API 23
                        // and later; on older versions it yields null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            getVerifiedPath(it)
                        else null
                    }
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info(
                            "VideoEditorUtils",
                            "optimizeImage, input: $inputPath, [$targetWidth x $targetHeight], out: $size"
                        )
                    }
                    // A result with zero width or height means nothing usable was written, so the
                    // input path is reported as the output instead.
                    listener?.onOptimizeSuccess(
                        OptimizeMediaResult(
                            0, inputPath,
                            if (size.width > 0 && size.height > 0)
                            outputPath else inputPath,
                            TransMediaData.OutputType.IMAGE
                        )
                    )
                } catch (e: Exception) {
                    BLog.logThrowableWithMessage(
                        "VideoEditorUtils",
                        "optimizeImage, input: $inputPath, [$targetWidth x $targetHeight]", e
                    )
                    // Any exception is reported through onOptimizeFinish with status 1 and codes
                    // -102, not through onOptimizeSuccess.
                    listener?.onOptimizeFinish(
                        OptimizeMediaResult(
                            1, inputPath, outputPath,
                            TransMediaData.OutputType.UNKNOWN,
                            e.message.toString(), -102, -102
                        )
                    )
                }
            } finally {
                // Removes the decrypted copy from getMaterialPath, whether or not decryption
                // happened or the compression succeeded.
                if (isEncrypt) {
                    FileUtil.safedeleteRecurse(PolarisFileWrapper(getMaterialPath(inputPath)))
                }
            }
        }
    }

    /**
     * Decrypts filePath into its material path using the key store's key for that path, with "" as
     * the second argument to queryKey; returns the material path if decryptFile reports true,
     * otherwise null.
     */
    fun getVerifiedPath(filePath: String): String? {
        val materialPath = getMaterialPath(filePath)
        return if (FileEncryptUtils.decryptFile(
                filePath, materialPath,
                CryptoKeyStoreHelper.getCryptoKeyStore().queryKey(filePath, "")
            )
        ) {
            materialPath
        } else null
    }

    /**
     * Only sets the flag; the running export stops when its cancel callback next reads this id
     * from canceledIds.
     */
    fun markCanceled(reverseId: String) {
        canceledIds[reverseId] = true
    }

    /**
     * The file lives in the "downloadEnterpriseMaterial" external subdirectory and is named "."
     * plus the path's hashCode, so two paths with the same hashCode share one file.
     */
    fun getMaterialPath(path: String): String = PolarisFileWrapper(
        DirectoryUtil.getExternalFilesSubDir("downloadEnterpriseMaterial"),
        "." + path.hashCode()
    ).absolutePath


    /**
     * Returns optimizeId at once while the export runs on Dispatchers.Default; translateGifToVideo
     * here receives optimizeVideoSize's isGif and is passed on as doOptimizeVideo's fromGif.
     */
    private fun launchOptimizeVideo(
        sourceFile: String,
        targetWidth: Int,
        targetHeight: Int,
        listener: OnOptimizeListener?,
        outputFile: String,
        videoBitRate: Int?,
        crf: Boolean,
        fps: Double,
        strategy: String,
        translateGifToVideo: Boolean,
        compileOnlyVideo: Boolean,
        exportConfig: ExportConfig?,
        imageDuration: Long?,
        fastStart: Long?,
        optimizeId: String
    ): String {
        listener?.onError(optimizeId)

        CoroutineScope(Dispatchers.Default).launch {
            listener?.onStateChanged(false)
            try {
                doOptimizeVideo(
                    sourceFile,
                    targetWidth,
                    targetHeight,
                    videoBitRate,
                    listener,
                    optimizeId,
                    outputFile,
                    crf,
                    fps,
                    strategy,
                    translateGifToVideo,
                    compileOnlyVideo,
                    exportConfig = exportConfig,
                    imageDuration = imageDuration,
                    fastStart = fastStart
                )

            } catch (e: Exception) {
                BLog.logThrowableWithMessage(
                    "VideoEditorUtils",
                    "optimizeVideo fail, inputPath=${sourceFile} outputPath=${outputFile}", e
                )
                // Exceptions escaping doOptimizeVideo are reported with status 1 and codes -103,
                // separate from the muxer's own failure codes.
                listener?.onOptimizeFinish(
                    OptimizeMediaResult(
                        1,
                        sourceFile,
                        outputFile,
                        exception = e.message.toString(),
                        resultCode = -103,
                        resultExtraCode = -103
                    )
                )
            }
        }
        return optimizeId
    }

    /**
     * 如果原视频的宽高大于目标宽高，则缩小到目标宽高附近
     * 如果原视频的宽高小于目标宽高，则保持原尺寸
     */
    fun optimizeVideoSize(
        inputPath: String,
        outputPath: String,
        targetWidth: Int,
        targetHeight: Int,
        videoBitRate: Int?,
        crf: Boolean = false,
        listener: OnOptimizeListener?,
        fps: Double = VESDKHelper.initConfig.fps.toDouble(),
        usage_type: String = "unknown_optimize",
        translateGifToVideo: Boolean = false,
        compileOnlyVideo: Boolean = false,
        exportConfig: ExportConfig? = null,
        imageDuration: Long? = null,
        fastStart: Long? = null,
        reverseId: String = UUID.randomUUID().toString()
    ): String {
        // This check is by file type and decides both the routing below and whether GIF-specific
        // sizing is used in doOptimizeVideo.
        val isGif = ImageUtils.isGif(inputPath)
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info(
                "VideoEditorUtils",
                "optimizeVideoSize $inputPath, out: $outputPath, [$targetWidth, $targetHeight], $listener, isGif: $isGif, translateGifToVideo : $translateGifToVideo"
            )
        }
        // Routing example: a JPEG goes to optimizeImage; a GIF goes there too unless
        // translateGifToVideo is true; an MP4 goes to the video path. The image path returns ""
        // instead of an id.
        return if (MediaUtil.isImage(inputPath) && (!isGif || !translateGifToVideo)) {
            this.optimizeImage(
                inputPath,
                targetWidth,
                targetHeight,
                listener,
                outputPath
            )
            ""
        } else {
            launchOptimizeVideo(
                inputPath, targetWidth, targetHeight, listener,
                outputPath, videoBitRate, crf, fps, usage_type,
                isGif,
                compileOnlyVideo,
                exportConfig,
                imageDuration,
                fastStart,
                reverseId
            )
        }
    }

    /**
     * Performs one export synchronously on the calling thread; every outcome ends in exactly one
     * of onOptimizeFinish or onOptimizeSuccess.
     */
    private fun doOptimizeVideo(
        sourceFile: String,
        targetWidth: Int,
        targetHeight: Int,
        videoBitRate: Int?,
        listener: OnOptimizeListener?,
        optimizeId: String,
        outputFile: String,
        crf: Boolean,
        fps: Double,
        strategy: String,
        fromGif: Boolean,
        compileOnlyVideo: Boolean = false,
        needOnlyIFrame: Boolean = false,
        compressBufferCallback: ((ByteArray?, Long, Int, Boolean) -> Unit)? = null,
        onlyIFrameUseCrf: Boolean = false,
        pauseCallback: (() -> Boolean)? = null,
        disableCrf: Boolean = false,
        exportConfig: ExportConfig? = null,
        imageDuration: Long? = null,
        fastStart: Long? = null
    ) {
        // Empty paths end early with codes -101, before any media probing or native objects are
        // created.
        if (sourceFile.isEmpty() || outputFile.isEmpty()) {
            listener?.onOptimizeFinish(
                OptimizeMediaResult(
                    1,
                    sourceFile,
                    outputFile,
                    exception = "empty input path or output path!",
                    resultCode = -101,
                    resultExtraCode = -101
                )
            )
            return
        }

        // GIF sources are probed with getVideoInfo and others with getVideoInfoForUri.
        val info = if (fromGif) {
            MediaUtil.getVideoInfo(sourceFile)
        } else {
            MediaUtil.getVideoInfoForUri(sourceFile)
        }

        // For 90 or 270 degree rotation the stored size is swapped to the displayed size:
        // 1920x1080 at rotation 90 gives w=1080, h=1920.
        val w = if (info.rotation % 180 != 0) info.height else info.width
        val h = if (info.rotation % 180 != 0) info.width else info.height
        // The scale fits the frame inside the target and never enlarges it: a 1920x1080 source
        // with target 1280x720 gives ratio 0.667 and 1280x720 out, while a 640x360 source gives
        // ratio 1 and stays 640x360.
        val ratio = min(
            (targetWidth / w.toFloat()).coerceAtMost(
                targetHeight / h.toFloat()
            ), 1.0f
        )
        val outWidth = (w * ratio).toInt()
        val outHeight = (h * ratio).toInt()
        // GIF sources have no usable source bitrate, so one is derived from the output resolution
        // alone.
        val bitrate = if (fromGif) {
            val gifBitrate =
                MediaUtil.getBitrateForResolution(outWidth, outHeight)
            gifBitrate
        } else {
            val originBitrate = info.bitrate
            // Without a caller-supplied bitrate, the limit comes from the configured bps function
            // evaluated at 1080.
            val maxBitrate =
                videoBitRate ?: VESDKHelper.initConfig.bps
                    .invoke(1080)
            // The result is the smaller of the source bitrate and the limit. For example, with a
            // limit of 8,000,000, a 5,000,000 source yields 5,000,000 and a 12,000,000 source
            // yields 8,000,000. An unknown (0) source bitrate yields the limit.
            if (originBitrate in 1..maxBitrate) originBitrate else maxBitrate
        }
        // The V2 template is requested only for non-".ts" inputs, when the init config enables it
        // and crf was asked for.
        val needTemplateV2 =
            !sourceFile.endsWith(".ts", ignoreCase = true) &&
                    VESDKHelper.initConfig.needReverseTemplateV2 && crf

        val mVEALLIFrameConfig =
            TemplateInjectModule.settingsService?.getFrameConfig()

        // Maps the configured encode profile name to an export quality; any unknown or missing
        // name gives Customized.
        val videoExportQuality = when (VESDKHelper.initConfig.encodeProfile) {
            "base" -> ExportConfig.ExportQuality.FastExport
            "high" -> ExportConfig.ExportQuality.HighQuality
            "main" -> ExportConfig.ExportQuality.Balance
            else -> ExportConfig.ExportQuality.Customized
        }
        // Inside this block, exportConfig refers to the caller's parameter, since the local being
        // declared is not in scope within its own initializer.
        val exportConfig = ExportConfig().apply {
            bitRate = bitrate
            quality = videoExportQuality
            this.fps = fps
            setCrf(VESDKHelper.initConfig.vbUseCRF)
            resolution.apply {
                width = outWidth
                height = outHeight
            }
            setDefaultCRFProfile(VESDKHelper.initConfig.profileList)

            // The all-I-frame analysis runs only for non-GIF sources when a frame config exists,
            // its V2 check passes and its enable flag is set.
            if (mVEALLIFrameConfig != null && !fromGif) { // 按需转为全I帧
                if(with(TemplateInjectModule) { mVEALLIFrameConfig.isV2FrameEnabled() }){
                    BLog.debug(
                        "lv_all_i_frame",
                        "inputPath = $sourceFile, outWidth = $outWidth," +
                                "outHeight = $outHeight, fps = $fps, enable = ${mVEALLIFrameConfig.enable} " +
                                "compressionRatio1 = ${mVEALLIFrameConfig.compressionRatio1}, " +
                                "compressionRatio2 = ${mVEALLIFrameConfig.compressionRatio2}, " +
                                "compressionRatio3 = ${mVEALLIFrameConfig.compressionRatio3}"
                    )
                    if(mVEALLIFrameConfig.enable){
                        val transformResult = VEUtils.nativeTransformToIFrameAllStrategy(
                            sourceFile,
                            outWidth,
                            outHeight,
                            fps.toInt(),
                            mVEALLIFrameConfig.compressionRatio1,
                            mVEALLIFrameConfig.compressionRatio2,
                            mVEALLIFrameConfig.compressionRatio3,
                        )
                        BLog.debug(
                            "lv_all_i_frame",
                            "isNeedTransformToIFrameAll = ${transformResult.isNeedTransformToIFrameAll}, "+
                                    "adviceBitRate = ${ transformResult.adviceBitRate }"
                        )
                        // When the analysis says so, the export switches to every frame being a
                        // key frame (gopSize 1) at the advised bitrate with CRF forced to 0;
                        // profile is kept unless the analysis returns a real one (not -1).
                        if( transformResult.isNeedTransformToIFrameAll){
                            isTranscodeEnabled = true
                            bitRate = transformResult.adviceBitRate
                            this.crf = 0
                            setCrfEnabled(true)
                            if( transformResult.profile != -1 ){
                                profile = transformResult.profile
                            }
                            gopSize = 1.0
                            rcQualityWeight = 1.0
                            rcBitWeight = 1.0
                            thresMe = 1.0
                            denoise = 1.0
                            sharp = 1.0
                        }
                    }
                }
            }
            this.needOnlyIFrame = needOnlyIFrame
            this.onlyIFrameUseCrf = onlyIFrameUseCrf
            // Applied after setCrf above, so disableCrf always wins over the configured vbUseCRF.
            if (disableCrf) {
                setCrf(false)
            }
            // Runs last, so the caller's values for rcQualityWeight, denoise, thresMe and
            // rcBitWeight replace any set by the all-I-frame branch.
            if (exportConfig != null) {
                this.doubleEnhance = exportConfig.doubleEnhance
                this.recompileVideo = exportConfig.recompileVideo
                this.rcQualityWeight = exportConfig.rcQualityWeight
                this.enhancedScale = exportConfig.enhancedScale
                this.denoise = exportConfig.denoise
                this.thresMe = exportConfig.thresMe
                this.rcBitWeight = exportConfig.rcBitWeight
            }
        }

        // 每个回调对象在生成 functor 后即释放
        val progressFunctor =
            object : ExportProgressCallbackWrapper() {
                override fun onProgress(progress: Double) {
                    listener?.onProgress(progress.toFloat())
                }
            }.run { createFunctor().also { delete() } }
        val cancelFunctor =
            object : CancellationCallbackWrapper() {
                override fun doCancel(): Boolean {
                    // An id that was never marked reads as null and counts as not canceled.
                    val canceled = canceledIds.get(optimizeId)
                    if (canceled == true && PerformanceManagerHelper.splashOptEnabled) {
                        BLog.info("VideoEditorUtils", "canceled, safeDeleteFile success!!")
                    }
                    return canceled ?: false
                }
            }.run { createFunctor().also { delete() } }
        val compressBufferFunctor =
            object : CompressBufferCallbackWrapper() {
                override fun onProcess(
                    data: SWIGTYPE_p_unsigned_char?,
                    offset: Long,
                    size: Int,
                    isFinish: Boolean
                ) {
                    // The native buffer is copied into a ByteArray of size bytes before reaching
                    // the Kotlin callback; a null buffer is passed on as null.
                    compressBufferCallback?.invoke(
                        data?.let { it.toByteArray(size) }, offset, size, isFinish
                    )
                }
            }.run { createFunctor().also { delete() } }
        // Null when no pause callback was given; that null is still handed to destroyFunctor
        // later.
        val pauseFunctor = pauseCallback?.let { callback ->
            val cb = object : PauseCallbackWrapper() {
                override fun doPause(): Boolean {
                    return callback.invoke()
                }
            }
            cb.createFunctor().also { cb.delete() }
        }

        val videoInfo = MuxerVideoInfo().apply {
            path = sourceFile
            isCompileOnlyVideo = compileOnlyVideo
            // A positive fastStart becomes the source start offset; null, zero or negative start
            // from 0.
            sourceTimeRange.start = fastStart?.takeIf { it > 0 } ?: 0L

            targetTimeRange.start = 0
            // A positive imageDuration sets both ranges; otherwise the probed duration times 1000
            // is used, so a probed 5000 becomes 5,000,000.
            val duration = imageDuration?.takeIf { it > 0 } ?: (1000L * info.duration)
            sourceTimeRange.duration = duration
            targetTimeRange.duration = duration
        }

        val muxer = Muxer.create()
        // Output goes to a ".tmp" sibling first, so the final path only appears once the export
        // succeeded.
        val tempOutputPath = "$outputFile.tmp"
        TransCodeReporter.markStart(SystemClock.elapsedRealtime())
        // Only the needOnlyIFrame call passes the compress-buffer and pause functors; the other
        // overload leaves them unused, though they are still created and destroyed.
        var res = if (needOnlyIFrame) {
            muxer.recompileVideo(
                videoInfo,
                exportConfig,
                progressFunctor,
                tempOutputPath,
                cancelFunctor,
                needTemplateV2,
                strategy,
                compressBufferFunctor,
                pauseFunctor
            )
        } else {
            muxer.recompileVideo(
                videoInfo,
                exportConfig,
                progressFunctor,
                tempOutputPath,
                cancelFunctor,
                needTemplateV2,
                strategy
            )
        }
        // Success requires the result to be a map whose "success" value is the string "true"; any
        // other result, including a non-map, counts as failure.
        val resMap = if (res is Map<*, *>) res as Map<String, String> else null
        BLog.info("VideoEditorUtils", "after RecompileVideoWithResult $res")
        val resSuccess = if (resMap != null) (resMap["success"] == "true") else false
        // Native functors and the muxer are released before the listener runs, on both the success
        // and failure paths.
        ExportProgressCallbackWrapper.destroyFunctor(progressFunctor)
        CancellationCallbackWrapper.destroyFunctor(cancelFunctor)
        CompressBufferCallbackWrapper.destroyFunctor(compressBufferFunctor)
        PauseCallbackWrapper.destroyFunctor(pauseFunctor)
        muxer.delete()
        TransCodeReporter.markEnd(SystemClock.elapsedRealtime(), !resSuccess)
        // On failure the temp file is removed and the muxer's "code" and "vecode" values become
        // the result codes, falling back to -99 when missing.
        if (!resSuccess) {
            FileUtil.safedeleteRecurse(PolarisFileWrapper( tempOutputPath))
            listener?.onOptimizeFinish(
                OptimizeMediaResult(
                    1, sourceFile, outputFile,
                    TransMediaData.OutputType.UNKNOWN,
                    exception = resMap?.get("msg") ?: "optimize video error",
                    resultCode = resMap?.get("code")?.toInt() ?: -99,
                    resultExtraCode = resMap?.get("vecode")?.toInt() ?: -99,
                    isHardWareTranscode = resMap?.get("is_hardware_encode") ?: "0",
                    isSoftWareTranscode = resMap?.get("is_software_encode") ?: "0"
                )
            )
        } else {
            BLog.debug("VideoEditorUtils", "optimizeVideo tempFile = $tempOutputPath")
            BLog.debug("VideoEditorUtils", "optimizeVideo outputPath = $outputFile")
            // Moves the finished temp file onto the requested output path before success is
            // reported.
            PolarisFileWrapper(tempOutputPath).renameTo(PolarisFileWrapper(outputFile))
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VideoEditorUtils", "onCompileDone callback onSuccess start!!")
            }
            // Success reports the hardware and software encode flags from the muxer result,
            // defaulting to "0" when absent.
            listener?.onOptimizeSuccess(
                OptimizeMediaResult(
                    0, sourceFile, outputFile, TransMediaData.OutputType.VIDEO,
                    isHardWareTranscode = resMap?.get("is_hardware_encode") ?: "0",
                    isSoftWareTranscode = resMap?.get("is_software_encode") ?: "0"
                )
            )
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VideoEditorUtils", "onCompileDone callback onSuccess end!!")
            }
        }
    }
}
