/*
 * Gives the rpx ratio as screen width divided by 750 from a fixed GlobalState and ignores its
 * argument, so a width of 375 gives 0.5.
 */
package com.branevan.relaxframework

import com.branevan.runtime.gen.GlobalState

internal class RpxRatioFromGlobal(private val state: GlobalState) : (Double) -> Double {
    override fun invoke(p1: Double): Double = rpxRatio(p1)

    fun rpxRatio(p1: Double): Double = state.screenWidth / 750.0
}
