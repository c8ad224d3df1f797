/*
 * Maps four Gson flags that tune how settings are loaded and stored, and compares instances by all
 * four. Every flag defaults to false except the one under the JSON name user_reflect, which
 * defaults to true. As a default provider it returns a fresh instance with those defaults, and
 * outside code can read only the init_in_advance and replace_sp_impl flags.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

class SettingsPerformanceOpt(
    @SerializedName("init_in_advance") private var initInAdvanceValue: Boolean = false,
    @SerializedName("replace_sp_impl") private var replaceSpImpl: Boolean = false,
    @SerializedName("user_reflect") private var useReflectValue: Boolean = true,
    @SerializedName("use_one_sp_for_launch") private var useOneSpForLaunch: Boolean = false
) : IDefaultValueProvider<SettingsPerformanceOpt> {

    override fun create(): SettingsPerformanceOpt {
        return default
    }

    val default: SettingsPerformanceOpt
        get() = SettingsPerformanceOpt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettingsPerformanceOpt) return false
        if (initInAdvanceValue != other.initInAdvanceValue) return false
        if (replaceSpImpl != other.replaceSpImpl) return false
        if (useReflectValue != other.useReflectValue) return false
        if (useOneSpForLaunch != other.useOneSpForLaunch) return false
        return true
    }

    override fun hashCode(): Int {
        // For the defaults (false, false, true, false) the steps are 0, 0, 1 and then 31 * 1 + 0 =
        // 31.
        var result = if (initInAdvanceValue) 1 else 0
        result = 31 * result + (if (replaceSpImpl) 1 else 0)
        result = 31 * result + (if (useReflectValue) 1 else 0)
        result = 31 * result + (if (useOneSpForLaunch) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SettingsPerformanceOpt(initInAdvance=$initInAdvanceValue, spReplace=$replaceSpImpl, useReflect=$useReflectValue, useOneSp=$useOneSpForLaunch)"
    }

    fun isReplaceSpImpl() = replaceSpImpl

    fun isInitInAdvance() = initInAdvanceValue
}
