package com.bytedance.pippit.homepageimpl.lynx

enum class HomepageLynxCardAreaRefreshSource(val wireValue: String) {
    INITIAL("initial"),
    CACHE("cache"),
    PULL("pull"),
    FRESH("fresh"),
}
