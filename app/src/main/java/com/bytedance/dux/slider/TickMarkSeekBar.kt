package com.bytedance.dux.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.bytedance.dux.tools.dpToPx

/**
 * A seek bar that marks its default progress with a tick on the track (the base of SeekBarCompat).
 */
open class TickMarkSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    private var defaultProgress = -1
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF8A8B91.toInt() }

    /**
     * -1 means no default progress, and no tick is drawn.
     */
    open fun getDefaultProgress(): Int = defaultProgress

    open fun setDefaultProgress(defaultProgress: Int) {
        this.defaultProgress = defaultProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (defaultProgress < 0 || max <= 0) return
        val trackWidth = width - paddingLeft - paddingRight
        val x = paddingLeft + trackWidth * defaultProgress.coerceIn(0, max) / max.toFloat()
        canvas.drawCircle(x, height / 2f, 2.dpToPx().toFloat(), tickPaint)
    }
}
