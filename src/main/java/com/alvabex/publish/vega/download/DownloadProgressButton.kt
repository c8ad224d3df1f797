/*
 * Paints its own rounded background, progress fill and centered label over the text view, driven
 * by the integer state. States 0 and 3 draw a solid baseColor shape with the label in
 * progressTextColor. States 1 and 2 draw the shape in progressColor, overlay baseColor up to the
 * progress fraction, and split the label color at the fill edge. Colors and sizes come from styled
 * attributes at construction; setCurrentText and the state setter request redraws.
 */
package com.alvabex.publish.vega.download

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.ralmedor.and.R

/**
 * 下载按钮
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attributeSet, defStyleAttr
) {

    private var baseColor: Int = 0
    private var textColor: Int = 0
    private var progressTextColor: Int = 0
    private var progressColor: Int = 0
    private var cornerRadius: Float = 0f
    private var strokeWidth: Float = 0f
    private var maxProgress: Int = 0
    private var minProgress: Int = 0
    /**
     * Progress on a 0..maxProgress scale, set to 0 by initPaints; assigning it does not
     * invalidate, so a redraw must be requested separately.
     */
    var progress: Float = -1f
    /**
     * Computed in drawBackground and reused by drawText in the same pass, so drawBackground must
     * run first.
     */
    private var progressRatio: Float = 0f
    private var fillPaint: Paint? = null
    private var hasStroke: Boolean = false
    private var currentText: CharSequence? = null
    var nextState: Int = 0
    private var bounds: RectF? = null
    @Volatile
    private var textPaint: Paint? = null
    private var animator: ValueAnimator? = null
    private var textGradient: LinearGradient? = null

    /**
     * 初始化动画
     */
    private fun initAnimator() {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500L)
        animator?.addUpdateListener { invalidate() }
    }

    /**
     * 初始化画笔
     */
    private fun initPaints() {
        maxProgress = 100
        minProgress = 0
        progress = 0f
        hasStroke = false
        fillPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        textPaint = Paint().apply {
            isAntiAlias = true
            typeface = Typeface.DEFAULT_BOLD
            textSize = dpToPx(17).toFloat()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // With a software layer the view renders into its own bitmap, so the SRC_ATOP pass in
            // drawBackground composites only against this view's pixels.
            setLayerType(LAYER_TYPE_SOFTWARE, textPaint)
        }
        // Goes through the setter, which invalidates only if the value changes.
        state = 0
        invalidate()
    }

    /**
     * Stores the color for the custom label only and does not call super, so the TextView's own
     * text color is left unchanged.
     */
    override fun setTextColor(color: Int) {
        textColor = color
    }

    /**
     * 绘制按钮内容
     */
    private fun drawContent(canvas: Canvas) {
        drawBackground(canvas)
        drawText(canvas)
    }

    /**
     * 尺寸转化
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isInEditMode) {
            drawContent(canvas)
        }
    }

    /**
     * 绘制背景
     */
    private fun drawBackground(canvas: Canvas) {
        // Rebuilt on each draw from the measured size, inset by strokeWidth on every side when a
        // stroke is drawn.
        bounds = RectF().apply {
            left = if (hasStroke) strokeWidth else 0f
            top = if (hasStroke) strokeWidth else 0f
            right = measuredWidth - if (hasStroke) strokeWidth else 0f
            bottom = measuredHeight - if (hasStroke) strokeWidth else 0f
        }
        if (hasStroke) {
            fillPaint?.apply {
                style = Paint.Style.STROKE
                color = baseColor
                strokeWidth = this@DownloadProgressButton.strokeWidth
            }
            canvas.drawRoundRect(bounds!!, cornerRadius, cornerRadius, fillPaint!!)
        }
        // The shared paint may have been switched to STROKE above, so it is reset before the
        // fills.
        fillPaint?.apply {
            style = Paint.Style.FILL
        }
        when (state) {
            0 -> {
                fillPaint!!.color = baseColor
                canvas.drawRoundRect(bounds!!, cornerRadius, cornerRadius, fillPaint!!)
            }
            1, 2 -> {
                // Example: progress 40 with maxProgress 100 gives 0.4; on a 300px-wide view
                // without stroke the overlay spans 0 to 120.
                progressRatio = (progress / (maxProgress + 0.0f))
                fillPaint!!.apply {
                    color = progressColor
                }
                canvas.run {
                    save()
                    drawRoundRect(bounds!!, cornerRadius, cornerRadius, fillPaint!!)
                }
                // SRC_ATOP paints the overlay only where pixels already exist, so the filled part
                // keeps the rounded corners of the shape beneath.
                val srcInMode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
                fillPaint!!.apply {
                    color = baseColor
                    xfermode = srcInMode
                }
                val right = progressRatio * bounds!!.right
                canvas.run {
                    drawRect(bounds!!.left, bounds!!.top, right, bounds!!.bottom, fillPaint!!)
                    restore()
                }
                // Cleared because fillPaint is reused; otherwise later fills would also composite
                // with SRC_ATOP.
                fillPaint!!.xfermode = null
            }
            3 -> {
                fillPaint!!.color = baseColor
                canvas.drawRoundRect(bounds!!, cornerRadius, cornerRadius, fillPaint!!)
            }
            else -> {}
        }
    }

    /**
     * 绘制文字
     */
    private fun drawText(canvas: Canvas) {
        // Centers the text vertically: ascent is negative, so with ascent -16 and descent 4 the
        // baseline sits 6px below the middle.
        val baseline: Float =
            (canvas.height / 2).toFloat() - (textPaint!!.descent() / 2 + textPaint!!.ascent() / 2)
        // Without this, toString on null would draw the word null.
        if (currentText == null) {
            currentText = ""
        }
        val textWidth = textPaint!!.measureText(currentText.toString())
        when (state) {
            0 -> {
                textPaint!!.shader = null
                textPaint!!.color = progressTextColor
                canvas.drawText(
                    currentText.toString(), (measuredWidth - textWidth) / 2, baseline, textPaint!!
                )
            }
            1, 2 -> {
                val currentWidth = measuredWidth * progressRatio
                val startSpot = measuredWidth / 2 - textWidth / 2
                val endSpot = measuredWidth / 2 + textWidth / 2
                // Fill edge inside the text as a fraction of its width; e.g. width 200, text 100,
                // ratio 0.6 gives edge 120, start 50, end 150 and shaderX 0.7.
                val shaderX = (currentWidth - startSpot) / textWidth
                when {
                    currentWidth <= startSpot -> {
                        textPaint!!.shader = null
                        textPaint!!.color = textColor
                    }
                    currentWidth in startSpot..endSpot -> {
                        // Two stops 0.001 apart make a hard edge: text left of shaderX uses
                        // progressTextColor over the fill, the rest textColor.
                        textGradient = LinearGradient(
                            (measuredWidth - textWidth) / 2,
                            0f,
                            (measuredWidth + textWidth) / 2,
                            0f,
                            intArrayOf(progressTextColor, textColor),
                            floatArrayOf(shaderX, shaderX + 0.001f),
                            Shader.TileMode.CLAMP
                        )
                        textPaint!!.color = textColor
                        textPaint!!.shader = textGradient
                    }
                    else -> {
                        textPaint!!.shader = null
                        textPaint!!.color = progressTextColor
                    }
                }

                canvas.drawText(
                    currentText.toString(), (measuredWidth - textWidth) / 2, baseline, textPaint!!
                )
            }
            3 -> {
                textPaint!!.shader = null
                textPaint!!.color = progressTextColor
                canvas.drawText(
                    currentText.toString(), (measuredWidth - textWidth) / 2, baseline, textPaint!!
                )
            }
            else -> {}
        }
    }

    /**
     * 初始化控件属性
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // The reads below use indices into this array: 5 through 10 map in order to the six custom
        // attributes.
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.background,
                android.R.attr.text,
                R.attr.a2f,
                R.attr.a2g,
                R.attr.a2h,
                R.attr.a2i,
                R.attr.a2j,
                R.attr.a2k
            )
        )
        try {
            baseColor = a.getColor(5, context.resources.getColor(R.color.se))
            progressColor = a.getColor(6, context.resources.getColor(R.color.are))
            cornerRadius = a.getDimension(8, dpToPx(2).toFloat())
            strokeWidth = a.getDimension(7, dpToPx(2).toFloat())

            textColor = a.getColor(9, context.resources.getColor(R.color.se))
            progressTextColor = a.getColor(10, Color.WHITE)

        } finally {
            a.recycle()
        }
    }

    var state: Int = 0
        set(state) {
            if (field != state) {
                field = state
                invalidate()
            }
        }

    fun setCurrentText(text: CharSequence?) {
        currentText = text
        invalidate()
    }

    companion object {}

    /**
     * Placed after all property initializers so values set here, such as progress = 0, are not
     * overwritten by their declared defaults; skipped in the layout editor, where onDraw also
     * skips custom drawing.
     */
    init {
        if (!isInEditMode) {
            initAttributes(context, attributeSet)
            initPaints()
            initAnimator()
        }
    }
}
