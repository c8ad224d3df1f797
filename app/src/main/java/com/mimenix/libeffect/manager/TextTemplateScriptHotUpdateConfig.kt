/*
 * Holds a single boolean read from the JSON field "enable", which is false unless set. Instances
 * come through the IConfig contract, and equals, hashCode and toString all depend on that flag
 * alone.
 */
package com.mimenix.libeffect.manager

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

class TextTemplateScriptHotUpdateConfig(
    @SerializedName("enable")
    val enabled: Boolean = false
) : IConfig<TextTemplateScriptHotUpdateConfig> {

    override fun create(): TextTemplateScriptHotUpdateConfig = resolveConfig()

    /**
     * Calls the interface's default create and casts the result to this type. The cast throws
     * ClassCastException if that default returns any other type.
     */
    fun resolveConfig(): TextTemplateScriptHotUpdateConfig {
        return super.create() as TextTemplateScriptHotUpdateConfig
    }

    override fun interceptor(): IConfigInterceptor? {
        return super.interceptor()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextTemplateScriptHotUpdateConfig) return false

        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 1 for true and 0 for false, which keeps equal objects hashing alike because equals
        // compares only enabled.
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        return "TextTemplateScriptHotUpdateConfig(enable=$enabled)"
    }
}
