package com.mimenix.ug_share.data

/**
 * Media kind of one shared item (ShareItemInfo.type); "image" and "video" are also the channel
 * config's support_media_type values.
 */
enum class ShareItemInfoType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    UNKNOWN("unknown"),
}
