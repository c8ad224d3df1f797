/*
 * Converts the integer type and status codes of inspiration data into app values: a DataType, a
 * ReviewStatus badge, a tracking key and review checks. Each function matches fixed numbers and
 * falls back to UNKONWN, null or other for codes it does not list.
 */
@file:JvmName("InspirationsDataKt")

package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.dreamina.storyimpl.InspirationPublishStatus

/**
 * True only for code 7; null gives false.
 */
fun Int?.isSpecialType(): Boolean {
    return this == 7
}

/**
 * Null, and every code other than 1 and 2, gives UNKONWN.
 */
fun Int?.toDataType(): DataType {
    return when (this) {
        1 -> DataType.VIDEO
        2 -> DataType.IMAGE
        else -> DataType.UNKONWN
    }
}

/**
 * Null means no badge, for passed (1) and unlisted codes; codes 3 and 7 get a badge with no
 * publish status or icon.
 */
fun toReviewStatus(reviewStatus: Int): ReviewStatus? {
    when (reviewStatus) {
        4 -> { // 已拒绝
            return ReviewStatus(
                InspirationPublishStatus.REJECT,
                isVisible = true,
                statusText = "审核不通过",
                showIcon = true
            )
        }

        5 -> { // 发布失败
            return ReviewStatus(
                InspirationPublishStatus.FAIL,
                isVisible = true,
                statusText = "作品发布失败",
                showIcon = true
            )
        }

        0, 6 -> { // 已下架
            return ReviewStatus(
                InspirationPublishStatus.OFFLINE,
                isVisible = true,
                statusText = "作品已下架",
                showIcon = true
            )
        }

        7, 3 -> { // 审核中
            return ReviewStatus(isVisible = true, statusText = "审核中")
        }

        1 -> { // 已通过
            return null
        }

        else -> {
            return null
        }
    }
}

/**
 * Code 7 counts as under review in toReviewStatus but gives other here, as do 0 and null.
 */
fun Int?.toPublishStatusKey(): String {
    return when (this) {
        1 -> "post_success"
        3 -> "under_review"
        4 -> "rejected"
        5 -> "post_fail"
        6 -> "delisted"
        else -> "other"
    }
}

/**
 * Codes 3 and 7 are the ones toReviewStatus shows as under review: the item has not passed review
 * yet.
 */
fun isBeforeReviewStatus(status: Int): Boolean = status == 3 || status == 7
