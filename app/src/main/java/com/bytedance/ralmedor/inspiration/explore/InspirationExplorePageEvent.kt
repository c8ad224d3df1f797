package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiEvent

/** One-off events sent by InspirationExplorePageViewModel to its fragment. */
sealed class InspirationExplorePageEvent : MviUiEvent {
    data class ShowToast(val message: String) : InspirationExplorePageEvent()
    data class OpenPublishedDetail(val item: InspirationDetailItem) : InspirationExplorePageEvent()
    data class LikeSettled(val inspirationId: String, val isLiked: Boolean, val likeCount: Long) : InspirationExplorePageEvent()
}
