/*
 * Draws a badge whose shape follows the text length: an empty string gives a filled dot of
 * dotSize, one character gives a circle sized to the text height, and longer text gives a pill
 * with round ends. Callers set the text and styling, then call updateSize so the intrinsic size
 * matches before drawing. One Paint, Path, RectF and Matrix are reused by every draw method, so
 * each method sets the style and color it needs. When outerRingWidth is positive, a white ring is
 * stroked around the shape.
 */
package com.mimenix.ui.reddot.numberreddot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.mimenix.theme.text.VegaTypefaceManager
import com.mimenix.theme.text.VegaTypefaceType
import com.mimenix.ui.util.DisplayUtils

/**
 * 如果 text 为空字符串，表示展示红点
 *
 * 如果 text 长度为1，表示展示单字
 *
 * 如果 text 长度大于1，表示展示Pill
 *
 * @property context
 * @property textColor 文案颜色
 * @property backgroundColor 背景颜色
 * @property dotSize 红点类型时，红点直径
 * @property textSize 默认大小是 10dp
 * @property outerRingWidth 红点的外圈粗细
 */
class BadgeDrawable(
    private var context: Context,
    private var textColor: Int,
    private var backgroundColor: Int,
    private var dotSize: Int,
    private var textSize: Float = DisplayUtils.dpToPxFloatValue(10),
    private var outerRingWidth: Float = 0f
) : Drawable() {

    /**
     * These stay at zero until updateSize runs, and setText does not refresh them.
     */
    private var intrinsicHeight: Int = 0
    private var intrinsicWidth: Int = 0
    /**
     * Shifts the canvas for the whole draw; the shift is undone afterwards.
     */
    private var translateX = 0f
    private var translateY = 0f
    /**
     * Set once in initPaint, so changing textSize later has no effect. It is the single-character
     * circle's diameter and the pill's height.
     */
    private var textHeight = 0f
    private var text = ""
    private var paint = Paint()
    private var path = Path()
    /**
     * Scratch rectangle that holds the arc rectangles and then the text path's bounds.
     */
    private var bounds = RectF()
    private var matrix = Matrix()
    /**
     * Applied through an offscreen layer in draw, not through the paint's alpha.
     */
    private var badgeAlpha = 255

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return intrinsicWidth
    }

    override fun getMinimumHeight(): Int {
        return intrinsicHeight
    }

    override fun getMinimumWidth(): Int {
        return intrinsicWidth
    }

    override fun getAlpha(): Int {
        return badgeAlpha
    }

    override fun getColorFilter(): ColorFilter? {
        return paint.colorFilter
    }

    /**
     * For a pill, e.g. intrinsicWidth 40, textHeight 16 and ring 2, this gives (40+16+2)/2 = 29;
     * dots and single characters return intrinsicWidth unchanged.
     */
    fun getDrawWidth(): Int {
        return if (text.length > 1) ((intrinsicWidth + textHeight + outerRingWidth) / 2).toInt() else intrinsicWidth
    }

    init {
        paint.isAntiAlias = true
        initPaint()
    }

    private fun initPaint() {
        paint.textSize = textSize
        paint.typeface = VegaTypefaceManager.getTypeface(VegaTypefaceType.TEXT_BOLD)
        // Ascent is negative, so descent minus ascent is the glyph line height; 3dp is added as
        // padding.
        textHeight =
            (paint.fontMetrics.descent - paint.fontMetrics.ascent + DisplayUtils.dpToPxFloatValue(3))
    }

    /**
     * Mirrors the three-way switch in draw, so it must follow setText. For example, with
     * textHeight 20.7, one character gives 21x21, and a pill whose text measures 30 gives 21 tall
     * by ceil(30 + 10.35) = 41 wide.
     */
    fun updateSize() {
        when (text.length) {
            1 -> {
                // 单字，直接放中间
                intrinsicHeight = kotlin.math.ceil(textHeight).toInt()
                intrinsicWidth = kotlin.math.ceil(textHeight).toInt()
            }
            0 -> {
                // 红点
                intrinsicHeight = dotSize
                intrinsicWidth = dotSize
            }
            else -> {
                // 胶囊
                intrinsicHeight = kotlin.math.ceil(textHeight).toInt()
                // Pads the text by a quarter of textHeight on each side; drawPill uses the same
                // width without rounding up.
                intrinsicWidth = kotlin.math.ceil(paint.measureText(text) + textHeight * 0.5).toInt()
            }
        }
    }

    fun setOuterRingWidth(outerRingWidth: Float) {
        this.outerRingWidth = outerRingWidth
    }

    fun setTranslateX(translateX: Float) {
        this.translateX = translateX
    }

    fun setTranslateY(translateY: Float) {
        this.translateY = translateY
    }

    fun setBackgroundColor(backgroundColor: Int) {
        this.backgroundColor = backgroundColor
    }

    fun setText(text: String) {
        this.text = text
    }

    override fun setAlpha(alpha: Int) {
        badgeAlpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun draw(canvas: Canvas) {
        // Allocates a layer only when translucent. The value -1 marks that no layer was saved, so
        // restoreToCount is skipped.
        val saveCount = if (badgeAlpha < 255) canvas.saveLayerAlpha(null, badgeAlpha) else -1
        canvas.translate(translateX, translateY)
        when (text.length) {
            1 -> {
                // 单字，直接画在中间
                drawSingleChar(canvas)
            }
            0 -> {
                // 红点
                drawDot(canvas)
            }
            else -> {
                // 胶囊
                drawPill(canvas)
            }
        }

        // Reverses the earlier translate so the caller's canvas matrix is unchanged when no layer
        // was saved.
        canvas.translate(-translateX, -translateY)
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * The ring's stroke is centered at radius - ring/2, so its outer edge lands on the dotSize
     * boundary. For example, dotSize 24 with ring 2 strokes radius 11, covering 10..12, and fills
     * radius 10.
     */
    private fun drawDot(canvas: Canvas) {
        val radius = dotSize / 2f
        val dotRadius = radius - outerRingWidth
        if (outerRingWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerRingWidth
            paint.color = Color.WHITE
            canvas.drawCircle(radius, radius, radius - outerRingWidth / 2, paint)

            paint.style = Paint.Style.FILL
            paint.color = backgroundColor
            canvas.drawCircle(radius, radius, dotRadius, paint)
        } else {
            paint.color = backgroundColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(radius, radius, radius, paint)
        }
    }

    /**
     * The ring lies outside the circle at radius + ring/2, so it extends past the intrinsic bounds
     * by the ring width. The glyph becomes a path so its exact ink bounds can be centered.
     */
    private fun drawSingleChar(canvas: Canvas) {
        val radius = textHeight / 2f
        if (outerRingWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerRingWidth
            paint.color = Color.WHITE
            canvas.drawCircle(radius, radius, radius + outerRingWidth / 2, paint)
        }

        paint.color = backgroundColor
        paint.style = Paint.Style.FILL
        canvas.drawCircle(radius, radius, radius, paint)

        paint.color = textColor
        paint.getTextPath(text, 0, text.length, 0f, 0f, path)
        path.computeBounds(bounds, true)

        // With textHeight 21, glyph height 11 and bounds.top -11, this gives 5; the shift 5 -
        // (-11) = 16 moves the glyph's top edge to y = 5.
        var translateY: Float = (textHeight - bounds.height()) / 2
        var translateX: Float = (textHeight - bounds.width()) / 2
        // Scales the left margin of "1" by 0.9, nudging it slightly left.
        if (text == "1") {
            translateX *= 0.9f
        }

        matrix.reset()

        matrix.setTranslate(translateX - bounds.left, translateY - bounds.top)
        path.transform(matrix)
        paint.color = textColor
        canvas.drawPath(path, paint)
    }

    /**
     * Builds the pill from a left half-disc, a middle rectangle and a right half-disc. Any ring is
     * stroked first, and the fill painted afterwards covers the ring's inner edges.
     */
    private fun drawPill(canvas: Canvas) {
        val width = (paint.measureText(text) + textHeight * 0.5).toFloat()
        val radius = textHeight / 2f
        if (outerRingWidth > 0) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outerRingWidth
            paint.color = Color.WHITE

            bounds.left = -outerRingWidth / 2
            bounds.top = -outerRingWidth / 2
            bounds.right = radius * 2 + (outerRingWidth / 2)
            bounds.bottom = radius * 2 + (outerRingWidth / 2)
            canvas
                    .drawArc(bounds, 90f, 180f, false, paint)
            canvas.drawRect(radius - (outerRingWidth / 2), -(outerRingWidth / 2), width - radius + outerRingWidth / 2, textHeight + (outerRingWidth / 2), paint)

            bounds.left = width - radius * 2 - (outerRingWidth / 2)
            bounds.top = -(outerRingWidth / 2)
            bounds.right = width + (outerRingWidth / 2)
            bounds.bottom = radius * 2 + (outerRingWidth / 2)
            canvas
                    .drawArc(bounds, -90f, 180f, false, paint)
        }
        paint.style = Paint.Style.FILL
        paint.color = backgroundColor
        bounds.left = 0f
        bounds.top = 0f
        bounds.right = radius * 2
        bounds.bottom = radius * 2
        // Sweeping 180° from 90° with the center included fills the left half-disc.
        canvas
                .drawArc(bounds, 90f, 180f, true, paint)
        canvas
                .drawRect(radius, 0f, width - radius, textHeight, paint)
        bounds.left = width - (radius * 2)
        bounds.top = 0f
        bounds.right = width
        bounds.bottom = radius * 2
        // Sweeping 180° from -90° fills the right half-disc.
        canvas
                .drawArc(bounds, -90f, 180f, true, paint)
        paint.color = textColor
        paint.getTextPath(text, 0, text.length, 0f, 0f, path)
        // Overwrites bounds, which held the arc rectangle, with the text's ink bounds.
        path.computeBounds(bounds, true)

        val translateY: Float = (textHeight - bounds.height()) / 2
        // Centers within the unrounded pill width, not within intrinsicWidth.
        val translateX: Float = (width - bounds.width()) / 2
        matrix.reset()
        matrix.setTranslate(translateX - bounds.left, translateY - bounds.top)
        path.transform(matrix)
        canvas.drawPath(path, paint)
    }

    /**
     * The rounded shapes leave transparent corners, so the drawable reports itself as translucent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    companion object
}
