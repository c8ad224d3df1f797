/*
 * Keeps the current splash option config in one place and turns it into the decisions the rest of
 * the code uses.
 */
package com.mimenix.start.splash

import com.mimenix.core.context.getDeviceInfo

/**
 * 开屏优化
 */
object SplashAdOptManager {

    /**
     * A null config or an unmatched Int both give None. For example, a parallelLevel equal to
     * WITH_SHOW.value gives WITH_SHOW.
     */
    fun getParallelLevel(): ParallelLevel {
        val optConfig = config?.parallelLevel
        return when (optConfig) {
            ParallelLevel.WITH_LOAD.value -> ParallelLevel.WITH_LOAD
            ParallelLevel.WITH_SHOW.value -> ParallelLevel.WITH_SHOW
            else -> ParallelLevel.None
        }
    }

    @JvmField
    var config: SplashAdOptConfig? = null

    /**
     * This value is worked out once, on first access. If config is assigned or changed later, the
     * result stays the same. It is true only when the flag is set and the device's
     * cpuMaxFrequency() is at most 6.38.
     */
    val lowerExceptBeizi: Boolean by lazy {
        ((config?.lowerExceptBeizi)
            ?: false) && (getDeviceInfo().cpuMaxFrequency() <= 6.38)
    }
}
