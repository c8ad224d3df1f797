package com.bytedance.dreamina.settings.edit

import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.google.gson.Gson

/**
 * Keeps the "editor_cost_optimize_ab_test" value in storage: updateSettings stores the app
 * settings' value, config parses it, and a missing or unreadable value gives the default config.
 */
class `EditorCostOptimizeAbTestSettings$$Impl`(private val storage: Storage?) : EditorCostOptimizeAbTestSettings {

    override val config: EditorCostOptimizeAbTestConfig
        get() = storage?.getString(KEY, null)
            ?.let { runCatching { GSON.fromJson(it, EditorCostOptimizeAbTestConfig::class.java) }.getOrNull() }
            ?: EditorCostOptimizeAbTestConfig()

    override fun updateSettings(data: SettingsData?) {
        val value = data?.getAppSettings()?.opt(KEY) ?: return
        storage?.putString(KEY, value.toString())
        storage?.commit()
    }

    private companion object {
        const val KEY = "editor_cost_optimize_ab_test"
        val GSON = Gson()
    }
}
