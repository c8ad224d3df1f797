/*
 * Wraps the VE SDK and a native bridge client to decide whether a media file can be imported, read
 * its codec info, and read or split live photos. getMediaFileInfo is the main entry. It checks a
 * per-path cache shared with getMimeType and resolves the path. It then takes an image branch
 * (getImageImportInfo) or a video branch (getMediaFileInfoInternal), reports an
 * import_select_media event and caches the verdict. Every SDK transcode check is judged by
 * isSuccessCode, and the live-photo functions suspend until the bridge callback fires, then resume
 * with the mapped result.
 */
package com.mimenix.ve.utils

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ttve.model.VEWaveformVisualizer
import com.ss.android.vesdk.VERTAudioWaveformMgr
import com.ss.android.vesdk.livephoto.VELivePhoto
import com.ss.android.vesdk.livephoto.VELivePhotoUtils
import com.mimenix.core.ext.resumeIfActive
import com.mimenix.core.utils.ImageUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.log.BLog
import com.mimenix.log.Data
import com.mimenix.log.LogFormatter
import com.mimenix.middlebridge.client.CommonClient
import com.mimenix.middlebridge.client.callback.common.IGetLivePhotoInfoCallback
import com.mimenix.middlebridge.client.callback.common.ISplitLivePhotoCallback
import com.mimenix.middlebridge.swig.GetLivePhotoInfoReqStruct
import com.mimenix.middlebridge.swig.GetLivePhotoInfoRespStruct
import com.mimenix.middlebridge.swig.SplitLivePhotoReqStruct
import com.mimenix.middlebridge.swig.SplitLivePhotoRespStruct
import com.mimenix.middlebridge.swig.VectorOfString
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import com.mimenix.ve.config.VESettingsConfig
import com.mimenix.ve.data.VELivePhotoInfo
import com.mimenix.ve.data.VideoMetaDataInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

object VEUtils {

    private val debugPrefs: SharedPreferences = KevaSpAopHook.getSharedPreferences(
        ModuleCommon.instance.application2,
        "VE_debug_configuration", 0
    )

    private var enabled = true

    fun isEnabled(): Boolean {
        return enabled
    }

    // Whether a saved draft's cover path is sent to the session's observers.
    fun isCoverNotifyEnabled(): Boolean = enabled

    /**
     * Compares the device's required GLES version, packed with the major number in the high 16
     * bits, against 3.0. For example, 0x30002 (3.2) gives 2 and passes, while 0x20000 (2.0) gives
     * a negative value and fails. A null configuration info leaves version at -1, so the result is
     * false.
     */
    fun isOpenGlEs3Supported(context: Context): Boolean {
        val service = context.getSystemService(Context.ACTIVITY_SERVICE)
        var version = 0
        if (service is ActivityManager) {
            version = -1
            service.deviceConfigurationInfo?.let {
                val supportVersion = it.reqGlEsVersion
                // 3 << 16 0x30000 为Gles3的版本值
                version = supportVersion - (3 shl 16)
            }
        }

        return version >= 0
    }

    /**
     * Read once on first access; later changes to the stored flag are not seen for the rest of the
     * process.
     */
    private val debugForceSupportLive by lazy {
        KevaUtil.getValue("support_live", "is_force_support", false)
    }

    /**
     * Frozen at first access like the flag above, so a settings change after that does not switch
     * getImageImportInfo between its two paths.
     */
    private val supportImageEnableUseVeApi by lazy {
        VESettingsConfig.isHdImportEnabled
    }

    /**
     * Keyed by the caller's path, not the resolved one. Holds the import verdict and, when known,
     * the info string the transcode check wrote out. cacheMediaInfo caps it at 150 entries.
     */
    private val mediaInfoCache = ConcurrentHashMap<String, Pair<Boolean, String?>>()

    private var previewWidth: Int = 1080
    private var previewHeight: Int = 1920

    private val waveManager: VERTAudioWaveformMgr by lazy {
        com.ss.android.vesdk.VEUtils.createRTAudioWaveformMgr(
            2,
            1,
            44100,
            33.toFloat(),
            VEWaveformVisualizer.MultiChannelMean or VEWaveformVisualizer.SampleMax
        )
    }

    private fun isForceSupportLive(): Boolean {
        return debugForceSupportLive
    }

    private fun isSupportImageEnableUseVeApi(): Boolean {
        return supportImageEnableUseVeApi
    }

