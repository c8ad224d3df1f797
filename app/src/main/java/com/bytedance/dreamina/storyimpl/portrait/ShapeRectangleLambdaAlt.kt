/*
 * Function object that applies a two-color gradient to a GradientDrawable through
 * ColorGradientLambdaAlt, with the start color first.
 */
package com.bytedance.dreamina.storyimpl.portrait

import android.graphics.drawable.GradientDrawable
import com.mimenix.ui.drawable.gradient

class ShapeRectangleLambdaAlt(private val startColor: Int, private val endColor: Int) :
    (GradientDrawable) -> Unit {
    override fun invoke(drawable: GradientDrawable) {
        drawable.gradient(ColorGradientLambdaAlt(startColor, endColor))
    }
}
