/*
 * Turns canvas aspect ratios into fixed pixel sizes, works out a draft's canvas size, and rescales
 * sizes against bounds. getCanvasSize uses the canvas config's width and height when both are
 * positive. Otherwise it calls resolveCanvasSize, which uses the ratio table, or, for the original
 * ratio, the size of the first video segment on the first track. A null draft or config, no
 * tracks, or no video segment each give 1080x1920.
 */
package com.mimenix.ve.utils

import android.util.Size
import com.mimenix.log.BLog
import com.mimenix.middlebridge.swig.Draft
import com.mimenix.middlebridge.swig.LVVECanvasRatio
import com.mimenix.middlebridge.swig.SegmentVideo
import com.mimenix.performance.PerformanceManagerHelper

object CanvasSizeUtils {

    fun getCanvasSizeByRatio(ratio: LVVECanvasRatio): Size {
        var size: Size? = null
        when (ratio) {
            LVVECanvasRatio.CanvasRatio16To9 -> size = Size(1920, 1080)
            LVVECanvasRatio.CanvasRatio4To3 -> size = Size(1920, 1440)
            LVVECanvasRatio.CanvasRatio1To1 -> size = Size(1440, 1440)
            LVVECanvasRatio.CanvasRatio3To4 -> size = Size(1440, 1920)
            LVVECanvasRatio.CanvasRatio9To16 -> size = Size(1080, 1920)
            // The original ratio and any unlisted ratio leave size null, so they get 1920x1080
            // below. Only resolveCanvasSize reads the source size for the original ratio.
            LVVECanvasRatio.CanvasRatioOriginal -> {}
            LVVECanvasRatio.CanvasRatio2To1 -> size = Size(1920, 960)
            LVVECanvasRatio.CanvasRatio1_85To1 -> size = Size(1850, 1000)
            LVVECanvasRatio.CanvasRatio2_35To1 -> size = Size(2350, 1000)
            LVVECanvasRatio.CanvasRatio1_125To2_436 -> size = Size(1125, 2436)
            else -> {}
        }
        if (size == null) {
            size = Size(1920, 1080)
        }
        return size
    }

    /**
     * 解析画布尺寸
     */
    fun getCanvasSize(draft: Draft?): Size {
        val canvasConfig = draft?.canvasConfig
        return if (canvasConfig == null) {
            //兜底
            Size(1080, 1920)
        } else {
            //优先使用canvasConfig里的width和height
            canvasConfig.run {
                if (width > 0 && height > 0) {
                    return Size(width, height)
                }
                //其次使用ratio
                return resolveCanvasSize(draft!!, canvasConfig.ratio)
            }
        }
    }

    fun resolveCanvasSize(draft: Draft, ratio: LVVECanvasRatio): Size {
        if (ratio != LVVECanvasRatio.CanvasRatioOriginal) {
            return getCanvasSizeByRatio(ratio)
        }
        //首个视频片段的原始宽高
        draft.tracks.let {
            //没有轨道 ，兜底 9:16
            if (it.isEmpty()) {
                return Size(1080, 1920)
            }
            // Only track 0 is searched, and the first SegmentVideo on it wins. Its material width
            // and height are returned as stored.
            val videoTrack = it.getTrack(0)
            videoTrack.segments.forEach { segment ->
                if (segment is SegmentVideo) {
                    val material = segment.material
                    return Size(
                        material.width,
                        material.height
                    )
                }
            }
        }
        return Size(1080, 1920)
    }

    fun tryResizeCanvasSize(oriW: Int, oriH: Int, maxW: Int, maxH: Int): Size {

        // The smaller ratio decides the scale, so the result fits inside maxW by maxH and keeps
        // the aspect. For example, 1000x500 into 1920x1080 gives a width ratio of 1.92 and a
        // height ratio of 2.16, so the else branch returns 1920x960.
        val widthRatio = maxW / oriW.toFloat()
        val heightRatio = maxH / oriH.toFloat()

        val size = if (widthRatio > heightRatio) {
            Size(Math.round(oriW * heightRatio), maxH)
        } else {
            Size(maxW, Math.round(oriH * widthRatio))
        }

        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.i(
                "CanvasSizeUtils",
                "tryResizeCanvasSize input: " + oriW + "  " + oriH + " " + maxW + " " + maxH + ", output: " + size
            )
        }

        return size
    }

    /**
     * 短边不大于 maxW、maxH 中较小值时，按比例将短边缩放到该值
     */
    fun limitShortSide(oriW: Int, oriH: Int, maxW: Int, maxH: Int): Pair<Int, Int> {

        // When maxW is below 1080, no change is made and the input comes back as is.
        if (maxW < 1080) {
            return Pair(oriW, oriH)
        }
        val maxL = Math.min(maxW, maxH)

        val videoS = Math.min(oriW, oriH)

        // This only enlarges: a short side already above maxL is kept.
        if (videoS > maxL) {
            return Pair(oriW, oriH)
        }

        // For example, 720x1280 with a 1080x1920 bound gives maxL 1080 and a ratio of 1.5, so the
        // result is 1080x1920. The scaled long side is truncated by toInt.
        if (oriW < oriH) {
            val ratio = maxL / oriW.toDouble()
            return Pair(maxL, (oriH * ratio).toInt())
        } else {
            val ratio = maxL / oriH.toDouble()
            return Pair((oriW * ratio).toInt(), maxL)
        }
    }
}
