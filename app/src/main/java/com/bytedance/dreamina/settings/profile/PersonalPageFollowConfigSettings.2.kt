package com.bytedance.dreamina.settings.profile

import com.mimenix.config.obtainConfig

fun isFollowEnabled(): Boolean {
    val default = PersonalPageFollowConfig().enabled
    // Any failure while loading the setting falls back to the config's own default.
    return runCatching {
        obtainConfig(PersonalPageFollowConfigSettings::class).enabled
    }.getOrDefault(default)
}
