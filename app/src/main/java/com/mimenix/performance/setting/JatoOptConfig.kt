/*
 * Holds four on/off switches that Gson decodes from JSON keys matching the property names. Each
 * switch defaults to false, and Kotlin adds a no-argument constructor for that case, so keys
 * missing from the payload stay false.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class JatoOptConfig constructor(
    @SerializedName("enableShrink")
    val enableShrink: Boolean = false,
    @SerializedName("enableStackOpt")
    val enableStackOpt: Boolean = false,
    @SerializedName("enableThreadTimeoutFix")
    val enableThreadTimeoutFix: Boolean = false,
    @SerializedName("enableBoost")
    val enableBoost: Boolean = false
): IDefaultValueProvider<JatoOptConfig> {

    /**
     * Returns a fresh instance with every switch false, as the default this provider supplies.
     */
    override fun create(): JatoOptConfig {
        return JatoOptConfig()
    }

    override fun toString(): String {
        return "JatoOptConfig(enableShrink=$enableShrink, enableStackOpt=$enableStackOpt, enableThreadTimeoutFix=$enableThreadTimeoutFix, enableBoost=$enableBoost)"
    }
}
