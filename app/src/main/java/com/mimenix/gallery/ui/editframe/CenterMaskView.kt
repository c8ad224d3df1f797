/*
 * Dims everything outside a centered rectangle the size of the content and strokes a border just
 * inside that rectangle. Callers give a size through setContentSize or fitContent, which store it,
 * mark the paths stale and request a redraw. onDraw then rebuilds both paths from the current
 * canvas size before drawing them. Styled attributes are read in the constructor before the paints
 * are configured, because initPaints copies the alpha, color and width values those attributes
 * set.
 */
package com.mimenix.gallery.ui.editframe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.mimenix.infrastructure.util.SizeUtil
import kotlin.math.max
import kotlin.math.min

class CenterMaskView : View {
    @JvmField
    var views: MutableMap<Int, View> = LinkedHashMap()
    private var canvasWidth = 0
    private var canvasHeight = 0


    private var maskPath= Path()
    private var borderPath= Path()
    private var maskPaint= Paint(Paint.ANTI_ALIAS_FLAG)
    private var borderPaint= Paint(Paint.ANTI_ALIAS_FLAG)

    private var borderColor = Color.CYAN
    private var maskAlpha = 45

    private var borderWidth = 1f

    private var contentWidth = 0
    private var contentHeight = 0

    /**
     * Starts true with empty paths, so nothing is drawn until a content size is given; false means
     * the paths must be rebuilt on the next draw.
     */
    private var pathBuilt = true


    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        readAttributes(context!!, attrs!!)
        initPaints()
    }

    private fun readAttributes(context: Context, set: AttributeSet) {
        // Indices used below follow this array order: 0 is the border color, 1 the border width
        // and 2 the mask alpha.
        val array = context.obtainStyledAttributes(set, intArrayOf(2131100196, 2131100197, 2131100198))
        // Clamped to the 0..255 range that Paint alpha accepts; for example 300 becomes 255 and -5
        // becomes 0.
        maskAlpha = min(max(0, array.getInt(2, 45)), 255)
        borderColor = array.getColor(0, Color.CYAN)
        borderWidth = array.getDimension(1, SizeUtil.dpToPx(1f).toFloat()).toFloat()
        array.recycle()
    }


    private fun initPaints() {
        maskPaint.apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            alpha = maskAlpha
        }

        borderPaint.apply {
            color = borderColor
            strokeWidth = borderWidth
            style = Paint.Style.STROKE
        }
    }

    fun setContentSize(width: Int, height: Int) {
        pathBuilt = false
        contentWidth = width
        contentHeight = height
        invalidate()
    }

    /**
     * Scales the content uniformly so it fits the view minus the side and doubled bottom margins,
     * picking the tighter axis. For example, with maxWidth 1000, maxHeight 1600 and content
     * 500x1000, the scales are 2 and 1.6, so 1.6 is used, giving 800x1600. A zero width or height
     * divides by zero.
     */
    fun fitContent(width: Int, height: Int, maxMargin: Float = 12F,bottomMargin:Float = 56f): Triple<Float, Float, Float> {
        val maxWidth = this.width - SizeUtil.dpToPx(2 * maxMargin)
        val maxHeight = this.height - SizeUtil.dpToPx(bottomMargin*2F)
        val scaleWith = maxWidth / width.toFloat()
        val scaleHeight = maxHeight / height.toFloat()
        val scale = min(scaleWith, scaleHeight)
        val widthChange = scale * width
        val heightChange = scale * height
        setContentSize(widthChange.toInt(), heightChange.toInt())
        // The first element is heightChange divided by height, which equals the chosen scale.
        return Triple(heightChange / height.toFloat(), widthChange, heightChange)
    }

    override fun onDraw(canvas: Canvas) {
        buildPaths(canvas)
        if (pathBuilt) {
            canvas.drawPath(maskPath, maskPaint)
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    /**
     * Runs only when the paths are stale, and reads the canvas size at that moment, so it follows
     * later size changes.
     */
    private fun buildPaths(canvas: Canvas?) {
        if (!pathBuilt) {
            canvas?.also {
                canvasWidth = it.width
                canvasHeight = it.height
            }

            val adjustContentWidth = contentWidth + SizeUtil.dpToPx(borderWidth/2F)
            val adjustContentHeight = contentHeight + SizeUtil.dpToPx(borderWidth/2F)

            maskPath.apply {
                reset()
                // 背景区域
                moveTo(0F, 0F)
                lineTo(0F, canvasHeight.toFloat())
                lineTo(canvasWidth.toFloat(), canvasHeight.toFloat())
                lineTo(canvasWidth.toFloat(), 0F)

                // shr 1 halves the integer gap, which centers the rectangle; for example, a canvas
                // 1080 wide with content 800 gives left 140 and right 940.
                val left = ((canvasWidth - adjustContentWidth) shr 1).toFloat()
                val right = left + adjustContentWidth
                val top = ((canvasHeight - adjustContentHeight) shr 1).toFloat()
                val bottom = top + adjustContentHeight

                // 镂空区域
                fillType = Path.FillType.EVEN_ODD
                moveTo(left, top)
                lineTo(right, top)
                lineTo(right, bottom)
                lineTo(left, bottom)
                close()
            }

            borderPath.apply {
                reset()
                // Each edge is inset by 3 pixels, 6 in total per axis, which keeps the border
                // stroke inside the undimmed hole.
                val left = ((canvasWidth - adjustContentWidth) shr 1).toFloat() + 3F
                val right = left + adjustContentWidth - 6F
                val top = ((canvasHeight - adjustContentHeight) shr 1).toFloat() + 3F
                val bottom = top + adjustContentHeight - 6F

                fillType = Path.FillType.EVEN_ODD
                moveTo(left, top)
                lineTo(right, top)
                lineTo(right, bottom)
                lineTo(left, bottom)
                close()
            }

            pathBuilt = true
        }
    }

    companion object
}
