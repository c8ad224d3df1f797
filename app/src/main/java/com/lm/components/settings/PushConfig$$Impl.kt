package com.lm.components.settings

import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage

/**
 * Reads push_message_badge_mode from the stored app settings; 0 until a settings update stored one.
 */
class `PushConfig$$Impl`(private val storage: Storage?) : PushConfig {
    override fun getPushMessageBadgeMode(): Int {
        val storage = storage ?: return 0
        return if (storage.g(KEY)) storage.b(KEY) else 0
    }

    override fun updateSettings(data: SettingsData?) {
        val storage = storage ?: return
        val json = data?.a() ?: return
        if (json.has(KEY)) {
            storage.a(KEY, json.optInt(KEY))
            storage.b()
        }
    }

    private companion object {
        const val KEY = "push_message_badge_mode"
    }
}
