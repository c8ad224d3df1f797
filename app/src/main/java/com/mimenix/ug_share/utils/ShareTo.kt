package com.mimenix.ug_share.utils

/**
 * Target platform sent as "share_to" when asking for a share id or publish info.
 */
enum class ShareTo(val type: String) {
    AWEME("aweme"),
}
