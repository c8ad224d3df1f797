package com.bytedance.pippit.homepageimpl.data

enum class HomepageBannerIcon {
    NEW,
    SPARKLE,
    HOT,
}
