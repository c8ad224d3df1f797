/*
 * Maps a platform type string to its SharePlatform constant by comparing it with each listed
 * constant's type.
 */
package com.mimenix.ug_share.model

/**
 * Matching is exact and case-sensitive, so any string not equal to one of the six listed types
 * yields UNKNOWN.
 */
fun String.toSharePlatform(): SharePlatform {
    return when (this) {
        SharePlatform.XIAOHONGSHU.type -> SharePlatform.XIAOHONGSHU
        SharePlatform.WX_PYQ.type -> SharePlatform.WX_PYQ
        SharePlatform.WECHAT.type -> SharePlatform.WECHAT
        SharePlatform.DOUYIN.type -> SharePlatform.DOUYIN
        SharePlatform.COPY_LINK.type -> SharePlatform.COPY_LINK
        SharePlatform.LOCAL_SAVE.type -> SharePlatform.LOCAL_SAVE
        else -> SharePlatform.UNKNOWN
    }
}
