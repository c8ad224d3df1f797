/*
 * Sets a ring paint's colour and clears any shader, and does nothing when the paint is null. The
 * colour is newMomentColor only when showColorRing is true and a colour is given; in every other
 * case it is the Neutral3 resource.
 */
package com.ss.android.ugc.aweme.story.circleview

import android.content.Context
import android.graphics.Paint
import android.view.View

/**
 * 故事彩色圆环统一适配器
 */
object StoryColorRingAdapter {

    /**
     * 更新圆环画笔的颜色样式
     */
    fun updateColorRingStyle(
        context: Context,
        parentView: View,
        paint: Paint?,
        circleViewWidth: Float,
        showColorRing: Boolean,
        newMomentColor: Int? = null
    ) {
        if (showColorRing) {
            if (newMomentColor == null) {
                paint?.setShader(null)
                paint?.setColor(context.resources.getColor(R.color.Neutral3))
            } else {
                paint?.setShader(null)
                paint?.setColor(newMomentColor)
            }
        } else {
            paint?.setShader(null)
            paint?.setColor(context.resources.getColor(R.color.Neutral3))
        }
    }
}
