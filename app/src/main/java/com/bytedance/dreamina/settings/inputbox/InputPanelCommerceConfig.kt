/*
 * Holds one enable flag, read by Gson from the "enable" field, which defaults to true. create()
 * returns a new default instance, while equality, hash code and string form depend only on that
 * flag.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class InputPanelCommerceConfig constructor(
    @SerializedName("enable")
    val enable: Boolean = true
) : IConfig<InputPanelCommerceConfig> {

    override fun create(): InputPanelCommerceConfig {
        return InputPanelCommerceConfig()
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputPanelCommerceConfig) return false
        return enable == other.enable
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so configs that are equal share a hash code.
        return if (enable) 1 else 0
    }

    override fun toString(): String {
        return "InputPanelCommerceConfig(enable=$enable)"
    }
}
