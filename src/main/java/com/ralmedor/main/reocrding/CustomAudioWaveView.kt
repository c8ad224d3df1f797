/*
 * Draws one vertical rounded bar per sample in a float array, centred vertically, with each bar's
 * height scaled between a minimum and a maximum by its sample value. It then paints a progress
 * fill that is clipped to the outline of those bars, so the bars left of the progress point take
 * the progress color. Changing the number of samples triggers a new layout, because onMeasure sets
 * the desired width from the sample count times the bar pitch. Defaults are set in dp and can be
 * overridden by AudioWaveView styled attributes.
 */
package com.ralmedor.main.reocrding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils

class CustomAudioWaveView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var barGap = 0
    private var barWidth = 0
    private var cornerRadius = 0f
    private var minBarHeight = 0
    private var maxBarHeight = 0

    @ColorInt
    private var activeColor = context.resources.getColor(R.color.acd)

    @ColorInt
    private var progressColor = context.resources.getColor(R.color.ad5)
    private var progress = 0f
    private var waveData: FloatArray? = null
    private var paint = Paint()
    private var path = Path()
    private var rect = RectF()

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    /**
     * A different sample count changes the width that onMeasure wants, so a layout pass is
     * requested; an array of the same size only causes a redraw.
     */
    fun setWaveData(data: FloatArray) {
        BLog.debug("AudioWaveView", "[setWaveData] ${data.joinToString()}")
        if (this.waveData?.size != data.size) {
            requestLayout()
        }
        invalidate()
        this.waveData = data
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The path is cleared on every frame so it holds only the bars drawn in this pass; with no
        // data nothing is drawn.
        val wave = waveData ?: return

        paint.color = activeColor

        wave.forEachIndexed { index, value ->
            val barHeight = minBarHeight + (maxBarHeight - minBarHeight) * value
            // Bars are spaced by barWidth + barGap; with 2px bars and 3px gaps, index 3 starts at
            // paddingStart + 15.
            val left = paddingStart + index * (barWidth + barGap).toFloat()
            // A bar whose left edge falls outside the view's width is neither drawn nor added to
            // the clip path.
            if (left !in 0f..width.toFloat()) {
                return@forEachIndexed
            }
            rect.set(
                left,
                height / 2 - barHeight / 2,
                left + barWidth,
                height / 2 + barHeight / 2
            )
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            // Each drawn bar's outline is collected so the progress fill below covers only bar
            // areas.
            path.addRoundRect(
                rect,
                cornerRadius,
                cornerRadius,
                Path.Direction.CW
            )
        }

        // Progress is a fraction of the content width; 0.5 in a 200px view with 10px padding on
        // each side gives 10 + 0.5 × 180 = 100.
        val progressX = paddingStart + progress * (width - paddingStart - paddingEnd)
        canvas.clipPath(path)
        paint.color = progressColor
        // Because of the clip, this rectangle repaints only the parts of bars left of progressX,
        // covering their active color.
        canvas.drawRect(0f, 0f, progressX, height.toFloat(), paint)
    }

    // Resolves the desired size against the given measure spec
    private fun measureSize(desiredSize: Int, measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)
        // AT_MOST caps the desired size, EXACTLY imposes the spec size, and any other mode keeps
        // the desired size.
        return when (mode) {
            MeasureSpec.AT_MOST -> minOf(desiredSize, size)
            MeasureSpec.EXACTLY -> size
            else -> desiredSize
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no data, the desired width is only the horizontal padding.
        val waveSize = waveData?.size ?: 0
        // The desired height depends on the suggested minimum height and the padding, not on
        // maxBarHeight.
        setMeasuredDimension(
            measureSize(
                waveSize * (barWidth + barGap) + paddingLeft + paddingRight,
                widthMeasureSpec
            ),
            measureSize(
                suggestedMinimumHeight + paddingTop + paddingBottom,
                heightMeasureSpec
            )
        )
    }

    companion object {
        const val DEFAULT_SAMPLE_COUNT = 8
    }

    /**
     * There are no attributes for minBarHeight or maxBarHeight, so those two always keep their dp
     * defaults.
     */
    init {
        barGap = DisplayUtils.dpToPx(2.5f)
        barWidth = DisplayUtils.dpToPxRounded(2)
        cornerRadius = DisplayUtils.dpToPxFloatValue(1).toFloat()
        minBarHeight = DisplayUtils.dpToPxRounded(8)
        maxBarHeight = DisplayUtils.dpToPxRounded(40)

        attrs?.let {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.AudioWaveView,
            )

            barGap = a.getDimensionPixelOffset(
                R.styleable.AudioWaveView_bar_gap,
                barGap
            )
            barWidth = a.getDimensionPixelOffset(
                R.styleable.AudioWaveView_bar_width,
                barWidth
            )
            cornerRadius = a.getDimension(
                R.styleable.AudioWaveView_corner_radius,
                cornerRadius
            )
            activeColor = a.getColor(
                R.styleable.AudioWaveView_active_color,
                activeColor
            )
            progressColor = a.getColor(
                R.styleable.AudioWaveView_progress_color,
                progressColor
            )
            // The typed array is recycled after every value has been read from it.
            a.recycle()
        }
    }
}
