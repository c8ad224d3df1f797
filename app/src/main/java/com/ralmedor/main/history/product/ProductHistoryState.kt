/*
 * Holds the whole history list UI as one immutable MviUiState value, so each change yields a
 * copied state. Its defaults describe an idle, empty list on the project tab with all categories,
 * offset zero and hasMore true.
 */
package com.ralmedor.main.history.product

import com.bytedance.dreamina.settings.profile.ProfilePhase2Assignment
import com.mimenix.ui.mvi.MviUiState

data class ProductHistoryState(
    val profilePhase2PlanB: Boolean = ProfilePhase2Assignment.isAssigned,
    val status: ProductHistoryListStatus = ProductHistoryListStatus.IDLE,
    val isRefreshing: Boolean = false,
    val selectedTab: AssetHistoryTab = AssetHistoryTab.PROJECT,
    val selectedCategory: ProductHistoryCategory = ProductHistoryCategory.ALL,
    val categoryTabs: List<ProductHistoryCategoryTab> = ProductHistoryCategoryTab.allTabs,
    val items: List<ProductHistoryItemUiModel> = emptyList(),
    val offset: Int = 0,
    val hasMore: Boolean = true,
    val error: ProductHistoryError? = null,
    val pendingScrollGenerateId: String? = null,
    val routeContext: ProductHistoryRouteContext = ProductHistoryRouteContext(),
    val renderTrace: ProductHistoryRenderTrace = ProductHistoryRenderTrace(),
    val redDotState: ProductHistoryRedDotState = ProductHistoryRedDotState(),
    val actionLoadingKeys: Set<String> = emptySet(),
    val canvasConversations: Map<Long, ProductHistoryCanvasPreview> = emptyMap(),
    val rename: ProductHistoryRenameState? = null,
    val lastLoadTimeMillis: Long = 0L,
) : MviUiState {
    /**
     * This is rebuilt from categoryTabs on every read, keeping the same order as the tabs.
     */
    val categories: List<ProductHistoryCategory>
        get() = categoryTabs.map { it.category }
}
