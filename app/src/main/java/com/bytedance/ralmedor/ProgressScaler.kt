package com.bytedance.ralmedor

// Converts export progress to a percentage clamped to 0..100.
internal class ProgressScaler(
    private val progress: (Int) -> Unit
) : (Double) -> Unit {
    /**
     * For example, 0.456 gives 45; toInt truncates, so 0.999 gives 99 and 1.2 gives 100.
     */
    override fun invoke(value: Double) {
        progress((value * 100).toInt().coerceIn(0, 100))
    }
}
