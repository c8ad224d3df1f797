package com.bytedance.pippit.homepageapi.model

data class HomepageTurboVideoTrimRange(
    val startTimeUs: Long,
    val endTimeUs: Long,
) {
    val isValid: Boolean
        get() = startTimeUs >= 0L && endTimeUs > startTimeUs
}
