package com.bytedance.ralmedor.inspiration.explore

import kotlin.math.roundToInt

// Banner height for the given content width, at a fixed aspect ratio.
fun scaleDimension(value: Int) = if (value > 0) (value * 1.331579f).roundToInt() else 0
