package com.branevan.relaxframework

/**
 * Example: a screenWidth of 375 gives 0.5, so 750 rpx spans the screen.
 */
internal object RpxRatioCalculator : (Double) -> Double {
    override fun invoke(p1: Double): Double = rpxRatio(p1)

    // Ratio of the screen width to the 750-unit rpx design width.
    fun rpxRatio(p1: Double): Double = MediaQueryRegistry.fetchState().screenWidth / 750.0
}
