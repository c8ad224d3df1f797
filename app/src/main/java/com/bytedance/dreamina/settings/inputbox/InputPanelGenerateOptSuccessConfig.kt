/*
 * Holds a single on/off switch mapped to the JSON key enable, with hand-written value equality. It
 * defaults to false through the no-arg constructor, so JSON without the key leaves it off.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

/**
 * @param enable  true-开启此功能； false-不开启
 */
class InputPanelGenerateOptSuccessConfig(enable: Boolean): IConfig<InputPanelGenerateOptSuccessConfig> {
    constructor(): this(false)

    @SerializedName("enable")
    val enable: Boolean = enable

    override fun create(): InputPanelGenerateOptSuccessConfig {
        return createDefault()
    }

    fun createDefault() = InputPanelGenerateOptSuccessConfig()

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    /**
     * Equality and hash depend only on enable, so two instances with the same flag are equal. The
     * hash is 1 when on and 0 when off.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputPanelGenerateOptSuccessConfig) return false

        if (enable != other.enable) return false

        return true
    }

    override fun hashCode(): Int {
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        return "InputPanelGenerateOptSuccessConfig(enable=$enable)"
    }
}
