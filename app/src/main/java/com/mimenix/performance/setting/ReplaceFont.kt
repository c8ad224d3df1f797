/*
 * Maps one Gson flag, enable, that defaults to false, and compares instances only by that flag. As
 * a default provider it hands out a fresh disabled instance.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class ReplaceFont(
    @SerializedName("enable") private var enabled: Boolean = false
) : IDefaultValueProvider<Any> {
    /**
     * Declared as Any, so callers must cast; each call builds a new ReplaceFont with enabled
     * false.
     */
    override fun create(): Any {
        return default
    }

    val default: ReplaceFont
        get() = ReplaceFont()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReplaceFont) return false
        return enabled == other.enabled
    }

    override fun hashCode(): Int {
        // Gives 1 when enabled and 0 otherwise, which matches equals.
        return if (enabled) 1 else 0
    }

    override fun toString(): String {
        return "ReplaceFont(enable=$enabled)"
    }
}
