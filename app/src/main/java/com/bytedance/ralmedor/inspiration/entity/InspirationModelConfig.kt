/*
 * Template switches for the inspiration page: by default loading more is allowed, swipe and
 * cut-same are enabled, and review status is hidden.
 */
package com.bytedance.ralmedor.inspiration.entity

data class InspirationModelConfig(

    val allowLoadMore: Boolean = true,

    val isShowReviewStatus: Boolean = false,

    val disableCutSame: Boolean = false,

    val disableCutSameTips: String? = null,

    val disableCutSameInspirationTypes: List<String>? = null,

    val disableVerticalSwipe: Boolean = false,

    )
