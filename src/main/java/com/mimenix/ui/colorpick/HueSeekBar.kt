/*
 * A horizontal hue picker that draws a rainbow gradient track with a circular thumb filled with
 * the chosen hue at full saturation and value. Track and thumb geometry is computed lazily in
 * onDraw after a size change or setHueValue clears the layout flag. Touch drags move the thumb,
 * recompute the hue as a 0..1 fraction and update currentColor. During a drag the listener gets
 * false, and lifting or cancelling the touch sends a final call with true.
 */
package com.mimenix.ui.colorpick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ui.util.observeSizeChange
import kotlin.math.roundToInt

class HueSeekBar : View {

    /**
     * False means onDraw must run layoutTrack before drawing; onDraw sets it to true afterwards.
     */
    private var needsLayout = false
    private var trackStart = 0f
    private var trackEnd = 0f
    private var thumbX = 0f
    private var thumbY = 0f
    private val thumbStrokePaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = Companion.strokeWidth
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val thumbPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private val trackPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        strokeCap = Paint.Cap.ROUND
    }
    private val trackRect = RectF()

    /**
     * Saturation and value stay at 1; only the hue slot is rewritten.
     */
    private val hsvArray = floatArrayOf(0f, 1f, 1f)

    var currentColor = 0
    /**
     * Fraction of the thumb's travel, scaled by 360 to get the HSV hue in degrees.
     */
    private var hueValue = 0f

    /**
     * Receives the hue fraction and a flag that is false for drag updates and true when the touch
     * ends.
     */
    var hueColorChangeListener: ((Float, Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        observeSizeChange {
            needsLayout = false
            invalidate()
        }
    }

    /**
     * Does not notify the listener; the thumb position and color are recomputed on the next draw.
     */
    fun setHueValue(hueValue: Float) {
        this.hueValue = hueValue
        needsLayout = false
        invalidate()
    }

    private fun updateCurrentColor() {
        hsvArray[0] = hueValue * 360f
        val color = Color.HSVToColor(hsvArray)
        currentColor = (color and 0xFFFFFF) or (color and 0xFFFFFF.inv())
        thumbPaint.color = currentColor
    }

    private fun layoutTrack() {
        val middle = measuredHeight / 2f
        // The track spans the full width and is 2*(thumbRadius - strokeWidth) tall, centred
        // vertically, so 13dp and 2dp give a 22dp track.
        trackRect.set(0f, middle - thumbRadius + strokeWidth, measuredWidth.toFloat(), middle + thumbRadius - strokeWidth)
        trackPaint.shader = LinearGradient(
            0f,
            0f,
            trackRect.width(),
            0f,
            hueColors,
            null,
            Shader.TileMode.CLAMP
        )
        // Insetting the travel by thumbRadius + strokeWidth keeps the stroked thumb inside the
        // view at both ends.
        trackStart = trackInset
        trackEnd = measuredWidth.toFloat() - trackInset
        // Example: width 300 and inset 45 give a travel of 45..255, so hue 0.5 places the thumb at
        // 45 + 105 = 150; a hue of zero or less sits at trackStart.
        thumbX = if (hueValue > 0) {
            trackStart + (hueValue * (trackEnd - trackStart)).roundToInt()
        } else {
            trackStart
        }
        thumbY = middle
        updateCurrentColor()
    }

    override fun onDraw(canvas: Canvas) {
        // Layout waits for the draw pass so measuredWidth and measuredHeight are known.
        if (!needsLayout) {
            layoutTrack()
            needsLayout = true
        }
        canvas.drawRoundRect(trackRect, cornerRadius, cornerRadius, trackPaint)
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint)
        canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbStrokePaint)
    }

    /**
     * Clamps x to the travel range, then inverts the layout mapping: hue = (x - trackStart) /
     * (trackEnd - trackStart).
     */
    private fun seekToX(x: Float) {
        val newX = when {
            x < trackStart -> trackStart
            x > trackEnd -> trackEnd
            else -> x
        }
        // A move to the same clamped position does nothing, so repeated events at an end do not
        // notify.
        if (newX != thumbX) {
            thumbX = newX
            hueValue = (newX - trackStart) / (trackEnd - trackStart)
            updateCurrentColor()
            this.hueColorChangeListener?.invoke(hueValue, false)
            invalidate()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }
        val x = event.x
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps a scrolling parent from intercepting the drag.
                parent.requestDisallowInterceptTouchEvent(true)
                seekToX(x)
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Fires even if the thumb never moved during this touch.
                this.hueColorChangeListener?.invoke(hueValue, true)
            }
            MotionEvent.ACTION_MOVE -> {
                seekToX(x)
            }
            else -> {
            }
        }
        // Consuming each non-null event keeps MOVE and UP events coming to this view.
        return true
    }

    // SeekBar fixed properties
    companion object {
        private val thumbMargin: Int
        private val thumbRadius: Float
        private val strokeWidth: Float
        private val trackInset: Float
        private val cornerRadius: Float
        private var hueColors: IntArray

        init {
            thumbMargin = 8
            // Converted once when the class loads and shared by every instance.
            thumbRadius = SizeUtil.dp2px(13f)
            strokeWidth = SizeUtil.dp2px(2f)
            trackInset = strokeWidth + thumbRadius
            cornerRadius = SizeUtil.dp2px(22f)
            // Red at both ends makes hue 0 and hue 1 look the same, matching the HSV wrap at 360
            // degrees.
            hueColors = intArrayOf(
                Color.RED,
                Color.YELLOW,
                Color.GREEN,
                Color.CYAN,
                Color.BLUE,
                Color.MAGENTA,
                Color.RED
            )
        }
    }
}
