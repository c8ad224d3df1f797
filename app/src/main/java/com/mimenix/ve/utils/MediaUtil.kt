/*
 * Probes local files and content URIs for media metadata and answers format questions about them.
 * Type checks use either the VE SDK MIME lookup or infrastructure helpers, chosen once by a
 * settings flag. resolvePath picks between a file path and a URI by Android version. probeMetaData
 * reads image bounds, or reads video metadata from the metadata file and falls back to a
 * MediaMetadataRetriever, and getCachedMetaData memoizes those results by path. The other helpers
 * derive durations, scaled sizes and bitrates from that metadata.
 */
package com.mimenix.ve.utils

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.LruCache
import android.util.Size
import com.bytedance.security.android.aopcheck.ContentResolverWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.utils.ImageUtil
import com.mimenix.core.utils.isAndroid11OrLater
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.ExifUtils
import com.mimenix.log.BLog
import com.mimenix.middlebridge.data.MetaDataInfo
import com.mimenix.middlebridge.utils.MediaFileUtils
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.config.VESettingsConfig
import com.mimenix.ve.data.VideoMetaDataInfo
import java.io.File

object MediaUtil {

    private const val TAG = "MediaUtil"

    /**
     * Probe results keyed by path alone and capped at 500 entries; the uri argument is not part of
     * the key.
     */
    private val videoMetaDataCache = LruCache<String, VideoMetaDataInfo>(500)

    @JvmField
    val objectCache = LruCache<String, Any>(500)

    private val mimeTypeCache = LruCache<String, String>(500)

    /**
     * Read once on first use, so a settings change after that does not switch the detection path
     * for the rest of the process.
     */
    private val useVeApi by lazy {
        VESettingsConfig.isHdImportFallbackEnabled
    }

    private fun getMimeType(path: String): String {
        return com.ss.android.vesdk.VEUtils.getMimeType(path)
    }

    fun isJpeg(path: String): Boolean {
        return if (useVeApi) {
            getMimeType(path) == "image/jpeg"
        } else {
            ImageUtil.isJpeg(path)
        }
    }

    /**
     * Always uses the VE SDK lookup, unlike isJpeg and isImage, which honour useVeApi.
     */
    fun isPng(path: String): Boolean {
        return getMimeType(path) == "image/png"
    }

    fun isRetouchImage(path: String): Boolean {
        // Only the last path segment is checked, and a path with no separator yields an empty
        // segment and so false. For example "/a/retouch_1.jpg" is true but "retouch_1.jpg" is
        // false.
        return path.substringAfterLast(File.separator, "").startsWith("retouch_")
    }

