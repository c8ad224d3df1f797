package com.bytedance.dreamina.settings.profile

import com.mimenix.config.obtainConfig

fun isFollowEnabled(): Boolean {
    val default = PersonalPageFollowConfig().isEnabled
    // Any failure while loading the setting falls back to the config's own default.
    return runCatching {
        obtainConfig(PersonalPageFollowConfigSettings::class).isEnabled
    }.getOrDefault(default)
}
