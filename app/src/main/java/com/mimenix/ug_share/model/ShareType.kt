package com.mimenix.ug_share.model

/**
 * What a share carries (ShareParams.type).
 */
enum class ShareType {
    UNKNOWN,
    TEXT,
    IMAGE,
    VIDEO,
    LINK,
}
