/*
 * Extracts frames from a video file at given millisecond timestamps and hands each frame's RGBA
 * pixels, size and index to a caller callback, whose Boolean result decides whether extraction
 * continues. getVideoFrames picks between the hardware-codec and the plain VEUtils path, and the
 * public wrappers turn each pixel buffer into an ARGB_8888 Bitmap or, through
 * BitmapConvertInterface, into a path string. Both private paths report a "start" event before
 * calling VEUtils. They report a "success" event when the callback stops or the expected frame
 * count is reached, and a "fail" event when VEUtils returns nonzero, all through
 * reportFrameExtraction.
 */
package com.mimenix.ve.frame

import android.graphics.Bitmap
import com.ss.android.vesdk.VEUtils
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.ReportManagerWrapper
import java.nio.ByteBuffer
import kotlin.math.abs

object BaseVEVideoFramesUtils {

    /**
     * Used by getVideoFramesPathCallback2; returning null from convertBitmapToPath makes that
     * method pass null to its callback.
     */
    interface BitmapConvertInterface {
        fun convertBitmapToPath(bitmap: Bitmap, index: Int): String?
    }

    /**
     * @param ptsMs in ms
     * @param frameAvailable 入参为像素数据(width*height*4 RGBA)，抽帧的时间点对应的wh下标，抽帧的时间点 TimeMS 抽帧结果：true继续，false结束抽帧
     * @param useHWCodec 是否使用硬解
     */
    fun getVideoFrames(
        strMediaFile: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isResize: Boolean,
        useHWCodec: Boolean = false,
        from: String = "",
        frameAvailable: (ByteBuffer, Int, Int, Int) -> Boolean
    ): Int {
        // Both branches take the same arguments and differ only in the VEUtils entry point and the
        // useHW flag they report; logging happens only when isSplashOptEnabled is set.
        return if (useHWCodec) {
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.i("BaseVEVideoFramesUtils", "getVideoFramesByHWCodec, width=$width , height=$height , ptsMs.size=${ptsMs.size}")
            }
            extractVideoFramesByHWCodec(strMediaFile, ptsMs, width, height, isResize, from, frameAvailable)
        } else {
            if (PerformanceManagerHelper.isSplashOptEnabled) {
                BLog.i("BaseVEVideoFramesUtils", "getVideoFrames , width=$width , height=$height , ptsMs.size=${ptsMs.size}")
            }
            extractVideoFramesByVEUtils(strMediaFile, ptsMs, width, height, isResize, from, frameAvailable)
        }
    }

    fun getVideoFramesBitmapCallbackSimple(
        videoPath: String,
        ptsMs: IntArray,
        useHWCodec: Boolean,
        from: String,
        callback: (Bitmap) -> Boolean
    ): Int {
        // Passes width and height 0 with isResize false and ignores the frame index; the Bitmap is
        // sized from the dimensions VEUtils reports for each frame, so each frame gets a new
        // Bitmap handed to the callback.
        return getVideoFrames(videoPath, ptsMs, 0, 0, false, useHWCodec, from) { frame, width, height, _ ->
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                // position(0) rewinds the buffer because copyPixelsFromBuffer reads from the
                // buffer's current position.
                copyPixelsFromBuffer(frame.position(0))
            }.let { callback(it) }
        }
    }

    fun getVideoFramesBitmapCallback(
        videoPath: String,
        sourcePtsMs: IntArray,
        width: Int,
        height: Int,
        isResize: Boolean,
        useHWCodec: Boolean,
        callback: (Bitmap, Int) -> Boolean
    ): Int {
        // from is not passed here, so the reports carry its default empty value; the callback
        // receives the index VEUtils gives for the frame.
        return getVideoFrames(videoPath, sourcePtsMs, width, height, isResize, useHWCodec = useHWCodec) { frame, imageWidth, imageHeight, index ->
            Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888).apply {
                copyPixelsFromBuffer(frame.position(0))
            }.let { callback(it, index) }
        }
    }

    fun getVideoFramesPathCallback2(
        videoPath: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isResize: Boolean,
        useHWCodec: Boolean,
        convertInterface: BitmapConvertInterface,
        callback: (String?) -> Boolean
    ): Int {
        // Again from is left at its default, so reports from this wrapper carry an empty origin.
        return getVideoFrames(
            videoPath,
            ptsMs,
            width,
            height,
            isResize,
            useHWCodec
        ) { frame, imageWidth, imageHeight, index ->
            try {
                // Bitmap creation or the pixel copy may throw, for example when the buffer holds
                // fewer bytes than width*height*4; that case is caught below.
                Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888).apply {
                    copyPixelsFromBuffer(frame.position(0))
                }
            } catch (e: Exception) {
                // Returns from the extraction lambda with the callback's own answer, so a failed
                // frame still lets the caller decide whether to continue.
                return@getVideoFrames callback(null)
            }?.let {
                // A null path from the converter makes this chain yield null, which falls through
                // to the run block below.
                convertInterface.convertBitmapToPath(it, index)
                    ?.let { path -> callback(path) } // 抽帧路径
            } ?: run {
                // Reached only when conversion returned null; callback(path) itself returns a
                // non-null Boolean, so a delivered path never lands here.
                callback(null)
            }
        }
    }

    /**
     * Integer division truncates toward zero, so [1_500_999, 2_000] becomes [1500, 2] and
     * sub-millisecond parts are dropped.
     */
    fun usToMs(usArray: LongArray): IntArray {
        return IntArray(usArray.size).apply {
            usArray.forEachIndexed { index, l ->
                this[index] = (l / 1000).toInt()
            }
        }
    }

    /**
     * 使用 VEUtils 进行抽帧
     */
    private fun extractVideoFramesByVEUtils(
        strMediaFile: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isResize: Boolean,
        from: String,
        frameAvailable: (ByteBuffer, Int, Int, Int) -> Boolean
    ): Int {
        // Taken before the start report, so cost_time in later reports includes that report call.
        val extractStartTime = System.currentTimeMillis()
        // 上报开始
        reportFrameExtraction(
            status = "start",
            costTime = 0,
            errorCode = 0,
            errorMsg = "",
            startTime = 0,
            endTime = 0,
            timeInterval = 0,
            width = 0,
            height = 0,
            total = 0,
            useHW = false,
            from = from
        )
        // Counts callback invocations; the lambda captures and mutates it, and it becomes the
        // total in the success report.
        var counter = 0
        val totalExpected = ptsMs.size
        val result = VEUtils.getVideoFrames(
            strMediaFile,
            ptsMs,
            width,
            height,
            isResize
        ) { frame, imageWidth, imageHeight, index ->
            counter++
            val finalIsLastFrame = counter >= totalExpected
            
            // The caller's decision is taken before reporting so the success report can be tied to
            // either a stop or the last expected frame.
            val frameAvailResult = frameAvailable(frame, imageWidth, imageHeight, index)
            // Example: ptsMs = [0, 500, 1000]; on the third frame counter is 3 >= 3, so success is
            // reported with start 0, end 1000, interval 500, total 3.
            if (!frameAvailResult || finalIsLastFrame) {
                // 如果停止抽帧或者大于最后一帧
                val costTime = System.currentTimeMillis() - extractStartTime
                // The size checks keep an empty ptsMs from indexing out of bounds; startTime and
                // endTime are then 0.
                val startTime = if (totalExpected > 0) ptsMs[0] else 0
                val endTime = if (totalExpected > 0) ptsMs[totalExpected - 1] else 0
                // Only the first two timestamps are used; abs keeps the interval positive for
                // descending arrays such as [1000, 500].
                val timeInterval = if (totalExpected > 1) abs(ptsMs[0] - ptsMs[1]) else 0
                reportFrameExtraction(
                    status = "success",
                    costTime = costTime.toInt(),
                    errorCode = 0,
                    errorMsg = "",
                    startTime = startTime,
                    endTime = endTime,
                    timeInterval = timeInterval,
                    width = imageWidth,
                    height = imageHeight,
                    total = counter,
                    useHW = false,
                    from = from
                )
            }
            // Returned to VEUtils as the continue (true) or stop (false) signal.
            frameAvailResult
        }
        // Any nonzero VEUtils result is treated as failure and its value is reported as error_code
        // with zeroed frame details.
        if (result != 0) {
            // 返回失败
            val costTime = System.currentTimeMillis() - extractStartTime
            reportFrameExtraction(
                status = "fail",
                costTime = costTime.toInt(),
                errorCode = result,
                errorMsg = "",
                startTime = 0,
                endTime = 0,
                timeInterval = 0,
                width = 0,
                height = 0,
                total = 0,
                useHW = false,
                from = from
            )
        }
        return result
    }

    /**
     * 使用硬解码进行抽帧
     */
    private fun extractVideoFramesByHWCodec(
        strMediaFile: String,
        ptsMs: IntArray,
        width: Int,
        height: Int,
        isResize: Boolean,
        from: String,
        frameAvailable: (ByteBuffer, Int, Int, Int) -> Boolean
    ): Int {
        // Same flow as the VEUtils path, with getVideoFramesByHWCodec as the decoder and useHW set
        // to true in every report.
        val extractStartTime = System.currentTimeMillis()
        // 上报开始
        reportFrameExtraction(
            status = "start",
            costTime = 0,
            errorCode = 0,
            errorMsg = "",
            startTime = 0,
            endTime = 0,
            timeInterval = 0,
            width = 0,
            height = 0,
            total = 0,
            useHW = true,
            from = from
        )
        var counter = 0
        val totalExpected = ptsMs.size
        val result = VEUtils.getVideoFramesByHWCodec(
            strMediaFile,
            ptsMs,
            width,
            height,
            isResize
        ) { frame, imageWidth, imageHeight, index ->
            counter++
            val finalIsLastFrame = counter >= totalExpected
            
            val frameAvailResult = frameAvailable(frame, imageWidth, imageHeight, index)
            // Example: with ptsMs = [200, 400] and a callback returning false on the first frame,
            // success is reported with total 1, start 200, end 400, interval 200.
            if (!frameAvailResult || finalIsLastFrame) {
                // 如果停止抽帧或者大于最后一帧
                val costTime = System.currentTimeMillis() - extractStartTime
                val startTime = if (totalExpected > 0) ptsMs[0] else 0
                val endTime = if (totalExpected > 0) ptsMs[totalExpected - 1] else 0
                val timeInterval = if (totalExpected > 1) abs(ptsMs[0] - ptsMs[1]) else 0
                reportFrameExtraction(
                    status = "success",
                    costTime = costTime.toInt(),
                    errorCode = 0,
                    errorMsg = "",
                    startTime = startTime,
                    endTime = endTime,
                    timeInterval = timeInterval,
                    width = imageWidth,
                    height = imageHeight,
                    total = counter,
                    useHW = true,
                    from = from
                )
            }
            frameAvailResult
        }
        // A nonzero hardware-codec result produces a fail report with useHW true.
        if (result != 0) {
            // 返回失败
            val costTime = System.currentTimeMillis() - extractStartTime
            reportFrameExtraction(
                status = "fail",
                costTime = costTime.toInt(),
                errorCode = result,
                errorMsg = "",
                startTime = 0,
                endTime = 0,
                timeInterval = 0,
                width = 0,
                height = 0,
                total = 0,
                useHW = true,
                from = from
            )
        }
        return result
    }

    /**
     * Flattens every extraction metric into one event named frame_extraction_perform; callers pass
     * costTime already narrowed from Long with toInt.
     */
    private fun reportFrameExtraction(
        status: String,
        costTime: Int,
        errorCode: Int,
        errorMsg: String,
        startTime: Int,
        endTime: Int,
        timeInterval: Int,
        width: Int,
        height: Int,
        total: Int,
        useHW: Boolean,
        from: String
    ) {
        // Keys are fixed strings, so each call sends the same twelve fields whatever the status.
        val params = HashMap<String, Any>()
        params["status"] = status
        params["cost_time"] = costTime
        params["error_code"] = errorCode
        params["error_msg"] = errorMsg
        params["start_time"] = startTime
        params["end_time"] = endTime
        params["time_interval"] = timeInterval
        params["width"] = width
        params["height"] = height
        params["total"] = total
        params["useHW"] = useHW
        params["from"] = from
        ReportManagerWrapper.reportEventMap("frame_extraction_perform", params)
    }

}
