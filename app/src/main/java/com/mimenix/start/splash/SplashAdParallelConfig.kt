/*
 * Holds a single flag that Gson reads from the parallel_adn key. It defaults to false, and
 * create() returns that default.
 */
package com.mimenix.start.splash

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class SplashAdParallelConfig(@SerializedName("parallel_adn")
                                  private var parallelAdn: Boolean = false) : IDefaultValueProvider<SplashAdParallelConfig> {

    override fun create(): SplashAdParallelConfig {
        return SplashAdParallelConfig()
    }

    /**
     * parallelAdn is private, so this string is the only way the shown code exposes its value.
     */
    override fun toString(): String {
        return "SplashAdParallelConfig(parallelAdn=$parallelAdn)"
    }

}
