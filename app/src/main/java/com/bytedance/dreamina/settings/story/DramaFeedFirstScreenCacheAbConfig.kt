/*
 * Carries a single Gson-mapped enable flag that defaults to off; equals is overridden to compare
 * only that flag.
 */
package com.bytedance.dreamina.settings.story

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class DramaFeedFirstScreenCacheAbConfig(
    @SerializedName("enable")
    val enable: Boolean = false
): IConfig<DramaFeedFirstScreenCacheAbConfig> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DramaFeedFirstScreenCacheAbConfig) return false
        return this.enable == other.enable
    }
}
