package com.bytedance.pippit.homepageimpl.lynx

internal enum class HomepageLynxCardAreaRefreshSource(val wireValue: String) {
    INITIAL("initial"),
    CACHE("cache"),
    PULL("pull"),
    FRESH("fresh"),
}
