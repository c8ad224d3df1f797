package com.bytedance.pippit.homepageimpl.data

enum class HomepageLoadTrigger {
    DEFAULT,
    USER_PULL_REFRESH,
}
