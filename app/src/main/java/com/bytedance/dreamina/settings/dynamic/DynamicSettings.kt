/*
 * Declares a key-based settings contract, and a pattern for dynamic keys whose value must stay
 * fixed within the process.
 */
package com.bytedance.dreamina.settings.dynamic

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

// 匹配需要在进程内保持不变的 sticky 配置 key
val stickyKeyPattern = Regex("lv_dynamic_.*sticky_.+")

@Settings(a = "common_settings")
interface DynamicSettings : ISettings {
    fun getSettings(key: String): String?
    fun allAbSettings() : List<String>
}
