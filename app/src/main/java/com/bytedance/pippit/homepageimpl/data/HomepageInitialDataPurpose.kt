package com.bytedance.pippit.homepageimpl.data

enum class HomepageInitialDataPurpose {
    MAIN_TAB_COLD_START,
}
