/*
 * Draws a left-pointing chevron as two round-capped strokes from a shared apex, sized to the
 * largest square inside the padding and centred in the remaining space. Line colour and stroke
 * width come from styled attributes at construction, with a colour resource and 2dp as fallbacks.
 * setLineColor changes the colour, which the next draw picks up. onMeasure substitutes a 16dp size
 * on any side measured AT_MOST.
 */
package com.ss.android.ugc.aweme.account.saas.api.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.bytedance.common.utility.UIUtils

/**
 * back button
 *
 */
class BackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val DEFAULT_SIZE_DP = 16
    }

    private val buttonLinePaint: Paint = Paint()

    init {
        buttonLinePaint.style = Paint.Style.STROKE
        buttonLinePaint.strokeCap = Paint.Cap.ROUND
        buttonLinePaint.isAntiAlias = true
        buttonLinePaint.strokeJoin = Paint.Join.ROUND

        // 属性: padding, 线条颜色, 线宽
        val a = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.padding, 2131100824, 2131100825)
        )
        // Index 1 and index 2 read the second and third entries of the attribute array. A missing
        // colour falls back to the colour resource.
        setLineColor(a.getColor(1, ContextCompat.getColor(context, 2131231599)))

        val lineWidth = a.getDimension(2, UIUtils.dip2Px(context, 2f))
        buttonLinePaint.strokeWidth = lineWidth
        a.recycle()

        contentDescription = context.getString(2130904843)
    }

    fun setLineColor(color: Int){
        buttonLinePaint.color = color
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawButton(canvas)
    }

    private fun drawButton(canvas: Canvas) {

        // A stroke width of zero or less is replaced by 2dp at draw time, so the lines stay
        // visible even when the attribute gives 0.
        if (buttonLinePaint.strokeWidth <= 0)
            buttonLinePaint.strokeWidth = UIUtils.dip2Px(context, 2f)

        val paddingCanvasHeight = height - paddingTop - paddingBottom
        val paddingCanvasWidth = width - paddingLeft - paddingRight

        // The square's side is the smaller padded extent, and the terms (padded extent -
        // buttonSize) / 2 centre that square along the longer axis.
        val buttonSize = paddingCanvasHeight.coerceAtMost(paddingCanvasWidth)

        // 箭头顶点坐标
        val startX = paddingLeft + buttonSize * 0.125f + (paddingCanvasWidth - buttonSize) / 2f
        // Worked example, 48x48 with no padding: buttonSize is 48, so the apex is at (6, 24),
        // endY1 is 8, endY2 is 40 and endX is 48 - 26 = 22.
        val startY = height / 2f
        //  第一条线的终点Y坐标
        val endY1 = paddingTop + buttonSize * 0.16666667f +
            (paddingCanvasHeight - buttonSize) / 2f
        //  第二条线的终点Y坐标
        val endY2 = height - endY1
        val endX = width - paddingRight - buttonSize * 0.5416667f -
            (paddingCanvasWidth - buttonSize) / 2f
        canvas.drawLine(startX, startY, endX, endY1, buttonLinePaint)
        canvas.drawLine(startX, startY, endX, endY2, buttonLinePaint)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An EXACTLY or UNSPECIFIED spec keeps its given size. An AT_MOST side becomes 16dp
        // without being compared against the bound.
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
