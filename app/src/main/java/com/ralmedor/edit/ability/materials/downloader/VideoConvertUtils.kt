/*
 * Reads basic media metadata and re-encodes a material file, both on Dispatchers.IO.
 * optimizeMaterial calls getBaseMediaInfo for the source width, height and bitrate, then builds an
 * OptimizeMediaParam from them. It passes that to OptimizeMediaUtils.optimizeMediaSize and reduces
 * the result status to a Boolean.
 */
package com.ralmedor.edit.ability.materials.downloader

import android.media.MediaMetadataRetriever

import com.ralmedor.edit.ability.materials.optimize.OptimizeMediaUtils
import com.mimenix.log.BLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoConvertUtils {

    /**
     * A missing metadata key becomes 0 rather than failing.
     */
    suspend fun getBaseMediaInfo(inputPath: String): BaseMediaInfo? {
        return withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(inputPath)
                val info = BaseMediaInfo(
                        retriever.extractMetadata(MediaMetadataRetriever
                                .METADATA_KEY_DURATION)?.toLong() ?: 0L, retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toLong() ?: 0L, retriever.extractMetadata(MediaMetadataRetriever
                        .METADATA_KEY_VIDEO_HEIGHT)?.toLong() ?: 0L, retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
                        ?.toLong() ?: 0L)
                info
            } catch (e: Exception) {
                // Unreadable or unparsable media yields no info
                null
            } finally {
                // An exception from release is swallowed so it cannot replace the result already
                // computed.
                try {
                    retriever.release()
                } catch (e: Exception) {
                }
            }
        }
    }

    suspend fun optimizeMaterial(inputPath: String, outputPath: String,
                                 outBps: Int? = null): Boolean {
        return withContext(Dispatchers.IO) {
            // Without readable metadata there are no dimensions to encode to, so the method ends
            // with false.
            val info = getBaseMediaInfo(inputPath) ?: return@withContext false
            // The output bitrate is outBps capped at the source bitrate, or the source bitrate
            // when outBps is null. For a 4000000 source, 8000000 gives 4000000 and 2000000 stays
            // 2000000. A source with no bitrate metadata has bps 0, which caps any outBps to 0.
            val param = OptimizeMediaUtils.OptimizeMediaParam(inputPath, outputPath, info
                    .width.toInt(), info.height.toInt(), outBps?.coerceAtMost(info
                    .bps.toInt()) ?: info
                    .bps.toInt(), true)
            val result = OptimizeMediaUtils.optimizeMediaSize(param,
                    object : OptimizeMediaUtils.OptimizeProgressListener {
                        override fun onProgress(progress: Float) {}

                        override fun onReverseId(reverseId: String) {}
                    })
            when (result.status) {
                0 -> {
                    true
                }
                // Status 1 logs the result's outputPath, errorCode and veCode. Any status other
                // than 0, 1 or 2 returns false without a log.
                1 -> {
                    BLog.d("VideoConvertUtils",
                            "Material optimize error! errorInfo:${result.outputPath}, " + "errorCode:${result.errorCode}, veCode:${result.veCode}")
                    false
                }
                2 -> {
                    BLog.d("VideoConvertUtils", "Material optimize cancel.")
                    false
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * duration is private and read only by these hand-written overrides, which use the same four
     * fields a data class would.
     */
    data class BaseMediaInfo(private val duration: Long, val width: Long, val height: Long, val bps: Long) {

        override fun toString(): String {
            return "BaseMediaInfo(duration=${duration}, width=${width}, height=${height}, " + "bps=${bps})"
        }

        override fun hashCode(): Int {
            return (((duration.hashCode() * 31 + width.hashCode()) * 31 + height.hashCode()) * 31
                    + bps.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if ((other !is BaseMediaInfo)) {
                return false
            }
            if ((duration != other.duration)) {
                return false
            }
            if ((width != other.width)) {
                return false
            }
            if ((height != other.height)) {
                return false
            }
            if ((bps != other.bps)) {
                return false
            }
            return true
        }
    }
}
