/*
 * ConstraintLayout that derives one dimension from the other using a width-to-height ratio
 * whenever that dimension is wrap_content in its layout params. Width takes precedence: if both
 * are wrap_content, only width is derived.
 */
package com.beltadex.dreamina.attachplay.demo

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class AspectConstraintLayout(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Width divided by height; 0 means no ratio has been set.
     */
    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        this.aspectRatio = ratio
        // Triggers a new measure pass so the ratio takes effect.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val params = layoutParams

        if (params != null) {
            // Width = height × ratio, truncated: height 900 with ratio 1.77777 gives 1599.99,
            // measured as exactly 1599.
            if (params.width == LayoutParams.WRAP_CONTENT) {
                val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
                val viewWidth = (viewHeight * aspectRatio).toInt()

                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
                return
            } else if (params.height == LayoutParams.WRAP_CONTENT) {
                // Guarded against a zero ratio; then height = width / ratio, e.g. width 1920 /
                // 1.77777 ≈ 1080.004, measured as exactly 1080.
                if (aspectRatio != 0f) {
                    val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
                    val viewHeight = (viewWidth / aspectRatio).toInt()

                    super.onMeasure(
                        widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
                    )
                    return
                }
            }
        }

        // Any other params, missing params, or a zero ratio in the height case fall back to normal
        // measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
