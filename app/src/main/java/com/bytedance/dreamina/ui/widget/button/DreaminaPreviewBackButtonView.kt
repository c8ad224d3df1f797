/*
 * Custom circular back button drawn entirely in onDraw. It measures to 44dp by default and paints
 * a translucent grey disc, then a 1dp sweep-gradient rim, then an 18dp back icon centered on top.
 * The paints and icon are built once in the constructor and reused on each draw, while the oval
 * outline gives the elevation shadow a circular shape.
 */
package com.bytedance.dreamina.ui.widget.button

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.content.res.AppCompatResources
import com.bytedance.dreamina.ui.R
import kotlin.math.min

class DreaminaPreviewBackButtonView : View {

    private var backIcon: Drawable? = null

    private var fillPaint: Paint
    private var strokePaint: Paint

    private companion object {}

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.argb(122, 178, 178, 178)
        }

        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 1f.dpToPx()
        }

        // mutate() gives this view its own drawable state, so state changes here are not shared
        // with other users of the same resource.
        backIcon = AppCompatResources.getDrawable(context, R.drawable.dreamina_ui_icon_key_back)?.mutate()
        isClickable = true
        isFocusable = true
        contentDescription = "返回"

        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Read at outline time, so the oval follows the view's current size after layout.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        elevation = 4f.dpToPx()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.dpToPx rounds, so at density 2.75 this gives 44*2.75+0.5 = 121.5, which truncates to
        // 121px.
        val size = 44.dpToPx()
        // resolveSize keeps 44dp when the spec is unspecified, caps it at the spec size under
        // AT_MOST, and uses the spec size under EXACTLY.
        setMeasuredDimension(
            View.resolveSize(size, widthMeasureSpec),
            View.resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Shrinking the radius by 0.5dp keeps the 1dp stroke, which is centered on the radius,
        // inside the view bounds; a 121px view at density 2.75 gives 60.5 - 1.375 = 59.125.
        val radius = min(width, height) / 2f - 0.5f.dpToPx()
        val centerX = width / 2f
        val centerY = height / 2f

        // The fill goes first so the rim and the icon are drawn over it.
        canvas.drawCircle(centerX, centerY, radius, fillPaint)
        drawHighlight(canvas, centerX, centerY, radius)
        drawBackIcon(canvas, centerX, centerY)
    }

    // 沿圆周的扫描渐变高光描边
    private fun drawHighlight(canvas: Canvas, centerX: Float, centerY: Float, radius: Float) {
        // Sweep stops at 0, 0.125, 0.375, 0.625, 0.875 and 1 map to 0°, 45°, 135°, 225°, 315° and
        // 360°. Alpha stays at 77 from 0° to 45°, fades to 0 at 135°, rises back to 77 at 225°,
        // falls to 0 at 315° and returns to 77, so the rim has two bright arcs and two gaps.
        strokePaint.shader = SweepGradient(
            centerX, centerY,
            intArrayOf(
                Color.argb(77, 255, 255, 255),
                Color.argb(77, 255, 255, 255),
                Color.argb(0, 255, 255, 255),
                Color.argb(77, 255, 255, 255),
                Color.argb(0, 255, 255, 255),
                Color.argb(77, 255, 255, 255)
            ),
            floatArrayOf(
                0f,
                0.125f,
                0.375f,
                0.625f,
                0.875f,
                1f
            )
        )
        canvas.drawCircle(centerX, centerY, radius, strokePaint)
        // The shader is cleared after drawing so strokePaint does not keep this frame's gradient.
        strokePaint.shader = null
    }

    private fun drawBackIcon(canvas: Canvas, centerX: Float, centerY: Float) {
        val size = 18.dpToPx()
        // In a 121px view at density 2.75, the icon is 50px and centerX is 60.5, so left is 35 and
        // the bounds run from 35 to 85.
        val left = (centerX - size / 2f).toInt()
        val top = (centerY - size / 2f).toInt()

        // If the drawable could not be loaded, the disc and rim are still drawn, just without an
        // icon.
        backIcon?.apply {
            setBounds(left, top, left + size, top + size)
            draw(canvas)
        }
    }

    /**
     * The Float version does not round, which suits stroke widths and elevation; the Int version
     * adds 0.5 before truncating, so it rounds to the nearest pixel for sizes.
     */
    private fun Float.dpToPx(): Float = this * resources.displayMetrics.density
    private fun Int.dpToPx(): Int = (this * resources.displayMetrics.density + 0.5f).toInt()
}
