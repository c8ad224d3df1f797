package com.mimenix.ug_share.data

/**
 * Settings value "support_media_type" of a share channel.
 */
enum class SupportMediaType(val type: String) {
    IMAGE("image"),
    VIDEO("video"),
    UNKNOWN(""),
}
