package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InteractInfo
import com.bytedance.ralmedor.inspiration.list.InspirationListState
import com.mimenix.ui.mvi.MviUiState

/**
 * Only list and pinnedSettled have no defaults; every other field starts null, empty, false, or
 * logged in.
 */
data class InspirationExplorePageUiState(
    val list: InspirationListState,
    val inspirationPoolId: String? = null,
    val isLoggedIn: Boolean = true,
    val publishedItem: InspirationDetailItem? = null,
    val scrollToTopAfterPublish: Boolean = false,
    val featureBanners: List<InspirationFeatureBannerItem> = emptyList(),
    val pinnedSettled: Boolean,
    val followedAuthorIds: Set<String> = emptySet(),
    val followAuthorError: String? = null,
    val interactInfoMap: Map<String, InteractInfo> = emptyMap(),
    val likeSyncingIds: Set<String> = emptySet()
) : MviUiState
