/*
 * Function object that replaces a gradient's colors with the stored start color followed by the
 * end color.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.mimenix.ui.drawable.Gradient

class ColorGradientLambdaAlt(private val startColor: Int, private val endColor: Int) :
    (Gradient) -> Unit {
    override fun invoke(gradient: Gradient) {
        gradient.colors = intArrayOf(startColor, endColor)
    }
}
