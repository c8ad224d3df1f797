/*
 * A drawable that fills and strokes a rounded rectangle inside its bounds. The corner radius eases
 * from a starting value to half the shorter side as progress moves from 0 to 1. setProgress clamps
 * the value, refreshes the fill color and invalidates. draw reads the bounds, computes the radius,
 * then paints the fill and the stroke, scaling each paint's alpha by the setAlpha value only for
 * that draw.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.mimenix.log.BLog
import com.mimenix.ui.util.DisplayUtils
import kotlin.math.min
import kotlin.math.pow

class ActionFloatButtonDrawable(
    progress: Float = 0f,
    initialCornerRadius: Float = 28f
) : Drawable() {

    /**
     * The constructor stores this unclamped; only setProgress clamps it.
     */
    private var progress: Float = 0f // 0.0 (胶囊) 到 1.0 (正圆)
    /**
     * Radius used at progress 0.
     */
    private var cornerRadius: Float = 0f

    // 用于填充的 Paint
    private var fillPaint: Paint
    // 用于描边的 Paint
    private var strokePaint: Paint

    // 用于绘制的矩形
    private var rect: RectF

    // 记录控件的宽高
    private var width: Float = 0f
    /**
     * Cached from the bounds in onBoundsChange; draw refills both if either is still zero.
     */
    private var height: Float = 0f

    private var drawAlpha: Int = 255

    init {
        this.progress = progress
        this.cornerRadius = initialCornerRadius

        // 2. 初始化填充画笔
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.style = Paint.Style.STROKE
            this.color = 0xFFFFFFFF.toInt()
            this.strokeWidth = DisplayUtils.dpToPxFloatValue(1)
        }
        // 初始化绘制矩形
        rect = RectF()
        drawAlpha = 255
        // 初始化时更新颜色
        updateFillColor()

    }

    private fun updateFillColor() {
        // Both ends are the same color, so every progress gives that color; the fill changes only
        // if the endpoints differ.
        val color = blendColor(0xE5FFFFFF.toInt(), 0xE5FFFFFF.toInt(), progress)
        fillPaint.color = color
    }

    private fun computeCornerRadius(): Float {
        // 核心数学逻辑: r = lerp(defaultRadius, fullRadius, easeProgress)
        val inset = strokePaint.strokeWidth
        // Subtracting one full stroke width matches the rect after draw insets half a stroke per
        // side, so square bounds at progress 1 give a circle.
        val fullRadius = (min(width - inset, height - inset)) / 2f
        val easedProgress = applyEasing(progress)
        // Linear interpolation on the eased progress: exactly cornerRadius at 0 and fullRadius at
        // 1.
        return cornerRadius + (fullRadius - cornerRadius) * easedProgress
    }

    override fun setAlpha(alpha: Int) {
        this.drawAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the fill is filtered; the stroke keeps its color.
        fillPaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun applyEasing(t: Float): Float {
        // Cubic ease-in-out: 0.25 maps to 0.0625, 0.5 to 0.5 and 0.75 to 0.9375, continuous at the
        // midpoint.
        return if (t < 0.5f) {
            4f * t * t * t
        } else {
            (1f - (-2f * t + 2f).pow(3f) / 2f)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        this.width = bounds.width().toFloat()
        this.height = bounds.height().toFloat()
    }

    /**
     * 设置变形进度 progress (0.0 到 1.0)。
     * 既会更新填充色，也会触发重绘。
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        updateFillColor() // 颜色变化时必须调用
        invalidateSelf()
    }

    // --- 绘制逻辑 ---

    override fun draw(canvas: Canvas) {
        // 确保宽高已经初始化
        if (width == 0f || height == 0f) {
            this.width = bounds.width().toFloat()
            this.height = bounds.height().toFloat()
        }

        // **定义要绘制的矩形**
        // 注意：为了让描边完全在控件的宽高内，需要将矩形绘制区域向内收缩一个描边宽度的一半
        rect.set(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )

        // 描边中心线向内收缩
        val halfStrokeWidth = strokePaint.strokeWidth / 2f
        // The stroke is centered on the rect edge, so shrinking by half its width per side keeps
        // it within the bounds.
        rect.inset(halfStrokeWidth, halfStrokeWidth)

        // 使用最终计算好的半径绘制圆角矩形
        val currentRadius = computeCornerRadius()

        BLog.info(
            "ActionFloatButtonDrawable",
            "draw: rect=$rect, currentRadius=$currentRadius, width=$width, height=$height, progress=$progress"
        )
        // 1. 绘制填充
        fillPaint.style = Paint.Style.FILL
        val originalFillAlpha = fillPaint.alpha
        // Integer math scales the paint alpha, e.g. paint alpha 200 with drawAlpha 128 gives 100;
        // restoring it afterwards stops repeated draws from compounding.
        fillPaint.alpha = (drawAlpha * originalFillAlpha / 255)
        canvas.drawRoundRect(rect, currentRadius, currentRadius, fillPaint)
        fillPaint.alpha = originalFillAlpha

        // 2. 绘制描边
        val originalStrokeAlpha = strokePaint.alpha
        strokePaint.alpha = (drawAlpha * originalStrokeAlpha / 255)
        canvas.drawRoundRect(rect, currentRadius, currentRadius, strokePaint)
        strokePaint.alpha = originalStrokeAlpha
    }

    private fun blendColor(from: Int, to: Int, t: Float): Int {
        val eased = applyEasing(t.coerceIn(0f, 1f))
        // ushr plus a mask extracts each byte with no sign extension; each channel is interpolated
        // on its own and truncated by toInt.
        val a1 = (from ushr 24) and 0xFF
        val r1 = (from ushr 16) and 0xFF
        val g1 = (from ushr 8) and 0xFF
        val b1 = from and 0xFF

        val a2 = (to ushr 24) and 0xFF
        val r2 = (to ushr 16) and 0xFF
        val g2 = (to ushr 8) and 0xFF
        val b2 = to and 0xFF

        val a = (a1 + ((a2 - a1) * eased)).toInt()
        val r = (r1 + ((r2 - r1) * eased)).toInt()
        val g = (g1 + ((g2 - g1) * eased)).toInt()
        val b = (b1 + ((b2 - b1) * eased)).toInt()

        return (a shl 24) or (r shl 16) or (g shl 8) or b
    }

    companion object
}
