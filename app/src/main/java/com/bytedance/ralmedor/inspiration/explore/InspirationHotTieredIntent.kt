/*
 * Defines the closed set of actions the hot tiered inspiration screen accepts: loading and paging
 * requests, a login state change and a like update.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.mimenix.ui.mvi.MviUiIntent

sealed class InspirationHotTieredIntent : MviUiIntent {
    object LoadFirst : InspirationHotTieredIntent()

    object Refresh : InspirationHotTieredIntent()

    object LoadMore : InspirationHotTieredIntent()

    object RetryFirst : InspirationHotTieredIntent()

    data class AccountChanged(val isLoggedIn: Boolean) : InspirationHotTieredIntent()

    /**
     * Carries the new like state and count for one inspiration id, so a listed item can be updated
     * without reloading the list.
     */
    data class UpdateLike(
        val inspirationId: String,
        val isLiked: Boolean,
        val likeCount: Long,
    ) : InspirationHotTieredIntent()
}
