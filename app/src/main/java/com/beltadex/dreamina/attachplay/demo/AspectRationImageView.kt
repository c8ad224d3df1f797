/*
 * SimpleDraweeView that sizes itself from a width-to-height ratio, computing whichever dimension
 * is wrap_content from the other one. Its setAspectRatio override keeps the value locally and
 * never calls super, so the ratio is applied only through this onMeasure.
 */
package com.beltadex.dreamina.attachplay.demo

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView

class AspectRationImageView(context: Context?, attrs: AttributeSet?) :
    SimpleDraweeView(context, attrs) {

    private var aspectRatio: Float = 0f

    /**
     * Stores the ratio and requests layout so onMeasure picks it up.
     */
    override fun setAspectRatio(aspectRatio: Float) {
        this.aspectRatio = aspectRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val itemLP = layoutParams

        if (itemLP != null) {
            // Width wins when wrap_content: height 400 with ratio 0.75 yields an exact width of
            // 300; a zero ratio yields width 0.
            if (itemLP.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                val heightSpecSize = MeasureSpec.getSize(heightMeasureSpec)
                val widthSpecSize = (heightSpecSize * aspectRatio).toInt()

                super.onMeasure(
                    MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY),
                    heightMeasureSpec,
                )
                return
            } else if (itemLP.height == ViewGroup.LayoutParams.WRAP_CONTENT && aspectRatio != 0f) {
                val widthSpecSize = MeasureSpec.getSize(widthMeasureSpec)
                val heightSpecSize = (widthSpecSize / aspectRatio).toInt()

                super.onMeasure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.EXACTLY),
                )
                return
            }
        }

        // Otherwise the parent's measurement runs on the unmodified specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
