/*
 * Sets a gradient's colors to color_base_fixed_white_60 followed by color_base_fixed_white_20,
 * read from the fragment's resources each time it is invoked.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.mimenix.ui.drawable.Gradient
import com.ralmedor.and.R

class GradientStartColors(private val fragment: BaseStoryFeedFragment) : Function1<Gradient, Unit> {

    override fun invoke(gradient: Gradient) {
        gradient.colors(
            intArrayOf(
                fragment.resources.getColor(R.color.color_base_fixed_white_60),
                fragment.resources.getColor(R.color.color_base_fixed_white_20)
            )
        )
    }
}
