package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.mimenix.ui.mvi.MviUiIntent

/** Intents handled by InspirationExplorePageViewModel. */
sealed class InspirationExplorePageIntent : MviUiIntent {
    object LoadFirst : InspirationExplorePageIntent()
    object Refresh : InspirationExplorePageIntent()
    object LoadMore : InspirationExplorePageIntent()
    object RetryFirst : InspirationExplorePageIntent()
    object RetryPaging : InspirationExplorePageIntent()
    object LoadPinned : InspirationExplorePageIntent()
    object ClearPublished : InspirationExplorePageIntent()
    object ResetPublishedSession : InspirationExplorePageIntent()
    object SelectPublished : InspirationExplorePageIntent()
    object RefreshPublishedInspiration : InspirationExplorePageIntent()
    object PublishedScrollConsumed : InspirationExplorePageIntent()
    data class ToggleLike(val item: InspirationDetailItem) : InspirationExplorePageIntent()
    data class TogglePublishedLike(val item: InspirationDetailItem) : InspirationExplorePageIntent()
    data class AccountChanged(val loggedIn: Boolean) : InspirationExplorePageIntent()
    data class ApplyLike(val inspirationId: String, val liked: Boolean, val likeCount: Long) : InspirationExplorePageIntent()
    data class ApplyLikeStatuses(val statuses: Map<String, Boolean>) : InspirationExplorePageIntent()
    data class PrependLikedItems(val items: List<InspirationDetailItem>) : InspirationExplorePageIntent()
    data class HandlePublishedInspiration(val inspirationId: String) : InspirationExplorePageIntent()
}
