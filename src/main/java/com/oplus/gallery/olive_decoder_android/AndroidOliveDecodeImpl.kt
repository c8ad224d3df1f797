/*
 * Wraps another OLiveDecode so that each call first checks the system feature flag, answering null
 * or false when it is off. It adds transcodeStream, which copies the Live Photo video into an
 * external cache file and reads crop, HDR and watermark data from it through VideoInfo2. It then
 * runs SimpleTranscoder on its own HandlerThread and returns the result. When any step yields no
 * output, it falls back to a fresh stream from the wrapped decoder. clearCache empties the
 * directory that transcodeStream writes into.
 */
package com.oplus.gallery.olive_decoder_android

import android.content.Context
import android.graphics.RectF
import android.media.MediaFormat
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import com.adobe.xmp.XMPException
import com.bytedance.security.android.aopcheck.PolarisFileInputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileOutputStreamWrapper
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.oplus.gallery.olive_decoder.OLiveDecode
import com.oplus.gallery.olive_decoder.OLivePhoto
import com.oplus.mmediakit.transcoder.export.SimpleTranscoder
import com.oplus.mmediakit.transcoder.export.TrackConfig
import com.oplus.mmediakit.transcoder.export.TranscodeCallback
import com.oplus.mmediakit.transcoder.internal.io.MediaSource
import com.oplus.mmediakit.transcoder.internal.utils.MediaFormatUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class AndroidOliveDecodeImpl(
    val context: Context,
    val oliveDecode: OLiveDecode,
) : AndroidOliveDecode {
    /**
     * The feature check runs once per instance, on first use, and later calls reuse that answer.
     */
    val supportedLazy = lazy { AndroidOliveDecode.isSupported(context) }
    val isEnabled: Boolean
        get() = supportedLazy.value
    /**
     * Resolves to null when the context has no external cache directory. Otherwise the path ends
     * with a separator, so file names are appended to it directly.
     */
    val cacheDirLazy = lazy {
        context.externalCacheDir?.run {
            "$absolutePath${File.separator}oplus_live${File.separator}"
        }
    }
    val cacheDirPath: String?
        get() = cacheDirLazy.value

    @Throws(IOException::class)
    override fun getPhotoStream(): InputStream? {
        // Each delegating method returns its disabled value before the wrapped decoder is touched.
        if (!isEnabled) return null
        return oliveDecode.getPhotoStream()
    }

    @Throws(IOException::class)
    override fun getVideoStream(): InputStream? {
        if (!isEnabled) return null
        return oliveDecode.getVideoStream()
    }

    @Throws(XMPException::class)
    override fun decode(): OLivePhoto? {
        if (!isEnabled) return null
        return oliveDecode.decode()
    }

    @Throws(XMPException::class)
    override fun isLivePhoto(): Boolean {
        if (!isEnabled) return false
        return oliveDecode.isLivePhoto()
    }

    @Throws(IOException::class)
    override fun transcodeStream(useEmbeddedAudio: Boolean): InputStream? {
        if (!isEnabled) return null
        // The copy to the cache consumes this stream, so the fallback at the end asks the wrapped
        // decoder for a new one.
        val inputStream = oliveDecode.getVideoStream()
        val cacheDirPath = this.cacheDirPath
        val videoPath = if (inputStream != null && cacheDirPath != null) {
            // The millisecond timestamp separates the names of successive calls. If a file with
            // that name already exists, createNewFile returns false and the path becomes null.
            val videoCachePath = "${cacheDirPath}video_cache_${System.currentTimeMillis()}"
            // An exception while creating the directory or file, or while copying, becomes a null
            // path, which leads to the fallback stream.
            runCatching {
                val f = PolarisFileWrapper(videoCachePath)
                f.parentFile?.let {
                    if (!it.exists()) {
                        it.mkdirs()
                    }
                }
                f.createNewFile().let {
                    if (!it) {
                        Log.e("AndroidOliveDecodeImpl", "[saveVideoToCache] create new file failed")
                        null
                    } else {
                        saveVideoToCache(inputStream, videoCachePath)
                    }
                }
            }.getOrNull()
        } else {
            null
        }

        val transcodedStream = if (!videoPath.isNullOrEmpty()) {
            transcodeVideoToStream(context, videoPath, useEmbeddedAudio)
        } else {
            // When no cached path came out, the stream may still be open, so it is closed here.
            inputStream?.close()
            null
        }
        // A null from transcoding (nothing to do, timeout or failure) is replaced by an untouched
        // video stream, which may itself be null.
        return transcodedStream ?: oliveDecode.getVideoStream()
    }

    /**
     * Copies the video stream into the given cache file and closes the stream.
     */
    private fun saveVideoToCache(inputStream: InputStream, videoCachePath: String): String {
        inputStream.use { input ->
            PolarisFileOutputStreamWrapper(videoCachePath).use { output ->
                input.copyTo(output)
            }
        }
        return videoCachePath
    }

    /**
     * Transcodes the cached video when cropping or HDR tone mapping is needed.
     * Returns `null` when no transcoding was done or it failed.
     */
    private fun transcodeVideoToStream(
        context: Context,
        videoPath: String,
        useEmbeddedAudio: Boolean,
    ): InputStream? {
        val videoInfo = VideoInfo2(context, videoPath)
        val videoFile = PolarisFileWrapper(videoInfo.videoPath)
        if (!videoFile.exists() || videoFile.length() == 0L || !videoFile.isFile) {
            return null
        }
        val source = MediaSource(videoInfo.context, Uri.fromFile(PolarisFileWrapper(videoInfo.videoPath)))
        val outputPath = videoInfo.videoPath + "_output"
        var isHdrVideo = false
        // With several video tracks, the last one decides isHdrVideo.
        for (i in 0 until source.getTrackCount()) {
            val format = source.getTrackFormat(i)
            if (MediaFormatUtils.isVideo(format)) {
                isHdrVideo = MediaFormatUtils.isHdr(format)
            }
        }
        // Nothing to do without a crop factor, unless an HDR video has to be tone-mapped
        if ((useEmbeddedAudio && isHdrVideo && videoInfo.cropFactor == null) ||
            (!isHdrVideo && videoInfo.cropFactor == null) ||
            ((!isHdrVideo || videoInfo.hdrTable == null) && videoInfo.cropFactor == null)
        ) {
            // Every clause needs a missing crop factor. Work goes ahead only when there is a crop
            // factor, or when the video is HDR, hdrTable is non-null and useEmbeddedAudio is
            // false. An SDR video without a crop factor, for example, returns here.
            source.extractor.release()
            return null
        }

        // A value of 0 means no crop, because cropping is enabled only for a positive factor: 1.1
        // crops, while a stored 0 leaves frames uncropped.
        val cropFactor = videoInfo.cropFactor ?: 0.0f
        // A second source is opened only to read the rotation and track formats and is released
        // after the loop. The first source goes to the transcoder.
        val trackSource = MediaSource(videoInfo.context, Uri.fromFile(PolarisFileWrapper(videoInfo.videoPath)))
        val rotation = trackSource.rotation
        val trackConfigs = ArrayList<TrackConfig>()
        val trackCount = trackSource.extractor.getTrackCount()
        for (i in 0 until trackCount) {
            val trackFormat: MediaFormat? = trackSource.extractor.getTrackFormat(i)
            val config = TrackConfig()
            // Tracks without a format stay in the list but are disabled. Tracks that are neither
            // audio nor video get no config at all.
            if (trackFormat == null) {
                config.enabled = false
            } else if (MediaFormatUtils.isAudio(trackFormat)) {
                config.enabled = true
            } else if (MediaFormatUtils.isVideo(trackFormat)) {
                val width = MediaFormatUtils.getWidth(trackFormat)
                val height = MediaFormatUtils.getHeight(trackFormat)
                val isHdr = MediaFormatUtils.isHdr(trackFormat)
                if (cropFactor > 0.0f) {
                    config.cropEnabled = true
                    config.cropFactor = cropFactor
                }
                config.enabled = true
                config.isHdr = isHdr
                // Tone mapping is requested whenever useEmbeddedAudio is false. The table is set
                // only for HDR tracks, and the check below withdraws the request when no table was
                // set.
                config.toneMapEnabled = !useEmbeddedAudio
                if (isHdr && !useEmbeddedAudio) {
                    videoInfo.hdrTable?.let { config.toneMapTable = it }
                }
                if (config.toneMapTable == null) {
                    config.toneMapEnabled = false
                }
                val region = videoInfo.watermarkInfo?.region
                if (region != null && !region.isEmpty && width != 0 && height != 0) {
                    // Normalize the region to the displayed (rotated) frame size
                    val size = if (rotation != 90 && rotation != 270) {
                        Size(width, height)
                    } else {
                        Size(height, width)
                    }
                    // Each edge is divided by the displayed width or height. A 1920x1080 track
                    // with rotation 90 divides horizontally by 1080 and vertically by 1920, and
                    // the zero checks keep both divisors non-zero.
                    config.regionEnabled = true
                    config.region = RectF().apply {
                        left = region.left / size.width
                        top = region.top / size.height
                        right = region.right / size.width
                        bottom = region.bottom / size.height
                    }
                }
            } else {
                continue
            }
            trackConfigs.add(config)
        }
        trackSource.extractor.release()
        if (trackConfigs.isEmpty()) {
            source.extractor.release()
            return null
        }

        val transcoder = SimpleTranscoder(source, outputPath, trackConfigs)
        val result = booleanArrayOf(false)
        val latch = CountDownLatch(1)
        transcoder.listener = TranscodeCallback(transcoder, result, latch)
        val handlerThread = HandlerThread("TranscodeThread")
        transcoder.handlerThread = handlerThread
        handlerThread.start()
        // The transcoder is the Handler's callback, so the empty message 0 starts its work on the
        // TranscodeThread looper. The result array and latch handed to TranscodeCallback are how
        // the outcome comes back.
        val handler = Handler(handlerThread.looper, transcoder)
        transcoder.handler = handler
        handler.sendEmptyMessage(0)
        try {
            // The caller blocks for at most 5 seconds. On timeout or interruption the result is
            // forced to false and the transcoder is stopped.
            if (!latch.await(5L, TimeUnit.SECONDS)) {
                result[0] = false
                Log.e("SimpleTranscoder", "wait timeout, transcode fail")
                transcoder.stop()
            }
        } catch (e: InterruptedException) {
            result[0] = false
            transcoder.stop()
        }
        if (!result[0]) {
            return null
        }
        val outputFile = PolarisFileWrapper(outputPath)
        // The output counts only if it exists, is non-empty, and a fresh extractor, released right
        // after counting, finds a track. Only then is the cached input deleted.
        if (outputFile.exists() && outputFile.length() != 0L &&
            MediaSource(videoInfo.context, Uri.fromFile(outputFile)).extractor.run { getTrackCount().also { release() } } != 0
        ) {
            videoFile.delete()
            return PolarisFileInputStreamWrapper(outputPath)
        }
        return null
    }

    /**
     * Clear the cache.
     */
    override fun clearCache() {
        // Deletes only the plain files directly inside the cache directory. A missing or
        // non-directory path does nothing.
        val cacheDirPath = this.cacheDirPath ?: return
        val cacheDir = PolarisFileWrapper(cacheDirPath)
        if (!cacheDir.exists() || !cacheDir.isDirectory) {
            return
        }

        cacheDir.listFiles()?.forEach {
            if (it.isFile) {
                it.delete()
            }
        }
    }
}
