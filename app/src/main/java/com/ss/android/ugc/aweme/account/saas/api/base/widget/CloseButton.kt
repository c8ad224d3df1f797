/*
 * Draws an X as one diagonal stroke plus the same stroke rotated 90 degrees about the view centre,
 * inset so its ends stay inside the padded square. No stroke cap is set, so the line ends are
 * drawn square. Four filled circles of half the stroke width are drawn at the ends to round them.
 * Colour and width come from styled attributes, with a colour resource and 2dp as fallbacks.
 * setButtonColor and setCrossLineSize change them and trigger a redraw.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.bytedance.common.utility.UIUtils

/**
 * close button
 *
 */
class CloseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Strokes the two diagonals.
     */
    private var buttonLinePaint: Paint
    /**
     * Fills the end circles, and must share buttonLinePaint's colour so the rounded ends match the
     * lines.
     */
    private val circlePaint: Paint

    companion object{
        private val DEFAULT_SIZE_DP = 16
    }

    init {
        buttonLinePaint = Paint()
        buttonLinePaint.style = Paint.Style.STROKE
        buttonLinePaint.isAntiAlias = true
        circlePaint = Paint()
        circlePaint.style = Paint.Style.FILL
        circlePaint.isAntiAlias = true
        // 属性: padding, 线条颜色, 线宽
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.padding, 2131100824, 2131100825)
        )
        // The same colour goes to both paints here and in setButtonColor.
        val lineColor = a.getColor(1, ContextCompat.getColor(context, 2131231599))
        buttonLinePaint.setColor(lineColor)
        circlePaint.color = lineColor

        buttonLinePaint.strokeWidth = a.getDimension(2, UIUtils.dip2Px(context, 2f))
        a.recycle()

        contentDescription = context.getString(2130904845)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawButton(canvas)
    }

    fun setButtonColor(@ColorInt color: Int) {
        buttonLinePaint.color = color
        circlePaint.color = color
        invalidate()
    }

    fun setCrossLineSize(size: Float) {
        // The size is taken as dp and converted with the system display metrics, not this view's
        // context; for example, 2 gives 4px at density 2.
        buttonLinePaint.strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, size,
            Resources.getSystem().displayMetrics
        )
        invalidate()
    }

    private fun drawButton(canvas: Canvas) {

        // A stroke width of zero or less is replaced by 2dp, so both the lines and the end circles
        // stay visible.
        if (buttonLinePaint.strokeWidth <= 0)
            buttonLinePaint.strokeWidth = UIUtils.dip2Px(context, 2f)

        val startX: Float
        val startY: Float
        val endX: Float
        val endY: Float

        // The pivot is the centre of the whole view, so the rotated copy shares its midpoint with
        // the first line.
        val pivotX = width / 2f
        val pivotY = height / 2f

        val paddingCanvasHeight = height - paddingTop - paddingBottom
        val paddingCanvasWidth = width - paddingLeft - paddingRight

        val buttonSize = paddingCanvasHeight.coerceAtMost(paddingCanvasWidth)

        // 线段两端各留出半个线宽
        startX =
            paddingLeft + buttonSize * 0.20833333f + (paddingCanvasWidth - buttonSize) / 2f + buttonLinePaint.strokeWidth / 2f
        // Worked example, 48x48 with no padding and a 4px stroke: buttonSize is 48, the start is
        // (10 + 2, 10 + 2) = (12, 12), and the end is (36, 36).
        startY =
            paddingTop + buttonSize * 0.20833333f + (paddingCanvasHeight - buttonSize) / 2f + buttonLinePaint.strokeWidth / 2f

        // Mirroring the start about the centre makes the line pass through the pivot, which keeps
        // its 90-degree rotation a true cross.
        endX = width - startX
        endY = height - startY

        canvas.drawLine(startX, startY, endX, endY, buttonLinePaint)
        // save and restore confine the rotation to the second line, so the circle loop below
        // starts from the unrotated frame.
        canvas.save()
        canvas.rotate(90f, pivotX, pivotY)
        canvas.drawLine(startX, startY, endX, endY, buttonLinePaint)
        canvas.restore()

        // 补齐边界
        val c = buttonLinePaint.strokeWidth / 2f
        canvas.save()
        // Each turn moves the start point by 90 degrees about the pivot. With the example numbers
        // it lands on (12,12), (36,12), (36,36) and (12,36), which are all four line ends.
        for (i in 1..4) {
            canvas.drawCircle(startX, startY, c, circlePaint)
            canvas.rotate(90f, pivotX, pivotY)
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Same measuring as BackButton: an AT_MOST side becomes 16dp, and any other mode keeps the
        // given size.
        var w: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        var h: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        val wMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        val hMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)

        // Use the default size where the layout gives wrap_content
        if (wMode == View.MeasureSpec.AT_MOST && hMode == View.MeasureSpec.AT_MOST) {
            w = UIUtils.dip2Px(context, DEFAULT_SIZE_DP.toFloat()).toInt()
            h = UIUtils.dip2Px(context, DEFAULT_SIZE_DP.toFloat()).toInt()
        } else if (wMode == View.MeasureSpec.AT_MOST) {
            w = UIUtils.dip2Px(context, DEFAULT_SIZE_DP.toFloat()).toInt()
        } else if (hMode == View.MeasureSpec.AT_MOST) {
            h = UIUtils.dip2Px(context, DEFAULT_SIZE_DP.toFloat()).toInt()
        }
        setMeasuredDimension(w, h)
    }
}
