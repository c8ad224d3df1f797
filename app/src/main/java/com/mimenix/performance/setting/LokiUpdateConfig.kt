/*
 * Wraps a single switch deserialized from the JSON key "enable", which is false when absent.
 * create() delegates to createDefault, which returns a new default object, so the var field is
 * never shared between callers.
 */
package com.mimenix.performance.setting

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class LokiUpdateConfig(
        @SerializedName("enable")
        var enable: Boolean = false
) : IDefaultValueProvider<Any> {
    override fun create(): Any {
        return createDefault()
    }

    fun createDefault(): LokiUpdateConfig {
        return LokiUpdateConfig()
    }

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
