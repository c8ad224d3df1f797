/*
 * Decides whether a local video should be compressed before upload, and supplies the numbers for
 * that step: target dimensions, size and timeout estimates, and progress mapping. A caller screens
 * the upload context with isLocalVideoMaterial, builds a Probe from the material, then consults
 * shouldCompress or isWithinTargetSize. A flag stored in the context's extra map marks that
 * compression reserves the first 40% of overall progress, leaving 40–100% for the upload. The
 * object keeps no mutable state.
 */
package com.bytedance.pippit.inputbox.upload.compress

import com.bytedance.pippit.inputbox.upload.MaterialType
import com.bytedance.pippit.inputbox.upload.UploadMaterial
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadContext
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadSource
import com.bytedance.security.android.aopcheck.PolarisFileWrapper

object LocalVideoCompressEligibility {
    private const val TARGET_SHORT_SIDE = 720
    /**
     * 15 MiB, i.e. 15,728,640 bytes; at or above this a video is compressed regardless of
     * resolution.
     */
    private const val LARGE_VIDEO_THRESHOLD_BYTES = 15L * 1024L * 1024L
    /**
     * Assumed compressed bitrate, about 3.6 Mbit/s.
     */
    private const val ESTIMATED_OUTPUT_BYTES_PER_SECOND = 453500L

    data class Probe(
        val filePath: String,
        val sizeBytes: Long,
        val width: Int,
        val height: Int,
        val durationMs: Long
    ) {
        /**
         * Zero when either dimension is zero or negative, so unknown sizes never count as above
         * the target.
         */
        val shortSide: Int
            get() = minOf(width, height).takeIf { it > 0 } ?: 0
    }

    fun shouldCompress(probe: Probe): Boolean {
        // A blank path or non-positive size means there is nothing to compress.
        if (probe.filePath.isBlank() || probe.sizeBytes <= 0L) {
            return false
        }
        return probe.sizeBytes >= LARGE_VIDEO_THRESHOLD_BYTES ||
            probe.shortSide > TARGET_SHORT_SIDE
    }

    fun isLocalVideoMaterial(context: MaterialUploadContext): Boolean {
        if (context.hitPersistentCache || context.hitResultCache) {
            return false
        }
        if (context.source !is MaterialUploadSource.Local) {
            return false
        }
        if (context.material.materialType != MaterialType.VIDEO) {
            return false
        }
        return context.material.filePath.isNotBlank()
    }

    fun computeTargetSize(width: Int, height: Int): Pair<Int, Int> {
        if (width <= 0 || height <= 0) {
            // Unknown dimensions fall back to 1280x720.
            return 1280 to TARGET_SHORT_SIDE
        }
        val shortSide = minOf(width, height)
        if (shortSide <= TARGET_SHORT_SIDE) {
            return alignToEven(width) to alignToEven(height)
        }
        // E.g. 1440x2560 gives a ratio of 0.5 and a result of 720x1280.
        val scaleRatio = TARGET_SHORT_SIDE.toFloat() / shortSide.toFloat()
        return alignToEven((width * scaleRatio).toInt()) to alignToEven((height * scaleRatio).toInt())
    }

    fun withProgressReserved(context: MaterialUploadContext): MaterialUploadContext {
        // Adding to the map yields a new map, so the passed context's extra is left as it was.
        return context.copy(
            extra = context.extra + (ProgressReservedKey to true)
        )
    }

    fun isProgressReserved(context: MaterialUploadContext): Boolean {
        // Only a stored Boolean true counts; a missing key or any other value gives false.
        return context.extra[ProgressReservedKey] == true
    }

    // When the compression phase is reserved, upload progress fills the remaining 60% after the first 40%.
    fun mapProgress(progress: Float, reserveCompressionPhase: Boolean): Float {
        val normalizedProgress = progress.coerceIn(0f, 1f)
        return if (reserveCompressionPhase) {
            // E.g. upload progress 0.5 maps to 0.4 + 0.3 = 0.7.
            0.4f + normalizedProgress * 0.6f
        } else {
            normalizedProgress
        }
    }

    // Compression occupies the first 40% of the overall progress.
    fun scaleCompressProgress(progress: Float): Float {
        return progress.coerceIn(0f, 1f) * 0.4f
    }

    fun probeMaterial(
        material: UploadMaterial,
        fallbackSizeBytes: Long = PolarisFileWrapper(material.filePath).length()
    ): Probe {
        return Probe(
            filePath = material.filePath,
            sizeBytes = material.size?.takeIf { it > 0L } ?: fallbackSizeBytes,
            width = material.width ?: 0,
            height = material.height ?: 0,
            durationMs = material.durationMs ?: 0L
        )
    }

    fun isWithinTargetSize(probe: Probe): Boolean {
        // Passes only videos already at or below 720 on the short side and no larger than the
        // estimate. E.g. a 10 s clip is estimated at 4,535,000 bytes.
        if (probe.shortSide <= 0 || probe.shortSide > TARGET_SHORT_SIDE) {
            return false
        }
        if (probe.durationMs <= 0L || probe.sizeBytes <= 0L) {
            return false
        }
        val estimatedSize = estimateOutputBytes(probe.durationMs)
        return probe.sizeBytes <= estimatedSize
    }

    fun estimateTimeoutMs(durationMs: Long): Long {
        val safeDurationMs = durationMs.coerceAtLeast(0L)
        // A 30 s base plus twice the duration, capped at 180 s. E.g. 60,000 ms gives 150,000, and
        // durations of 75,000 ms or more hit the cap.
        return (30_000L + safeDurationMs * 2L).coerceIn(30_000L, 180_000L)
    }

    fun estimateOutputBytes(durationMs: Long): Long {
        return ((durationMs.coerceAtLeast(0L) / 1000.0) * ESTIMATED_OUTPUT_BYTES_PER_SECOND).toLong()
    }

    // Takes the larger of the encoder's progress and an elapsed-time ratio capped at 95%.
    fun computeProgress(
        encoderProgress: Float,
        elapsedMs: Long,
        durationMs: Long
    ): Float {
        // The 8,000 floor avoids dividing by zero and keeps tiny totals from jumping ahead; the
        // 0.95 cap leaves completion to the encoder. E.g. 4,000 ms of 6,000 gives 0.5.
        val elapsedRatio = elapsedMs.toFloat() / durationMs.coerceAtLeast(8_000L).toFloat()
        return maxOf(
            encoderProgress.coerceIn(0f, 1f),
            elapsedRatio.coerceAtMost(0.95f)
        )
    }

    private fun alignToEven(value: Int): Int {
        // Integer division drops odd values to even, e.g. 721 becomes 720.
        return value / 2 * 2
    }

    private const val ProgressReservedKey = "compress_progress_reserved"
}