    /**
     * The debug override short-circuits, so the device check runs only when the override is off.
     */
    fun isLivePhotoSupported(): Boolean {
        return isForceSupportLive() || VELivePhotoUtils.isDeviceSupportLivePhoto(ModuleCommon.instance.application2.applicationContext)
    }

    fun getVideoEncodeType(codecId: Int): String {
        return com.ss.android.vesdk.VEUtils.getVideoEncodeTypeByID(codecId)
    }

    /**
     * With the HD-import setting on, the VE SDK probes the file and fills mimeType[0]; otherwise
     * MediaUtil.isImage decides and no mime type is returned.
     */
    private fun getImageImportInfo(path: String): Pair<Boolean, String?> {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("VEUtils", "use ve api to support image: ${isSupportImageEnableUseVeApi()}")
        }
        if (isSupportImageEnableUseVeApi()) {
            val mimeType = arrayOfNulls<String>(1)
            val isSupport =
                isSuccessCode(
                    com.ss.android.vesdk.VEUtils.isCanTransCodeWithResult(
                        path,
                        3,
                        -1,
                        mimeType,
                    )
                )
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VEUtils", "import image mime_type: " + mimeType[0])
            }
            return Pair(isSupport, mimeType[0])
        } else {
            val isSupport = MediaUtil.isImage(path)
            return Pair(isSupport, null)
        }
    }

    /**
     * Returns null when no info string can be obtained for the path; otherwise it parses the
     * string getMimeType returns.
     */
    fun getAVFileInfo(path: String): com.ss.android.vesdk.VEUtils.VEAVFileInfo? {
        return getMimeType(path)?.let { com.ss.android.vesdk.VEUtils.getAVFileInfoFromXml(it) }
    }

    /**
     * A cache hit counts only if the entry holds a string. Entries cached with a null second
     * value, such as image verdicts, fall through to a fresh SDK probe.
     */
    fun getMimeType(path: String): String? {
        mediaInfoCache.get(path)?.second?.let {
            return it
        }
        val mimeType = arrayOfNulls<String>(1)
        val isSupport = isSuccessCode(com.ss.android.vesdk.VEUtils.isCanTransCodeWithResult(path,
            0,
            1,
            mimeType))
        // Caches only when the SDK wrote a string, and putIfAbsent keeps any entry already stored
        // for the path.
        return mimeType[0]?.also {
            cacheMediaInfo(path, Pair(isSupport, it))
        }
    }

    /**
     * An existing entry for the path is never replaced; a later result for the same path is
     * dropped.
     */
    private fun cacheMediaInfo(path: String, value: Pair<Boolean, String?>) {
        mediaInfoCache.putIfAbsent(path, value)

        // Trims back to 150: at 151 entries one entry is removed, whichever the ConcurrentHashMap
        // iterator yields first, which follows hash layout rather than insertion order.
        if (mediaInfoCache.size > 150) {
            val firstItemKey = mediaInfoCache.entries.iterator().next().key
            mediaInfoCache.remove(firstItemKey)
        }
    }

    /**
     * Sends all paths in one bridge request on the Default dispatcher and suspends until the
     * callback fires. Only entries flagged as live photos become VELivePhotoInfo items, so the
     * list can be shorter than images or empty.
     */
    suspend fun getLivePhotoAVFileInfo(images: List<String>): List<VELivePhotoInfo> =
        withContext(Dispatchers.Default) {
            suspendCancellableCoroutine { continuation ->
                val list = ArrayList<VELivePhotoInfo>()
                val pathVector = VectorOfString(images)
                BLog.info("publicVeUtils", "getLivePhotoInfo start images.size=${images.size}")
                val startTs = System.currentTimeMillis()
                val req = GetLivePhotoInfoReqStruct()
                req.paths = pathVector
                CommonClient.getLivePhotoInfo(req, object : IGetLivePhotoInfoCallback{
                    override fun onCallback(call: GetLivePhotoInfoRespStruct?) {
                        BLog.info("publicVeUtils", "getLivePhotoInfo finish callback")
                        // A null response makes this cast throw inside the callback, so the
                        // coroutine is not resumed from here.
                        val response = call as GetLivePhotoInfoRespStruct
                        response.livePhotoInfo.forEach {
                            if (it.isLivePhoto) {
                                val info = VELivePhotoInfo()
                                info.filePath = it.path
                                info.isEnabled = it.isLivePhoto
                                info.width = it.coverWidth
                                info.height = it.coverHeight
                                info.duration = it.coverRotation
                                info.rotation = it.videoWidth
                                info.frameCount = it.videoHeight
                                info.frameRate = it.videoDuration*1000L
                                info.bitrate = it.videoRotation
                                // Millisecond timestamp scaled by 1000, e.g. 1500 ms becomes
                                // 1500000.
                                info.startTime = it.coverTimestampMs*1000L
                                list.add(info)
                            }
                        }
                        BLog.info("publicVeUtils", "getLivePhotoInfo images.size=${images.size} liveCnt=${list.size} cost=${System.currentTimeMillis() - startTs}")
                        continuation.resumeIfActive(list)
                    }
                }, false)
            }
        }

    /**
     * Treats 0 and the two negative codes -217 and -210 as importable; any other return code
     * counts as a failure.
     */
    fun isSuccessCode(retCode: Int): Boolean {
        return retCode == 0 || retCode == -217 || retCode == -210
    }

    /**
     * When isImage is false it returns only the isCanTransCode verdict, with no report and no info
     * string. Otherwise it probes with isCanTransCodeWithResult and parses the info string into
     * stream details. It reports these as an import_select_media event of type video and returns
     * the verdict plus that string.
     */
    private fun getMediaFileInfoInternal(
        filePath: String,
        originalPath: String,
        isImage: Boolean
    ): Pair<Boolean, String?> {
        if (!isImage) {
            val isSupport =
                isSuccessCode(com.ss.android.vesdk.VEUtils.isCanTransCode(
                    filePath,
                    0,
                    1
                ))
            return Pair(isSupport, null)
        }
        val retCode = arrayOfNulls<String>(1)
        val ret =
            com.ss.android.vesdk.VEUtils.isCanTransCodeWithResult(
                filePath,
                0,
                1, retCode
            )
        val isSupport = isSuccessCode(ret)
        val params = HashMap<String, Any?>()
        var videoDuration = 0
        var maxAudioDuration = 0
        var videoAudioDuration = 0
        var audioTrackNum = 0
        // Without an info string, the stream, duration and audio-track fields are left out of the
        // report, and only the verdict, type, return code and extension are sent.
        if (retCode[0] != null) {
            val videoInfo = com.ss.android.vesdk.VEUtils.getAVFileInfoFromXml(retCode[0]!!)
            val videoStreamInfo = videoInfo?.videoStreamInfo
            videoStreamInfo?.run {
                params["video_codec_id"] = codecId.toString()
                // Pixel count, e.g. 1920 × 1080 gives 2073600.
                params["resolution"] = (height * width).toString()
                params["resolution_num"] = height * width
                params["width"] = width
                params["height"] = height
                params["fps"] = frameRate.toInt().toString()
            }

            videoDuration = videoInfo?.duration ?: 0
            params["duration"] = videoDuration
            val audioStreamInfos = videoInfo?.audioStreamInfos
            audioStreamInfos?.run {
                params["audio_codec_id"] = "${get(0)?.codecId ?: 0}"
                for (item in this) {
                    if (maxAudioDuration < item.duration) {
                        maxAudioDuration = item.duration
                    }
                }
            }
            // 视频中音频和视频流长度不一致的时长
            videoAudioDuration = videoDuration - maxAudioDuration
            // Example: a 10000 video duration with a longest audio stream of 9500 reports 500.
            // With no audio streams the maximum stays 0, so the gap equals the video duration.
            params["video_audio_duration"] = videoAudioDuration
            params["max_audio_duration"] = maxAudioDuration
            // 音轨数目
            audioTrackNum = videoInfo?.numAudioStreams ?: 0
            params["audio_track_num"] = audioTrackNum
        }
        params["is_support"] = if (isSupport) "1" else "0"
        params["type"] = "video"
        params["ret_code"] = ret.toString()

        // Taken from originalPath, the caller's path, not the resolved filePath, and lowercased
        // with Locale.ROOT so the reported value does not vary with device locale.
        val suffix = PolarisFileWrapper(originalPath).extension.toLowerCase(Locale.ROOT)
        params["extension"] = suffix
        ReportManagerWrapper.onEvent("import_select_media", params)
        params.entries.forEach { BLog.d("VEUtils", "${it.key} : ${it.value}") }
        return Pair(isSupport, retCode[0])
    }

    /**
     * live_path 实况图片路径
     * cover_path 实况图片封面路径
     * video_path 实况视频路径
     */
    suspend fun splitLivePhoto(
        livePath: String,
        coverPath: String,
        videoPath: String
    ): VELivePhoto? = suspendCancellableCoroutine { continuation ->
        BLog.info("publicVeUtils", "splitLivePhoto start, live=$livePath, cover=$coverPath video=$videoPath")
        // The result's image and video are the coverPath and videoPath passed in, not values read
        // from the response; a failed split resumes with null.
        val req = SplitLivePhotoReqStruct()
        req.live_path = livePath
        req.cover_path = coverPath
        req.video_path = videoPath
        CommonClient.splitLivePhoto(req, object : ISplitLivePhotoCallback{
            override fun onCallback(call: SplitLivePhotoRespStruct?) {
                BLog.info("publicVeUtils", "splitLivePhoto finish, result=$call")
                // A null response throws here through !!.
                if (call!!.isSuccess) {
                    val livePhoto = VELivePhoto()
                    livePhoto.image = coverPath
                    livePhoto.video = videoPath
                    continuation.resumeIfActive(livePhoto)
                } else {
                    continuation.resumeIfActive(null)
                }
            }
        }, true)
    }

    /**
     * An empty path returns (false, null) without touching the cache. With extractMimeType false
     * any cached entry is reused. With it true only an entry holding an info string is reused, so
     * a cached image verdict triggers a new probe, whose result cacheMediaInfo then does not store
     * over the old entry.
     */
    fun getMediaFileInfo(
        path: String,
        uri: String,
        mediaType: Boolean,
        extractMimeType: Boolean
    ): Pair<Boolean, String?> {
        if (TextUtils.isEmpty(path)) {
            return Pair(false, null)
        }
        val info = mediaInfoCache[path]
        if (!extractMimeType) {
            if (info != null) {
                return info
            }
        } else {
            if (info?.second != null) {
                return info
            }
        }
        val filePath = MediaUtil.resolvePath(path, uri)
        // Read before the branch is chosen but used only by the image branch's report.
        val videoInfoForUri: VideoMetaDataInfo = MediaUtil.getVideoInfoForUri(path, uri)
        // A GIF with mediaType true goes down the video branch and is probed by the VE SDK like a
        // video.
        return if (mediaType && !ImageUtils.isGif(filePath)) {
            val (isSupport, mimeType) = getImageImportInfo(filePath)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.info("VEUtils", "is image support import: ${isSupport}")
            }
            val params = HashMap<String, Any?>()
            if (!isSupport) {
                // Unsupported images report their leading header bytes as space-separated
                // two-digit hex, e.g. bytes 1 and 47 give "01 2f"; a null header reports an empty
                // string.
                val header = com.mimenix.infrastructure.util.MediaUtil.readHeader(filePath)
                params["image_header"] = header?.joinToString(separator = " ") {
                    it.toString(radix = 16).padStart(2, '0')
                } ?: ""
            }
            params["is_support"] = if (isSupport) "1" else "0"
            val suffix = PolarisFileWrapper(path).extension.toLowerCase(Locale.ROOT)
            params["extension"] = suffix
            params["resolution"] = "${videoInfoForUri.height}*${videoInfoForUri.width}"
            params["resolution_num"] = videoInfoForUri.height * videoInfoForUri.width
            params["width"] = videoInfoForUri.width
            params["height"] = videoInfoForUri.height
            params["video_codec_id"] = videoInfoForUri.metaDataCodecInfo
            params["type"] = "image"
            params["mime_type"] = mimeType.toString()
            ReportManagerWrapper.onEvent("import_select_media", params)
            // The mime type is only reported and logged. The returned and cached pair carries
            // null, so a later call with extractMimeType true skips this entry and probes again.
            Pair(isSupport, null).also {
                cacheMediaInfo(path, it)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(
                        "VEUtils", LogFormatter.formatLog(
                            "VEUtils", "getMediaFileInfo", Data("path", path, ""),
                            Data("uri", uri, ""),
                            Data("is_image", mediaType.toString(), ""),
                            Data("can_import", it.first.toString(), ""),
                            Data("mime_type", mimeType.toString(), "")
                        )
                    )
                }
            }
        } else {
            // extractMimeType, not mediaType, is passed as isImage, so it decides whether the
            // detailed probe and report run. The result is cached under the caller's path.
            getMediaFileInfoInternal(filePath, path, extractMimeType).also {
                cacheMediaInfo(path, it)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info("VEUtils", LogFormatter.formatLog("VEUtils", "getMediaFileInfo", Data("path", path, ""),
                        Data("uri", uri, ""),
                        Data("is_image", mediaType.toString(), ""),
                        Data("can_import", it.first.toString(), "")
                    )
                    )
                }
            }
        }
    }
}
