package com.lm.components.settings

import com.bytedance.news.common.settings.api.annotation.ISettings
import com.bytedance.news.common.settings.api.annotation.Settings

/**
 * Push settings from the server; the badge mode decides how the red badge learns whether the app is in
 * front (1: the push SDK's observer, otherwise the component's own lifecycle tracking).
 */
@Settings(storageKey = "module_push_config")
interface PushConfig : ISettings {
    fun getPushMessageBadgeMode(): Int
}
