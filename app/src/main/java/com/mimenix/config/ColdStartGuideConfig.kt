/*
 * Holds the cold-start guide's landing switch, read from the landing_enable JSON field and false
 * by default. Equality, hashing and the string form are written by hand.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class ColdStartGuideConfig(
    @SerializedName("landing_enable")
    private val landingEnable: Boolean = false
) : IDefaultValueProvider<ColdStartGuideConfig> {

    fun createDefault(): ColdStartGuideConfig {
        return ColdStartGuideConfig()
    }

    /**
     * Delegates to createDefault, so both return a config with landingEnable set to false.
     */
    override fun create(): ColdStartGuideConfig {
        return createDefault()
    }

    /**
     * Two instances are equal exactly when their landingEnable flags match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColdStartGuideConfig) {
            return false
        }
        return landingEnable == other.landingEnable
    }

    /**
     * Returns 1 for true and 0 for false, so equal instances share a hash code.
     */
    override fun hashCode(): Int {
        return if (landingEnable) 1 else 0
    }

    override fun toString(): String {
        return "ColdStartGuideConfig(enable=$landingEnable)"
    }
}
