package com.bytedance.dreamina.storyimpl

/**
 * Maps a status code to its banner; codes without a case give null.
 */
internal fun toReviewStatus(statusCode: Int): ReviewStatus? = when (statusCode) {
    // Only the in-review banner leaves styleOfReview at its default.
    3 -> {
        ReviewStatus(
            status = InspirationPublishStatus.REVIEW,
            showButton = true,
            message = "审核中"
        )
    }

    // Codes 0 and 6 share the taken-down banner.
    0,
    6 -> {
        ReviewStatus(
            status = InspirationPublishStatus.OFFLINE,
            showButton = true,
            message = "作品已下架",
            styleOfReview = true
        )
    }

    4 -> {
        ReviewStatus(
            status = InspirationPublishStatus.REJECT,
            showButton = true,
            message = "审核不通过",
            styleOfReview = true
        )
    }

    5 -> {
        ReviewStatus(
            status = InspirationPublishStatus.FAIL,
            showButton = true,
            message = "作品发布失败",
            styleOfReview = true
        )
    }

    else -> null
}
