/*
 * Immutable screen state for an asset page, used as an MviUiState. Every field has a default, so
 * an empty instance can be built and changed through copy. It keeps two item lists, folder tree
 * rows with expanded paths, paging and error fields, and the ids chosen in selection mode.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.mimenix.ui.mvi.MviUiState

/**
 * As a data class it compares all nineteen fields for equality, so a copy that changes any one
 * value is unequal to the previous state.
 */
data class UnifiedAgentAssetPageUiState(
    val mode: UnifiedAgentAssetPageMode = UnifiedAgentAssetPageMode.ASSET,
    val title: String = "",
    val editable: Boolean = false,
    val currentPath: String = "",
    val selectedSource: UnifiedAgentAssetSource = UnifiedAgentAssetSource.WORKS,
    val selectedTab: UnifiedAgentAssetTab = UnifiedAgentAssetTab.ALL,
    val query: String = "",
    val sourceItems: List<UnifiedAgentAssetItem> = emptyList(),
    val visibleItems: List<UnifiedAgentAssetItem> = emptyList(),
    val folderRows: List<UnifiedAgentAssetTreeRow> = emptyList(),
    val expandedFolderPaths: Set<String> = emptySet(),
    val actionMenuItem: UnifiedAgentAssetItem? = null,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val loadMoreError: String? = null,
    val errorMessage: String? = null,
    val isSelectionMode: Boolean = false,
    val selectedIds: Set<String> = emptySet()
) : MviUiState
