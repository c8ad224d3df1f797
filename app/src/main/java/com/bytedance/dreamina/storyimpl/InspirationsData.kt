/*
 * Turns a numeric publish-review status code into the ReviewStatus to display, or null when the
 * code needs no status shown.
 */
package com.bytedance.dreamina.storyimpl

internal fun toReviewStatus(statusCode: Int): ReviewStatus? = when (statusCode) {
    3 -> {
        ReviewStatus(
            status = InspirationPublishStatus.REVIEW,
            isVisible = true,
            statusText = "审核中"
        )
    }

    // Codes 0 and 6 share one branch, so both show the same offline status and icon.
    0,
    6 -> {
        ReviewStatus(
            status = InspirationPublishStatus.OFFLINE,
            isVisible = true,
            statusText = "作品已下架",
            showIcon = true
        )
    }

    // The review-in-progress state is the only one that leaves showIcon at its default.
    4 -> {
        ReviewStatus(
            status = InspirationPublishStatus.REJECT,
            isVisible = true,
            statusText = "审核不通过",
            showIcon = true
        )
    }

    5 -> {
        ReviewStatus(
            status = InspirationPublishStatus.FAIL,
            isVisible = true,
            statusText = "作品发布失败",
            showIcon = true
        )
    }

    else -> null
}
