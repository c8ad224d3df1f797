package com.bytedance.pippit.homepageapi.model

enum class HomepageInputStateScope {
    SHARED,
    INSPIRATION,
    MARKETING,
}
