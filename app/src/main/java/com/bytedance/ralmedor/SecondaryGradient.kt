/*
 * Sets a gradient's colors to a pair of colors looked up from the fragment's resources, replacing
 * any earlier colors.
 */
package com.bytedance.ralmedor

import com.mimenix.ui.drawable.Gradient
import kotlin.jvm.functions.Function1

internal class SecondaryGradient(private val fragment: ProducerFragment) : Function1<Gradient, Unit> {
    override fun invoke(gradient: Gradient) {
        gradient.colors = intArrayOf(fragment.getResources().getColor(2131233215), fragment.getResources().getColor(2131233216))
    }
}
