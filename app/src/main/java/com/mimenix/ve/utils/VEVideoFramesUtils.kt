/*
 * Forwards frame extraction to BaseVEVideoFramesUtils, with either bitmap callbacks or path
 * callbacks produced through a conversion interface. Each method returns the base call's Int
 * result unchanged, and each callback's Boolean reply goes back to the base utility.
 */
package com.mimenix.ve.utils

import android.graphics.Bitmap
import com.mimenix.ve.frame.BaseVEVideoFramesUtils

object VEVideoFramesUtils {

    fun extractFrames(
        videoPath: String,
        ptsMs: IntArray,
        convertInterface: BaseVEVideoFramesUtils.BitmapConvertInterface,
        callback: (String?) -> Boolean
    ): Int {
        // Zero duration, zero reverse start, no reverse and no LUT are passed, so this resolves to
        // the convertInterface overload of extractFramesInRange.
        return extractFramesInRange(videoPath, ptsMs, 0, 0, false, false, convertInterface, callback)
    }

    // 抽取指定帧时间戳数组
    fun extractFramesFrom(
        videoPath: String,
        ptsMs: IntArray,
        accurate: Boolean = false,
        from: String = "",
        callback: (Bitmap) -> Boolean
    ): Int {
        // The accurate and from arguments pass straight through; their defaults are false and an
        // empty string.
        return BaseVEVideoFramesUtils.getVideoFramesBitmapCallbackSimple(
            videoPath,
            ptsMs,
            accurate,
            from,
            callback
        )
    }

    // 抽取指定帧时间戳数组
    fun extractFramesInRange(
        videoPath: String,
        sourcePtsMs: IntArray,
        videoDurationMs: Int,
        reverseStart: Int,
        reverse: Boolean,
        isLut: Boolean,
        callback: (Bitmap, Int) -> Boolean
    ): Int {
        // The callback receives each Bitmap together with an Int supplied by the base utility.
        return BaseVEVideoFramesUtils.getVideoFramesBitmapCallback(
            videoPath,
            sourcePtsMs,
            videoDurationMs,
            reverseStart,
            reverse,
            isLut,
            callback
        )
    }

    // 抽取指定帧时间戳数组，结果经转换接口处理后回调
    fun extractFramesInRange(
        videoPath: String,
        ptsMs: IntArray,
        videoDurationMs: Int,
        reverseStart: Int,
        reverse: Boolean,
        isLut: Boolean,
        convertInterface: BaseVEVideoFramesUtils.BitmapConvertInterface,
        callback: (String?) -> Boolean
    ): Int {
        // The conversion interface turns bitmaps into path strings, and the callback may receive
        // null.
        return BaseVEVideoFramesUtils.getVideoFramesPathCallback2(
            videoPath,
            ptsMs,
            videoDurationMs,
            reverseStart,
            reverse,
            isLut,
            convertInterface,
            callback
        )
    }
}
