/*
 * Wraps a callback-based video size optimization into a suspending call. optimizeMediaSize starts
 * the task through startOptimize, which passes every OptimizeMediaParam field to
 * VideoEditorUtils.optimizeVideoSize and returns the task id. It then suspends until the editor
 * reports success or finish. Progress and reverse ids go to an optional OptimizeProgressListener
 * while the coroutine waits. Cancelling the coroutine uses the returned id to mark the task
 * canceled and removes the output file.
 */
package com.ralmedor.edit.ability.materials.optimize

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.resumeSafely
import com.mimenix.infrastructure.util.FileUtil
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.ExportConfig
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.api.OnOptimizeListener
import com.mimenix.ve.api.VESDKHelper
import com.mimenix.ve.bean.OptimizeMediaResult
import com.mimenix.ve.utils.VideoEditorUtils
import kotlinx.coroutines.suspendCancellableCoroutine

object OptimizeMediaUtils {
    suspend fun optimizeMediaSize(
        param: OptimizeMediaParam,
        listener: OptimizeProgressListener?,
    ): OptimizeMediaResult = suspendCancellableCoroutine { cont ->
        val optimizeId = startOptimize(param, object :
            OnOptimizeListener {
            // This forwards the id to the caller's onReverseId and does not resume the coroutine,
            // so the call keeps waiting for a success, a finish or a cancellation.
            override fun onError(reverseId: String) {
                listener?.onReverseId(reverseId)
            }

            override fun onOptimizeSuccess(optimizeMediaResult: OptimizeMediaResult?) {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i(
                        "OptimizeMediaUtils",
                        "opt video size: success"
                    )
                }
                // The result must be non-null here, or the !! throws inside the callback.
                cont.resumeSafely(optimizeMediaResult!!)
            }

            // This path is logged as an error, yet it resumes with a result just like success
            // does, so callers must check errorCode and veCode to tell the two apart.
            override fun onOptimizeFinish(optimizeMediaResult: OptimizeMediaResult?) {
                if (PerformanceManagerHelper.logEnabled) {
                    BLog.i(
                        "OptimizeMediaUtils",
                        "opt video size: error, " +
                            "${optimizeMediaResult?.outputPath} " +
                            "${optimizeMediaResult?.errorCode} ${optimizeMediaResult?.veCode}"
                    )
                }
                cont.resumeSafely(optimizeMediaResult!!)
            }

            override fun onProgress(progress: Float) {
                listener?.onProgress(progress)
            }

            // Validity changes are ignored and have no effect on the suspended call.
            override fun onStateChanged(valid: Boolean) {}
        })

        // This is registered after startOptimize returns, so optimizeId is the id of the task
        // already started. Cancellation marks that task canceled and deletes whatever was written
        // at outputPath.
        cont.invokeOnCancellation {
            if (PerformanceManagerHelper.logEnabled) {
                BLog.i(
                    "OptimizeMediaUtils",
                    "optimizeVideoSize invokeOnCancellation"
                )
            }
            VideoEditorUtils.markCanceled(optimizeId)
            FileUtil.delete(PolarisFileWrapper(param.outputPath))
        }
    }

    /**
     * @return id of the started optimize task.
     * */
    fun startOptimize(optimizeMediaParam: OptimizeMediaParam, listener: OnOptimizeListener?): String {
        // The arguments are positional, so their order must match the optimizeVideoSize signature
        // field for field.
        return VideoEditorUtils.optimizeVideoSize(
            optimizeMediaParam.inputPath,
            optimizeMediaParam.outputPath,
            optimizeMediaParam.width,
            optimizeMediaParam.height,
            optimizeMediaParam.outBps,
            optimizeMediaParam.canParallel,
            listener,
            optimizeMediaParam.fps,
            optimizeMediaParam.usage_type,
            optimizeMediaParam.translateGifToVideo,
            optimizeMediaParam.compileOnlyVideo,
            optimizeMediaParam.extraConfig,
            optimizeMediaParam.newVideoDuration
        )
    }

    interface OptimizeProgressListener {
        fun onProgress(progress: Float)
        fun onReverseId(reverseId: String)
    }

    /**
     * Only the paths and the size are required. The fps default is read from
     * VESDKHelper.initConfig each time a param is built, not once.
     */
    data class OptimizeMediaParam(
        val inputPath: String,
        val outputPath: String,
        val width: Int,
        val height: Int,
        val outBps: Int? = null,
        val canParallel: Boolean = false,
        val fps: Double = VESDKHelper.initConfig.fps.toDouble(),
        val usage_type: String = "unknown_optimize",
        val translateGifToVideo: Boolean = false,
        val compileOnlyVideo: Boolean = false,
        val extraConfig: ExportConfig? = null,
        val newVideoDuration: Long? = null,
    ) {

        /**
         * Every property is listed in declaration order, including extraConfig and the nullable
         * fields, which show as null when unset.
         */
        override fun toString(): String {
            return "OptimizeMediaParam(" +
                "inputPath=$inputPath, " +
                "outputPath=$outputPath, " +
                "width=$width, " +
                "height=$height, " +
                "outBps=$outBps, " +
                "canParallel=$canParallel, " +
                "fps=$fps, " +
                "usage_type=$usage_type, " +
                "translateGifToVideo=$translateGifToVideo, " +
                "compileOnlyVideo=$compileOnlyVideo, " +
                "extraConfig=$extraConfig, " +
                "newVideoDuration=$newVideoDuration)"
        }
    }
}
