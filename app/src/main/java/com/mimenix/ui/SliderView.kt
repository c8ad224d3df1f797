/*
 * Draws a horizontal slider on a canvas in three modes: an empty reset bar, a normal bar with
 * progress, and a gray bar that uses the reset paints. Each draw method first recomputes the
 * shared track geometry (lineStart, lineEnd, lineCenterY, precision) from the measured size and
 * decorateSize. onMeasure sets decorateSize, so measuring must come before drawing. Progress is
 * drawn from the zero point of the value range to the handle. drawStartFlag marks that zero point
 * and tells the caller which stroke cap to use for the progress line.
 */
package com.mimenix.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.mimenix.infrastructure.util.SizeUtil
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseSliderView(context, attrs, defStyleAttr) {

    override var animDuration: Long = 2000

    /**
     * Insets the track by 1dp on each side in fill-width mode; only drawNormal adds this inset, so
     * drawReset and drawGray span the full width.
     */
    private fun getFillWidthPadding(): Int {
        if (fillWidth) return SizeUtil.dp2px(1f)
        return 0
    }

    /**
     * Checks only the vertical band around the track, and any x is accepted; lineCenterY is
     * refreshed here so the check works before the first draw. Example: height 100, handle radius
     * 10 and hit padding 5 accept y from 35 to 65.
     */
    override fun isTouchInside(eventY: Float): Boolean {
        lineCenterY = measuredHeight / 2F
        val range = handleRadius + BaseSliderView.hitPadding
        return eventY <= lineCenterY + range && eventY >= lineCenterY - range
    }

    /**
     * 绘制空白条形态
     */
    override fun drawReset(canvas: Canvas) {
        // The track lies inside the paddings and is inset by decorateSize, so a handle at either
        // end still fits in the view.
        lineStart = paddingLeft.toFloat() + decorateSize
        lineEnd = measuredWidth.toFloat() - paddingRight.toFloat() - decorateSize
        lineCenterY = measuredHeight / 2F
        // precision is pixels per value unit: a track from 20 to 220 over the range -100..100
        // gives 1 px per unit.
        precision = (lineEnd - lineStart) / (maxValue - minValue).toFloat()

        // The zero point is the x of value 0 when the range contains 0, the left end when all
        // values are positive, and the right end when all are negative; for -100..100 on that
        // track it is 120.
        val lineCenterX = when {
            maxValue >= 0 && minValue <= 0 -> {
                lineStart + (0 - minValue) * precision
            }
            minValue > 0 -> {
                lineStart
            }
            else -> {
                lineEnd
            }
        }
        // The two segments leave a gap of handleRadius on each side of the handle, clamped to the
        // track ends.
        canvas.drawLine(lineStart, lineCenterY, max(lineStart, lineCenterX - handleRadius), lineCenterY, resetLinePaint)
        canvas.drawLine(min(lineEnd, lineCenterX + handleRadius), lineCenterY, lineEnd, lineCenterY, resetLinePaint)

        // The circle's radius is reduced by half the stroke width so the outer edge of the stroke
        // lands on handleRadius.
        if (handleStrokeWidth != 0F) {
            resetHandlePaint.style = if (resetPointFill) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(lineCenterX, lineCenterY, handleRadius - handleStrokeWidth / 2, resetHandlePaint)
        }
    }

    /**
     * 根据进度绘制正常状态区间<br></br>
     */
    override fun drawNormal(canvas: Canvas) {
        // 绘制线(起始点-对应文案临界区域)
        lineStart = paddingLeft.toFloat() + decorateSize + getFillWidthPadding()
        lineEnd = measuredWidth.toFloat() - paddingRight.toFloat() - decorateSize - getFillWidthPadding()
        lineCenterY = measuredHeight / 2F
        precision = (lineEnd - lineStart) / (maxValue - minValue).toFloat()
        // 计算当前值对应进度条坐标
        val handleLinePos = (currPosition - minValue) / (maxValue - minValue).toFloat() * (lineEnd - lineStart)
        //绘制背景线
        linePaint.color = lineHintColor
        linePaint.strokeCap = Paint.Cap.ROUND
        // 如果 handleLinePos 订单为不满足(lineStart)，不绘制; 如果 handleLinePos 超出进度线样式的radius 则绘制其向左偏移进度线样式的radius数值
        val pos = lineStart + handleLinePos
        // The background is drawn on both sides of the handle with a handleRadius gap; a segment
        // is skipped when the gap already reaches that end.
        val startPos = max(lineStart, pos - handleRadius)
        if (lineStart != startPos) {
            canvas.drawLine(lineStart, lineCenterY, startPos, lineCenterY, linePaint)
        }
        val endPos = min(lineEnd, pos + handleRadius)
        if (endPos != lineEnd) {
            canvas.drawLine(endPos, lineCenterY, lineEnd, lineCenterY, linePaint)
        }
        // 0 值位置
        val startOffset = when {
            maxValue >= 0 && minValue <= 0 -> {
                lineStart + (0 - minValue) * precision
            }
            minValue > 0 -> {
                lineStart
            }
            else -> {
                lineEnd
            }
        }
        // When progressLinePaint is null this is the same object as linePaint, so the colour set
        // here replaces the hint colour; the background lines have already been drawn with it.
        val paint = (progressLinePaint ?: linePaint).apply {
            color = lineColor
        }
        if (drawDefaultPoint) {
            // 只在当前数值内绘制
            if (defaultPosition in minValue..maxValue) {
                when (this@SliderView.curDefaultPositionStyle) {
                    DefaultPositionStyle.DEFAULT -> {
                        linePaint.color = defaultValueColor
                        // DEFAULT style draws a plain vertical tick of defaultFlagHeight in
                        // defaultValueColor.
                        val defaultPos = lineStart + (defaultPosition - minValue) * precision
                        canvas.drawLine(defaultPos, lineCenterY - defaultFlagHeight / 2F, defaultPos, lineCenterY + defaultFlagHeight / 2F, linePaint)
                    }

                    else -> {
                        // The marker uses defaultValueColor when the progress line does not cover
                        // it: either it is on the other side of zero, or it is farther from zero
                        // than the current value. Example: default 30 with current 50 uses the
                        // progress paint, while default -30 with current 50 uses
                        // defaultValueColor.
                        val dPaint = if (defaultPosition * currPosition < 0 || abs(defaultPosition) > abs(currPosition)) {
                            linePaint.apply { color = defaultValueColor }
                        } else {
                            paint
                        }
                        drawDefaultFlag(dPaint, canvas)
                    }
                }
            }
        }
        //  线颜色策略
        paint.color = lineColor
        // The colour is set again just above because the default-marker branch may have recoloured
        // the shared paint. When the zero tick is drawn, a BUTT cap keeps the progress line flat
        // against it; otherwise the cap is ROUND.
        paint.strokeCap = if (drawStartFlag(startOffset, pos, canvas, paint)) {
            Paint.Cap.BUTT
        } else {
            Paint.Cap.ROUND
        }
        // 绘制线
        // 如果 handleLinePos 订单为不满足(startOffset)，不绘制; 如果 handleLinePos 超出进度线样式的radius 则绘制其向左偏移进度线样式的radius数值
        val lp = when {
            pos > startOffset + handleRadius -> {
                pos - handleRadius
            }
            pos < startOffset - handleRadius -> {

                pos + handleRadius
            }
            else -> {
                startOffset
            }
        }
        if (startOffset != lp) {
            canvas.drawLine(
                startOffset,
                lineCenterY,
                lp,
                lineCenterY,
                paint
            )
        }
        // 绘制handle
        if (needHandle) {
            // With a stroke width, the handle is drawn in handleStrokeColor, filled or stroked
            // depending on pointFill, and inset by half the stroke.
            if (handleStrokeWidth != 0F) {
                handlePaint.color = handleStrokeColor
                handlePaint.style = if (pointFill) Paint.Style.FILL else Paint.Style.STROKE
                canvas.drawCircle(pos, lineCenterY, handleRadius - handleStrokeWidth / 2, handlePaint)
            } else {
                // Without a stroke width, the full radius is drawn with handlePaint as it is
                // configured.
                canvas.drawCircle(pos, lineCenterY, handleRadius, handlePaint)
            }
        }
        // 绘制浮动文案
        if (drawFloating && drawText) {
            // The listener supplies the display text, falling back to the raw value. The text is
            // centred over the handle, shifted a further 2dp left, and placed above the handle by
            // handleRadius plus floatingMarginBottom plus half the text height.
            val curText = listener?.getDisplayText(currPosition) ?: currPosition.toString()
            textPaint.getTextBounds(curText, 0, curText.length, textBounds)
            canvas.drawText(
                curText,
                pos - textBounds.width() / 2F - SizeUtil.dp2px(2f),
                lineCenterY - handleRadius - floatingMarginBottom - textBounds.height() / 2,
                textPaint
            )
        }
    }

    /**
     * 根据进度绘制不可读区间<br></br>
     */
    override fun drawGray(canvas: Canvas) {
        // 绘制线(起始点-对应文案临界区域)
        lineStart = paddingLeft.toFloat() + decorateSize
        // No fill-width inset is applied here, unlike in drawNormal.
        lineEnd = measuredWidth.toFloat() - paddingRight.toFloat() - decorateSize
        lineCenterY = measuredHeight / 2F
        precision = (lineEnd - lineStart) / (maxValue - minValue).toFloat()
        // 计算当前值对应进度条坐标
        val handleLinePos = (currPosition - minValue) / (maxValue - minValue).toFloat() * (lineEnd - lineStart)
        //绘制背景线
        linePaint.color = lineHintColor
        linePaint.strokeCap = Paint.Cap.ROUND
        // 如果 handleLinePos 订单为不满足(lineStart)，不绘制; 如果 handleLinePos 超出进度线样式的radius 则绘制其向左偏移进度线样式的radius数值
        val pos = lineStart + handleLinePos
        val startPos = max(lineStart, pos - handleRadius)
        if (lineStart != startPos) {
            // In gray mode, the background segments, default tick and progress segment are all
            // drawn with resetLinePaint.
            canvas.drawLine(lineStart, lineCenterY, startPos, lineCenterY, resetLinePaint)
        }
        val endPos = min(lineEnd, pos + handleRadius);
        if (endPos != lineEnd) {
            canvas.drawLine(endPos, lineCenterY, lineEnd, lineCenterY, resetLinePaint)
        }

        // 只在当前数值内绘制defaultPosition
        if (drawDefaultPoint && defaultPosition in minValue..maxValue) {
            linePaint.color = defaultValueColor
            val defaultPos = lineStart + (defaultPosition - minValue) * precision
            canvas.drawLine(defaultPos, lineCenterY - defaultFlagHeight / 2F, defaultPos, lineCenterY + defaultFlagHeight / 2F, resetLinePaint)
        }
        // 0 值位置
        val startOffset = when {
            maxValue >= 0 && minValue <= 0 -> {
                lineStart + (0 - minValue) * precision
            }
            minValue > 0 -> lineStart
            else -> lineEnd
        }
        val paint = (progressLinePaint ?: linePaint).apply {
            color = lineColor
        }
        // The zero tick is drawn with the progress paint, and the cap chosen here is set on that
        // paint.
        paint.strokeCap = if (drawStartFlag(startOffset, pos, canvas, paint)) {
            Paint.Cap.BUTT
        } else {
            Paint.Cap.ROUND
        }
        // 绘制线
        // 如果 handleLinePos 订单为不满足(startOffset)，不绘制; 如果 handleLinePos 超出进度线样式的radius 则绘制其向左偏移进度线样式的radius数值
        val lp = when {
            pos > startOffset + handleRadius -> {
                pos - handleRadius
            }
            pos < startOffset - handleRadius -> {

                pos + handleRadius
            }
            else -> {
                startOffset
            }
        }
        if (startOffset != lp) {
            canvas.drawLine(startOffset, lineCenterY, lp, lineCenterY, resetLinePaint)
        }

        // 如果不需要绘制handle则提前返回
        if (!needHandle) return
        // 绘制handle
        if (handleStrokeWidth != 0F) {
            handlePaint.color = handleStrokeColor
            handlePaint.style = if (pointFill) Paint.Style.FILL else Paint.Style.STROKE
            // The gray handle is drawn with resetHandlePaint, and only when a stroke width is set.
            canvas.drawCircle(pos, lineCenterY, handleRadius - handleStrokeWidth / 2, resetHandlePaint)
        }
    }

    /**
     * Draws a vertical tick at the default value's x. Its length is shortened by the paint's
     * stroke width, so with round caps the total height stays at defaultFlagHeight.
     */
    private fun drawDefaultFlag(paint: Paint, canvas: Canvas) {
        val defaultPos = lineStart + (defaultPosition - minValue) * precision
        canvas.drawLine(defaultPos, lineCenterY - (defaultFlagHeight - paint.strokeWidth) / 2, defaultPos, lineCenterY + (defaultFlagHeight - paint.strokeWidth) / 2, paint)
    }

    /**
     * Width is the spec size for AT_MOST and EXACTLY, and the screen width for UNSPECIFIED. The
     * desired height doubles handleRadius + 1.5 × text height + floatingMarginBottom, measured on
     * minValue's text, so the track sits centred with room for floating text above. Example:
     * radius 10, text height 20 and margin 6 give (10+20+6+10)×2 = 92 plus vertical padding.
     * AT_MOST clamps this height to the spec size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val realWidth = when (widthMode) {
            MeasureSpec.AT_MOST -> widthSize
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.UNSPECIFIED -> SizeUtil.getScreenWidth(context)
            else -> 0
        }
        val title = minValue.toString()
        textPaint.getTextBounds(title, 0, title.length, textBounds)
        val h1 =
            handleRadius + textBounds.height() + floatingMarginBottom + textBounds.height() / 2
        val h: Int = (h1 * 2).toInt() + paddingTop + paddingBottom
        var realHeight: Int = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> min(h, heightSize)
            MeasureSpec.EXACTLY -> heightSize
            else -> h
        }
        setMeasuredDimension(realWidth, realHeight)
        // decorateSize is 0 in fill-width mode; otherwise it is the larger of handleRadius and
        // 14dp. It is stored here for the draw methods to read.
        decorateSize = if (fillWidth) 0f else max(handleRadius, SizeUtil.dp2px(14f).toFloat())
    }

    /**
     * Draws a tick at the zero point only when the flag is enabled, the range strictly spans zero,
     * and the handle does not overlap zero within handleRadius. It returns whether the tick was
     * drawn, and callers use that to pick the line cap.
     */
    open fun drawStartFlag(startOffset: Float, pos: Float, canvas: Canvas, startFlagPaint: Paint): Boolean {
        var drawFlag = false
        if (enableDrawStartFlag && minValue < 0 && maxValue > 0) {
            if (pos + handleRadius < startOffset || pos - handleRadius > startOffset) {
                drawFlag = true
                canvas.drawLine(startOffset, lineCenterY - startFlagHeight / 2F, startOffset, lineCenterY + startFlagHeight / 2F, startFlagPaint)
            }
        }

        return drawFlag
    }
}
