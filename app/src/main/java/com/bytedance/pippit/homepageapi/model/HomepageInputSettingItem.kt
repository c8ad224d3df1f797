package com.bytedance.pippit.homepageapi.model

enum class HomepageInputSettingItem {
    DURATION,
    RATIO,
    RESOLUTION,
    SEED,
}
