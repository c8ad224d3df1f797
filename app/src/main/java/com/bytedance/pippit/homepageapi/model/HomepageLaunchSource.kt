package com.bytedance.pippit.homepageapi.model

enum class HomepageLaunchSource {
    UNKNOWN,
    COLD_START,
    MAIN_TAB,
    SCHEMA,
}
