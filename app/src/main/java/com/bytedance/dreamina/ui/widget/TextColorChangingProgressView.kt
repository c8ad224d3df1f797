/*
 * Draws a rounded horizontal progress bar whose label changes colour where the fill passes under
 * it. onDraw paints the background, clips to the rounded shape, fills up to the progress width,
 * then draws the label twice: once in textColor across the whole bar and once in progressTextColor
 * clipped to the filled part. The colour properties keep their paints in sync through their
 * setters, and the constructor runs those setters with styled-attribute values.
 */
package com.bytedance.dreamina.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.bytedance.dreamina.ui.utils.DisplayUtils

class TextColorChangingProgressView : View {

    private companion object {}

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The initial value does not reach bgPaint; the constructor's assignment runs this setter and
     * syncs the paint.
     */
    var bgColor: Int = Color.argb(31, 255, 255, 255)
        set(value) {
            bgPaint.color = value
            field = value
            invalidate()
        }

    var progressColor: Int = Color.WHITE
        set(value) {
            field = value
            progressPaint.color = value
            invalidate()
        }

    /**
     * A percentage clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
     */
    var progress: Int = 100
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    var textColor: Int = Color.WHITE
        set(value) {
            field = value
            textPaint.color = value
            invalidate()
        }

    /**
     * No paint is updated here because onDraw sets textPaint's colour before each of its two text
     * draws.
     */
    var progressTextColor: Int = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    var displaysPercentageOnly = false
        set(value) {
            field = value
            invalidate()
        }

    private val bounds = RectF()
    private val clipPath = Path()
    private var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * A blank value falls back to the default prefix, so the label always has a prefix.
     */
    var textPrefix: String = "保存中"
        set(value) {
            field = value.ifBlank { null } ?: "保存中"
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val text = textPrefix
        // Pixel width of the filled part; for example progress 40 on a 200 px view gives 80 px.
        val progressTextW = progress / 100.0f * width

        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bgPaint)

        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)

        canvas.save()
        // Clipping to the rounded path gives the square fill rectangle the same rounded corners as
        // the background.
        canvas.clipPath(clipPath)

        bounds.set(0f, 0f, progressTextW, height.toFloat())
        canvas.drawRect(bounds, progressPaint)

        val progressText = if (displaysPercentageOnly) "$progress%" else "$text $progress%"

        val x = (width - textPaint.measureText(progressText)) / 2f
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline until the text is centred vertically.
        val y = (height.toFloat() / 2f)  - (textPaint.descent() + textPaint.ascent()) / 2f

        textPaint.color = textColor
        canvas.drawText(progressText, x, y, textPaint)

        canvas.save()
        // Redrawing the same text clipped to the filled width makes only the part over the fill
        // take progressTextColor.
        canvas.clipRect(0f, 0f, progressTextW, height.toFloat())
        textPaint.color = progressTextColor
        canvas.drawText(progressText, x, y, textPaint)
        canvas.restore()
        canvas.restore()
    }

    /**
     * Negative radii are raised to 0.
     */
    internal fun setCornerRadius(radiusPx: Float) {
        cornerRadius = radiusPx.coerceAtLeast(0f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val preferredWidth = suggestedMinimumWidth
        val preferredHeight = suggestedMinimumHeight

        val finalWidth = when (widthMode) {
            // Under AT_MOST the view takes the full offered size, unless the suggested minimum is
            // larger.
            MeasureSpec.AT_MOST -> maxOf(preferredWidth, widthSize)
            MeasureSpec.EXACTLY -> widthSize
            else -> preferredWidth
        }

        val finalHeight = when (heightMode) {
            MeasureSpec.AT_MOST -> maxOf(preferredHeight, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> preferredHeight
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(
            R.attr.tcpv_bg_color,
            R.attr.tcpv_progress_color,
            R.attr.tcpv_progress_text_color,
            R.attr.tcpv_text_color
        ))

        // The indices follow the order of the attribute array above, so index 3 is the text colour
        // and index 2 the progress text colour.
        bgColor = typedArray.getColor(0, bgColor)
        progressColor = typedArray.getColor(1, progressColor)
        textColor = typedArray.getColor(3, textColor)
        progressTextColor = typedArray.getColor(2, progressTextColor)

        typedArray.recycle()

        textPaint.apply {
            textSize = DisplayUtils.dpToFloatPx(17)
            typeface = Typeface.DEFAULT_BOLD
        }

        cornerRadius = DisplayUtils.dpToFloatPx(16)
    }
}
