package com.bytedance.pippit.homepageapi.model

data class HomepageTurboVideoSubmitOverrides(
    val extendType: Long? = null,
    val trimRange: HomepageTurboVideoTrimRange? = null,
    val removeSourceVideos: Boolean = false,
    val requiresMaterialGeneration: Boolean = false,
)
