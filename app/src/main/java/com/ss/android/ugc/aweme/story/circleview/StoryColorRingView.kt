/*
 * Draws a stroked ring over an image, centred in the view and sized to its height.
 * updateColorRingStyle must run before anything is drawn. It builds the paint, picks visibility
 * and stroke width from the style, colours the ring directly or through StoryColorRingAdapter, and
 * then invalidates. onDraw reuses the stroke width stored by the last style update to keep the
 * ring inside the bounds.
 */
package com.ss.android.ugc.aweme.story.circleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bytedance.common.utility.UIUtils

/**
 * 故事彩色圆环视图
 */
@Deprecated("say goodbye")
class StoryColorRingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var circlePaint: Paint? = null
    private var cx = 0f
    private var cy = 0f
    /**
     * Fixed width passed to StoryColorRingAdapter; nothing in this class changes it.
     */
    private var circleViewWidth = 74f
    private var circleRadius = 0f
    private var circleStrokeWidth: Float = UIUtils.dip2Px(context, 3f)
    // 描边宽度放大倍数，默认为1
    var strokeMultiplier = 1f
    /**
     * Each style update calls this, so the new paint starts with the previous stroke width before
     * the chosen branch overrides it.
     */
    private fun createNewPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = circleStrokeWidth
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until updateColorRingStyle has created the paint.
        if (circlePaint == null) return

        cx = measuredWidth / 2f
        cy = measuredHeight / 2f

        // Half the stroke is subtracted so the stroke's outer edge meets the view edge. For
        // example, height 75 px with a 3 px stroke gives 75/2 = 37 (integer division), minus 1.5,
        // for a radius of 35.5.
        circleRadius = (measuredHeight / 2 - circleStrokeWidth / 2)
        canvas.drawCircle(cx, cy, circleRadius, circlePaint!!)
    }

    fun updateColorRingStyle(
        colorStyle: Int,
        newMomentColor: Int? = null,
        isInFamiliarFeed: Boolean,
        isFromChat: Boolean = false
    ) {

        circlePaint = createNewPaint()
        // An unknown style changes neither visibility nor colour and leaves the fresh default
        // paint.
        when (colorStyle) {
            StoryColorRingConst.ColorStyle.SINGLE -> {
                visibility = GONE
            }

            StoryColorRingConst.ColorStyle.BLACK -> {
                visibility = VISIBLE
                // strokeMultiplier is read at call time, so set it before this call; for example,
                // 2.5 dp times 1.2 draws 3 dp. Chat always uses 1.5 dp.
                circleStrokeWidth = if (isFromChat) {
                    UIUtils.dip2Px(context, 1.5f) // 消息页：细描边
                } else {
                    UIUtils.dip2Px(context, 2.5f)*(strokeMultiplier) // 其他页面：粗描边
                }
                circlePaint?.strokeWidth = circleStrokeWidth
                if(isInFamiliarFeed){
                    circlePaint?.color = this.context.resources.getColor(R.color.New_Skeleton_51B_NoPress)
                }
                else {
                    circlePaint?.color = this.context.resources.getColor(2131231462)
                }
            }


            StoryColorRingConst.ColorStyle.GRADIENT -> {
                visibility = VISIBLE
                // 使用统一的适配器着色
                circleStrokeWidth = if (isFromChat) {
                    UIUtils.dip2Px(context, 1.5f) // 消息页：细描边
                } else {
                    UIUtils.dip2Px(context, 2.5f)*(strokeMultiplier) // 其他页面：粗描边
                }
                circlePaint?.strokeWidth = circleStrokeWidth
                // Passing true makes the adapter use newMomentColor, or its neutral colour when
                // that is null.
                StoryColorRingAdapter.updateColorRingStyle(
                    this.context, this, circlePaint, circleViewWidth, true, newMomentColor
                )
            }

        }
        invalidate()
    }
}
