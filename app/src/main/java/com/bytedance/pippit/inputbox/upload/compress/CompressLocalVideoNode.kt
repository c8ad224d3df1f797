/*
 * Adds an optional video-compression step to a material upload pipeline. For local video materials
 * that pass probing, the eligibility checks and an experiment flag, it re-encodes the file into a
 * temporary MP4. It then forwards the context with uploadFilePath pointing at that file. The first
 * eligibility check runs synchronously on the caller's thread; probing, encoding and progress
 * reporting run in coroutines launched on the injected scope. During encoding, a polling coroutine
 * and the encoder callback both publish Loading progress, sharing the latest encoder value through
 * an atomic reference. Every skip and every caught compression failure completes with success, so
 * later nodes upload the original file.
 */
package com.bytedance.pippit.inputbox.upload.compress

import android.os.SystemClock
import com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentConfig
import com.bytedance.dreamina.settings.inputbox.VideoUploadExperimentSettings
import com.bytedance.pippit.inputbox.upload.UploadState
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadContext
import com.bytedance.pippit.inputbox.upload.uploader.MaterialUploadPipelineConfig
import com.bytedance.pippit.inputbox.upload.uploader.UploadNode
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.config.obtainConfig
import com.mimenix.log.BLog
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launches all of its work on the given scope, so that scope's lifetime bounds the probe, the
 * encode and the progress poller.
 */
internal class CompressLocalVideoNode(
    private val scope: CoroutineScope
) : UploadNode {

    override var nodeName: String = "compressLocalVideo"
        private set

    /**
     * Only pipelines set for local upload include this node; whether the material is a video is
     * checked later, in upload.
     */
    override fun accepts(config: MaterialUploadPipelineConfig): Boolean {
        return config.shouldUploadLocal
    }

    override fun upload(
        context: MaterialUploadContext,
        onProgressValue: (materialId: String, progress: Float) -> Unit,
        onProgressState: (materialId: String, progressState: UploadState) -> Unit,
        onCompletion: (Result<MaterialUploadContext>) -> Unit
    ) {
        // 仅对符合条件的本地视频素材尝试压缩；否则直接透传给下一节点。
        if (!LocalVideoCompressEligibility.isLocalVideoMaterial(context)) {
            // Non-video materials complete immediately, on the calling thread, with the unchanged
            // context.
            onCompletion(Result.success(context))
            return
        }

        scope.launch {
            val material = context.material

            val probe = LocalVideoCompressor.probeVideo(
                filePath = material.filePath,
                material = LocalVideoCompressEligibility.probeMaterial(material)
            )

            // An ineligible video passes through with the original context, not the
            // progress-reserved one made later.
            if (!LocalVideoCompressEligibility.shouldCompress(probe)) {
                onCompletion(Result.success(context))
                return@launch
            }

            // 实验配置未开启时不压缩，直接透传。
            val settings: VideoUploadExperimentConfig = VideoUploadExperimentSettings::class.obtainConfig()
            if (!settings.isV2OrV3()) {
                onCompletion(Result.success(context))
                return@launch
            }

            // Videos already inside the target profile are forwarded without re-encoding.
            if (LocalVideoCompressEligibility.isWithinTargetSize(probe)) {
                BLog.info(
                    TAG,
                    "compress skip within profile, materialId=${material.materialId}, size=${probe.sizeBytes}, ${probe.width}x${probe.height}"
                )
                onCompletion(Result.success(context))
                return@launch
            }

            BLog.info(
                TAG,
                "compress start, materialId=${material.materialId}, from=${probe.sizeBytes}, ${probe.width}x${probe.height}, durationMs=${probe.durationMs}"
            )

            // From here on, both the fallback and the success path complete with this
            // progress-reserved context, while every earlier exit forwards the original context.
            val reservedContext = LocalVideoCompressEligibility.withProgressReserved(context)
            onProgressState(material.materialId, UploadState.Loading(0f))

            // The temp output is deleted only on failure; on success its path becomes
            // uploadFilePath and the file is not removed here.
            val output = File.createTempFile("pp_compress_720p_h264_3m5_", ".mp4")
            val compressStartMs = SystemClock.elapsedRealtime()
            // The encoder callback writes this value and the poller coroutine reads it, possibly
            // on different threads, hence the atomic holder.
            val lastInnerProgress = AtomicReference(0f)
            // 按耗时估算进度，每 100ms 刷新一次，直到压缩结束。
            val progressPoller = scope.launch {
                while (true) {
                    val inner = lastInnerProgress.get()
                    val elapsedMs = SystemClock.elapsedRealtime() - compressStartMs
                    // The estimate is built from the last encoder fraction, the elapsed time and
                    // the video duration; the loop republishes it every 100 ms even when the
                    // encoder reports nothing.
                    val estimated = LocalVideoCompressEligibility.computeProgress(
                        encoderProgress = inner,
                        elapsedMs = elapsedMs,
                        durationMs = probe.durationMs
                    )
                    val scaled = LocalVideoCompressEligibility.scaleCompressProgress(estimated)
                    onProgressState(material.materialId, UploadState.Loading(scaled))
                    delay(100)
                }
            }

            // The finally block cancels the poller after success, failure or cancellation, so
            // polling stops once encoding returns; any Exception becomes null and leads to the
            // fallback.
            val compressedFile = try {
                LocalVideoCompressor.compressTo720pH26435(
                    inputFile = PolarisFileWrapper(material.filePath),
                    outputFile = output,
                    probe = probe,
                    timeoutMs = LocalVideoCompressEligibility.estimateTimeoutMs(probe.durationMs),
                    onProgress = { inner ->
                        lastInnerProgress.set(inner)
                        onProgressState(
                            material.materialId,
                            UploadState.Loading(LocalVideoCompressEligibility.scaleCompressProgress(inner))
                        )
                    }
                )
            } catch (e: Exception) {
                BLog.info(TAG, "compress failed, materialId=${material.materialId}, error=${e.message}")
                null
            } finally {
                progressPoller.cancel()
            }
            // In the fallback, the partial output is removed and the original file is uploaded,
            // still reported as success.
            if (compressedFile == null) {
                BLog.info(TAG, "compress fallback original, materialId=${material.materialId}")
                output.delete()
                onCompletion(Result.success(reservedContext))
                return@launch
            }

            BLog.info(
                TAG,
                "compress ok, materialId=${material.materialId}, from=${probe.sizeBytes}, to=${compressedFile.length()}"
            )

            // 给压缩完成留一点 UI 进度反馈。
            onProgressState(material.materialId, UploadState.Loading(0.4f))

            // Only uploadFilePath changes; material.filePath still names the original video.
            onCompletion(
                Result.success(
                    reservedContext.copy(
                        uploadFilePath = compressedFile.absolutePath
                    )
                )
            )
        }
    }

    private companion object {
        /**
         * Log tag shared by every BLog call in this node.
         */
        private const val TAG = "CompressLocalVideoNode"

    }
}
