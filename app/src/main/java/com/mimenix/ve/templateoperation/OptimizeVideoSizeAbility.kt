/*
 * Starts a video size optimization through VideoEditorUtils and remembers its task id so it can be
 * canceled later. Only one id is held, so a new start overwrites the previous one, and
 * cancelOptimize then targets just the latest task.
 */
package com.mimenix.ve.templateoperation

import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ve.api.OnOptimizeListener
import com.mimenix.ve.utils.VideoEditorUtils

object OptimizeVideoSizeAbility{
        private var optimizeTaskId:String = ""

        @Suppress("LongParameterList")
        fun optimizeVideoSize(
            inputPath: String,
            outputPath: String,
            width: Int,
            height: Int,
            fps: Int?,
            listener: OnOptimizeListener?,
            encoderOutputPer: Int,
            usage_type: String,
            needTranscode: Boolean,
            startTimeMs: Long?
        ){
            // The encoder output value is widened to Double, and startTimeMs is passed as the
            // fastStart argument.
            optimizeTaskId = VideoEditorUtils.optimizeVideoSize(
                inputPath,
                outputPath,
                width,
                height,
                fps,
                true,
                listener,
                encoderOutputPer.toDouble(),
                usage_type,
                needTranscode,
                fastStart = startTimeMs
            )
        }

        fun cancelOptimize(){
            if (PerformanceManagerHelper.splashOptEnabled){
                BLog.info("OptimizeVideoSizeAbility", " start cancel optimize video size ")
            }
            // Marks whichever id the most recent optimizeVideoSize call stored.
            VideoEditorUtils.markCanceled(optimizeTaskId)
        }
}
