package com.bytedance.pippit.homepageapi.model

data class HomepageLaunchContext(
    val source: HomepageLaunchSource = HomepageLaunchSource.UNKNOWN,
    val isColdStart: Boolean = false,
    val rawParams: Map<String, String> = emptyMap(),
)
