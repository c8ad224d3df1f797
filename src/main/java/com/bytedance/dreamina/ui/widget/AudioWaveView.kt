/*
 * Draws an audio waveform as a row of rounded vertical bars and recolors the part left of a
 * playback position. setWaveData and setProgress only store values and invalidate. onDraw works
 * out how many bars fit the width and resamples the wave data to that count via samplePoints. It
 * then draws each in-bounds bar in the wave color, collects those bars into a clip path, and fills
 * the progress region through that clip in the progress color.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.max
import kotlin.math.roundToInt

class AudioWaveView : View {
    private var waveData: FloatArray? = null
    private var progress = 0f
    private val paint = Paint()
    private val clipPath = Path()
    private val barRect = RectF()

    //音量条的宽度
    private var barWidth = DisplayUtils.dpToPxRounded(3)

    //音量条间距
    private var barSpacing = DisplayUtils.dpToPxRounded(3)

    //音量条圆角
    private var barRadius = DisplayUtils.dpToPxFloatValue(8)

    //音量条颜色
    private var waveColor = resources.getColor(R.color.icon_color_1_dark1)

    //音量条进度颜色
    private var progressColor = resources.getColor(R.color.icon_color_6_dark1)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.AudioWaveView
            ).apply {
                barSpacing = getDimensionPixelOffset(3, barSpacing)
                barWidth = getDimensionPixelOffset(4, barWidth)
                barRadius = getDimension(2, barRadius)
                waveColor = getColor(0, waveColor)
                progressColor = getColor(1, progressColor)
                recycle()
            }
        }
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    fun setWaveData(data: FloatArray) {
        BLog.debug(TAG, "[setWaveData] ${data.joinToString()}")
        waveData = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        clipPath.reset()
        // The bar count comes from the pixel width: a 300 px view with 9 px bars and 9 px gaps
        // fits 16 bars.
        val sampleSize = width / (barWidth + barSpacing)
        // With no data maxValue is 0, so every bar is drawn at the minimum 20% height.
        val (bars, maxValue) = samplePoints(waveData, sampleSize)
        paint.color = waveColor
        // Heights are scaled against the loudest sampled value into 20% to 100% of the view
        // height, centred vertically. With a height of 100 px, a value at half the maximum gives
        // (0.2 + 0.4) × 100 = 60 px.
        bars.forEachIndexed { index, value ->
            val left = index * (barWidth + barSpacing).toFloat()
            // 添加最小高度
            val barHeight = (0.2f + 0.8f * (if (maxValue == 0f) 0f else value / maxValue)) * height
            // 只考虑音量条从左往右超出边界情况
            if (left in 0f..width.toFloat()) {
                barRect.set(
                    left,
                    (this.height / 2).toFloat() - barHeight / 2,
                    left + barWidth,
                    (this.height / 2).toFloat() + barHeight / 2
                )
                canvas.drawRoundRect(barRect, barRadius, barRadius, paint)
                // Only bars that were actually drawn join the clip path, so the progress fill
                // cannot appear outside them.
                clipPath.addRoundRect(barRect, barRadius, barRadius, Path.Direction.CW)
            }
        }
        // Progress is treated as a fraction of the width. A value of 0.5 on a 300 px view recolors
        // bars up to x = 150, including the part of a bar the split falls in.
        val splitPoint = progress * width
        canvas.clipPath(clipPath)
        paint.color = progressColor
        canvas.drawRect(0f, 0f, splitPoint, height.toFloat(), paint)
    }

    /**
     * Empty or missing data yields sampleSize zeros. Otherwise, a sampleSize of 0 or less returns
     * the input unchanged with a maximum of 0. In every other case the result has exactly
     * sampleSize values plus their maximum.
     */
    private fun samplePoints(
        wavePoint: FloatArray?,
        sampleSize: Int
    ): Pair<FloatArray, Float> {
        if (wavePoint == null || wavePoint.isEmpty()) {
            return FloatArray(sampleSize) to 0f
        }
        if (sampleSize <= 0) {
            return wavePoint to 0f
        }
        val points = mutableListOf<Float>()
        var maxValue = 0f
        if (wavePoint.size >= sampleSize) { // 原采样点较多，下采样
            BLog.debug(TAG, "[samplePoints] wavePoint.size is more than sampleSize")
            // Downsampling picks the nearest source index at a fractional stride. For 10 points
            // into 4 bars the stride is 2.5, giving indices 0, 3, 5 and 8, since roundToInt rounds
            // halves up.
            val interval = wavePoint.size.toFloat() / sampleSize
            for (i in 0 until sampleSize) {
                val sampleIndex = (i * interval).roundToInt()
                val value = when (sampleIndex) {
                    in wavePoint.indices -> wavePoint[sampleIndex]
                    else -> wavePoint.last()
                }
                maxValue = max(maxValue, value)
                points.add(value)
            }
        } else { // 原采样点较少，上采样
            BLog.debug(TAG, "[samplePoints] wavePoint.size is less than sampleSize")
            // Upsampling repeats source points. For 3 points into 7 bars the indices are 0, 0, 1,
            // 1, 2, 2, 3, and the out-of-range 3 falls back to the last point.
            val interval = sampleSize.toFloat() / wavePoint.size
            for (i in 0 until sampleSize) {
                val sampleIndex = (i / interval).roundToInt()
                val value = when (sampleIndex) {
                    in wavePoint.indices -> wavePoint[sampleIndex]
                    else -> wavePoint.last()
                }
                maxValue = max(maxValue, value)
                points.add(value)
            }
        }
        return points.toFloatArray() to maxValue
    }

    companion object {
        private const val TAG = "AudioWaveView"
    }
}
