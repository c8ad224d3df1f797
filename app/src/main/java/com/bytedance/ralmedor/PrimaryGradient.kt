/*
 * Sets a gradient's colors to two colors read from the fragment's resources, in array order,
 * replacing any earlier colors.
 */
package com.bytedance.ralmedor

import com.mimenix.ui.drawable.Gradient
import kotlin.jvm.functions.Function1

internal class PrimaryGradient(private val fragment: ProducerFragment) : Function1<Gradient, Unit> {
    override fun invoke(gradient: Gradient) {
        gradient.colors = intArrayOf(fragment.getResources().getColor(2131233217), fragment.getResources().getColor(2131233218))
    }
}
