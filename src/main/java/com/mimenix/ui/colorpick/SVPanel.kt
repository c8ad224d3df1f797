/*
 * A rectangular saturation/value picker view. It paints a panel that multiplies a horizontal
 * white-to-hue gradient by a vertical white-to-black gradient, then draws a thumb filled with the
 * picked color. Dragging moves the thumb, clamped to the view: x sets saturation and y sets value
 * (inverted), and each change recomputes currentColor and calls the listener. setHsv sets the hue
 * and can also set saturation and value. On a size change the cached shaders are dropped, unless
 * disableRefresh currently holds true.
 */
package com.mimenix.ui.colorpick

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LiveData
import com.mimenix.core.utils.SizeUtil
import com.mimenix.ui.util.observeSizeChange

class SVPanel(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    companion object {
        @JvmField
        val STROKE_WIDTH = SizeUtil.dpToPx(3f)
        @JvmField
        val THUMB_RADIUS = SizeUtil.dpToPx(13f)
        @JvmField
        val CORNER_RADIUS = SizeUtil.dpToPx(4f)
        const val CIRCLE_PADDING = 8
    }

    /**
     * Called with the new color on every setHsv call and on every drag step that moves the thumb.
     */
    var colorChangeListener: ((color: Int) -> Unit)? = null
    private var dirty = false
    var disableRefresh: LiveData<Boolean>? = null

    private val panelPaint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private val thumbStrokePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = STROKE_WIDTH
        color = Color.WHITE
        style = Paint.Style.STROKE
    }
    private val thumbFillPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val bounds = RectF()
    private var thumbX = 0f
    private var thumbY = 0f
    private var left = 0f
    private var right = 0f
    private var top = 0f
    private var bottom = 0f

    private var lastHue: Float = 0f
    private var hue: Float = 0f
    var currentColor: Int = 0
    private var valueShader: Shader? = null
    private var composeShader: ComposeShader? = null
    private val hsv = floatArrayOf(0f, 1f, 1f)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        observeSizeChange {
            // A null LiveData or a null value does not block the refresh.
            if (disableRefresh?.value == true) return@observeSizeChange
            dirty = false
            // The gradients are fixed to the bounds they were built with, so both are cleared to
            // make getShader rebuild them at the new size.
            valueShader = null
            composeShader = null
            setHsv(hue)
            invalidate()
        }
    }

    /**
     * h is a 0..1 fraction scaled to degrees, e.g. 0.5 becomes 180. A null s or v keeps the
     * previous component.
     */
    fun setHsv(h: Float, s: Float? = null, v: Float? = null) {
        hue = h
        hsv[0] = h * 360f
        s?.let { hsv[1] = it }
        v?.let { hsv[2] = it }
        if (s != null || v != null) {
            dirty = false
        }
        notifyColorChanged()
    }

    private fun updateBounds() {
        val w = width.toFloat()
        val h = height.toFloat()

        bounds.set(0f, 0f, w, h)
        left = 0f
        top = 0f
        right = w
        bottom = h
        // Saturation runs from 0 at the left to 1 at the right, and value from 1 at the top to 0
        // at the bottom. For example, a height of 200 with v = 0.25 gives thumbY = 150.
        thumbX = left + (right - left) * hsv[1]
        thumbY = top + (bottom - top) * (1 - hsv[2])
    }

    private fun notifyColorChanged() {
        currentColor = hsvToColor(hsv)
        colorChangeListener?.invoke(currentColor)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        updateBounds()

        //draw color panel
        thumbFillPaint.color = currentColor
        // getShader reads bounds, so updateBounds must run before it.
        panelPaint.shader = getShader()
        canvas.drawRoundRect(bounds, CORNER_RADIUS, CORNER_RADIUS, panelPaint)

        //draw thumb
        val thumbX = thumbX
        val thumbY = thumbY
        // The thumb is hidden when its position falls outside the panel, e.g. if a saturation
        // above 1 was passed in.
        if (thumbX < left || thumbX > right || thumbY < top || thumbY > bottom) return

        canvas.drawCircle(thumbX, thumbY, THUMB_RADIUS, thumbFillPaint)
        canvas.drawCircle(thumbX, thumbY, THUMB_RADIUS, thumbStrokePaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return false
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops the parent from intercepting the drag until the gesture ends with up or
                // cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                moveThumb(x, y)
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_MOVE -> {
                moveThumb(x, y)
            }
            else -> {
            }
        }
        // Consumes every event, so move and up events keep arriving after down.
        return true
    }

    /**
     * Clamps the touch to the panel and then maps it back to saturation and value. For example,
     * width 300 and x = 75 give s = 0.25, and a y below the bottom clamps to v = 0.
     */
    private fun moveThumb(x: Float, y: Float) {
        var newX = x
        var newY = y
        if (newX < left) {
            newX = left
        } else if (newX > right) {
            newX = right
        }
        if (newY < top) {
            newY = top
        } else if (newY > bottom) {
            newY = bottom
        }

        var needNotifyColorChange = false
        // Only an axis that actually moved updates its component, and repeated touches at the same
        // clamped point do not notify.
        if (newX != thumbX) {
            thumbX = newX
            hsv[1] = (newX - left) / (right - left)
            needNotifyColorChange = true
        }

        if (newY != thumbY) {
            thumbY = newY
            hsv[2] = 1 - ((newY - top) / (bottom - top))
            needNotifyColorChange = true
        }

        if (needNotifyColorChange) {
            notifyColorChanged()
        }
    }



    private fun getShader(): Shader? {
        // Rebuilds when the hue differs from the cached one, or after the cache was cleared.
        if (lastHue != hsv[0] || composeShader == null) {
            lastHue = hsv[0]
            val panelColor = hsvToColor(floatArrayOf(lastHue, 1f, 1f))
            val hShader = LinearGradient(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.top,
                Color.WHITE,
                panelColor,
                Shader.TileMode.CLAMP
            )

            // The vertical gradient depends only on bounds, so it is kept across hue changes.
            if (valueShader == null) {
                valueShader = LinearGradient(
                    bounds.left,
                    bounds.top,
                    bounds.left,
                    bounds.bottom,
                    Color.WHITE,
                    Color.BLACK,
                    Shader.TileMode.CLAMP
                )
            }
            if (valueShader != null) {
                // MULTIPLY takes the product of the two gradients: the top row shows the
                // white-to-hue gradient unchanged, and the bottom row is black.
                composeShader = ComposeShader(valueShader!!, hShader, PorterDuff.Mode.MULTIPLY)
            }
        }
        return composeShader
    }

    private fun hsvToColor(hsv: FloatArray): Int {
        val color = Color.HSVToColor(hsv)
        // keeps the RGB part and the alpha part of the converted color
        return (color and 0xffffff) or (0xffffff.inv() and color)
    }
}
