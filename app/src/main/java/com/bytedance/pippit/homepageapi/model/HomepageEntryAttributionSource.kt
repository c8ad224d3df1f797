package com.bytedance.pippit.homepageapi.model

enum class HomepageEntryAttributionSource {
    UNSPECIFIED,
}