    fun isImage(path: String): Boolean {
        return if (useVeApi) {
            getMimeType(path).startsWith("image/")
        } else {
            com.mimenix.infrastructure.util.MediaUtil.isImageFile(path)
        }.also {
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.i(TAG, "isImage:$it, useVeApi:$useVeApi, path:$path")
            }
        }
    }

    /** [getVideoInfo] under the name the story recorder calls. */
    fun getVideoMetaDataInfo(path: String): VideoMetaDataInfo = getVideoInfo(path)

    fun getVideoInfo(path: String): VideoMetaDataInfo {
        // When the SDK returns no info, a result with zero dimensions, rotation and duration is
        // returned instead of throwing.
        val aVInfo = VEUtils.getAVFileInfo(path) ?: return VideoMetaDataInfo(
            path = path,
            width = 0,
            height = 0,
            rotation = 0,
            duration = 0,
            hasAudio = false
        )
        return VideoMetaDataInfo(
            path,
            aVInfo.videoStreamInfo.width,
            aVInfo.videoStreamInfo.height,
            aVInfo.videoStreamInfo.rotation,
            aVInfo.videoStreamInfo.duration,
            hasAudio = false
        )
    }

    fun getVideoInfoForUri(path: String, uri: String = ""): VideoMetaDataInfo {
        return getCachedMetaData(path, false, uri)
    }

    fun getDuration(path: String, uri: String = ""): Long {
        val correctPath = resolvePath(path, uri)
        // The metadata duration is divided by 1000 to give milliseconds, the same conversion
        // probeMetaData applies; errors from the metadata read are not caught here.
        return MediaFileUtils.getMetaDataInfo(correctPath).duration / 1000L
    }

    fun getScaledSize(path: String, length: Int): Size {
        var w = 0
        var h = 0
        try {
            // Goes through the cache with an empty uri, so an entry already cached for this path
            // is reused.
            val info = getVideoInfoForUri(path)
            w = info.width
            h = info.height
        } catch (e: Exception) {
            BLog.e(TAG, "MediaMetadataRetriever exception $e")
        }
        // If probing throws, w and h stay 0 and the second branch is taken. Landscape sources fix
        // the height to length and set the width to -1, and all others fix the width, e.g.
        // 1920x1080 with length 720 gives Size(-1, 720).
        return if (w > h) {
            Size(-1, length)
        } else {
            Size(length, -1)
        }
    }

    fun resolvePath(path: String, uri: String): String {
        return if (!isAndroid11OrLater()) {
            if (path.isEmpty()) uri else path
        } else {
            if (uri.isEmpty() || !com.mimenix.infrastructure.util.MediaUtil.isContentUri(uri)) {
                path
            } else {
                uri
            }
        }
    }

    fun probeMetaData(path: String, uri: String): VideoMetaDataInfo {
        val correctPath = resolvePath(path, uri)
        if (isImage(correctPath)) {
            val options = BitmapFactory.Options()
            // Only the bounds are decoded, so no pixel memory is allocated and outWidth and
            // outHeight carry the result.
            options.inJustDecodeBounds = true
            try {
                if (com.mimenix.infrastructure.util.MediaUtil.isContentUri(correctPath)) {
                    val inputStream = ContentResolverWrapper.openInputStream(
                        ModuleCommon.application.contentResolver,
                        Uri.parse(correctPath)
                    )
                    if (inputStream != null) {
                        BitmapFactory.decodeStream(inputStream, null, options)
                        inputStream.closeQuietly()
                    }
                } else {
                    BitmapFactory.decodeFile(correctPath, options)
                }
            } catch (e: Exception) {
                BLog.e(TAG, e)
                // Decode failures are reported but not rethrown; the result is still built from
                // whatever the options hold.
                EnsureManager.b()
            }

            var exifOrientation = 0

            runCatching {
                exifOrientation = ExifUtils.getExifOrientation(correctPath)
            }.onFailure {
                EnsureManager.a("getExifOrientation fail, $correctPath")
            }

            val size = Size(options.outWidth, options.outHeight)

            // Images get a fixed duration of 30 * 60 * 1000 = 1,800,000 ms and the EXIF
            // orientation value as their rotation.
            return VideoMetaDataInfo(
                path = path,
                width = size.width,
                height = size.height,
                rotation = exifOrientation,
                duration = 30 * 60 * 1000,
                codecInfo = "image",
                hasAudio = false
            )
        }
        // [完善数据来源] 读 MetaInfo 文件，如果宽、高或时长无效，则打开文件播放器来读取
        var metaDataInfo: MetaDataInfo

        try {
            metaDataInfo = MediaFileUtils.getMetaDataInfo(correctPath)
        } catch (e: Throwable) {
            // Any failure reading the metadata file is replaced by a default MetaDataInfo instead
            // of propagating.
            metaDataInfo = MetaDataInfo()
        }

        // A single non-positive width, height or duration is enough to discard the file metadata
        // and reopen the media with the platform retriever.
        if (metaDataInfo.width <= 0 || metaDataInfo.height <= 0 || metaDataInfo.duration <= 0) {
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {
                // The raw uri, not correctPath, is used whenever it is a content URI. This also
                // covers the pre-Android 11 case where resolvePath preferred the path.
                if (com.mimenix.infrastructure.util.MediaUtil.isContentUri(uri)) {
                    mediaMetadataRetriever.setDataSource(uri)
                } else {
                    mediaMetadataRetriever.setDataSource(correctPath)
                }
                val width =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
                        ?: 0
                val height =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                        ?: 0
                val rotation =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
                        ?: 0
                val duration =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                        ?: 0
                val bitrate =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)?.toInt()
                        ?: 0

                // The capture frame rate is parsed as a float and truncated, e.g. "29.97" becomes
                // 29; below Android M it stays 0.
                val fps = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
                        ?.toFloatOrNull()?.toInt()
                        ?: 0
                } else {
                    0
                }
                val mimeType =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                        ?: "unknown"
                val hasAudio =
                    mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)
                        ?.toBoolean() ?: false

                val metaData =
                    VideoMetaDataInfo(path, width, height, rotation, duration, bitrate = bitrate, fps = fps, codecInfo = mimeType, hasAudio = hasAudio)

                return metaData
            } catch (e: Exception) {
                BLog.e(TAG, "MediaMetadataRetriever $path", e)
            } finally {
                // Runs on both the return path and the exception path, so the retriever is
                // released exactly once.
                mediaMetadataRetriever.release()
            }

            val metaData =
                VideoMetaDataInfo(path, 0, 0, 0, 0, hasAudio = false)

            return metaData
        } else {
            val fps = metaDataInfo.fps.toInt()
            val width = metaDataInfo.width
            val height = metaDataInfo.height
            val rotation = metaDataInfo.rotation.toInt()
            // The metadata file duration is divided by 1000, e.g. 5,000,000 becomes 5000 ms.
            val duration = (metaDataInfo.duration / 1000L).toInt() // 单位：毫秒
            val longitude = metaDataInfo.longitude.toFloat()
            val latitude = metaDataInfo.latitude.toFloat()
            val bitrate = metaDataInfo.bitrate.toInt()
            val frameCount = (metaDataInfo.maxDuration / 1000).toInt() // 帧数
            val hasAudio = metaDataInfo.hasAudio
            val metaDataCodecInfo = metaDataInfo.codec.toString() // 解码器
            val codecInfo = VEUtils.getVideoEncodeType(metaDataInfo.codec) // 解码器
            // 关键帧总数
            val keyFrameCount = metaDataInfo.keyFrameCount
            val metaData = VideoMetaDataInfo(
                path,
                width,
                height,
                rotation,
                duration,
                longitude,
                latitude,
                bitrate,
                fps,
                metaDataCodecInfo,
                frameCount,
                codecInfo,
                keyFrameCount,
                hasAudio
            )
            return metaData
        }
    }

    fun getCachedMetaData(path: String, skipCheck: Boolean, uri: String): VideoMetaDataInfo {
        // A missing file is only reported; probing still runs and its result is cached.
        if (!skipCheck && !PolarisFileWrapper(path).exists()) {
            EnsureManager.a(Throwable("File path is not exist!!"))
        }

        // Results are cached whatever they contain, so an all-zero result from a failed probe is
        // returned again for that path until it is evicted.
        return videoMetaDataCache.get(path) ?: probeMetaData(path, uri).also {
            videoMetaDataCache.put(path, it)
        }
    }

    fun getBitrateForResolution(width: Int, height: Int): Int {
        val pixels = width * height

        // Below 1920 * 1080 = 2,073,600 pixels the rate is 5,000,000, otherwise 10,000,000. For
        // example 1280x720 (921,600 pixels) gets the lower rate, and exactly 1920x1080 gets the
        // higher one.
        return if (pixels < 1920 * 1080) {
            5000000
        } else {
            10000000
        }
    }
}
