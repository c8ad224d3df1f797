package com.bytedance.pippit.inputbox.skill

/**
 * Paging state of one skill catalog tab. pageNum 0 means the tab has not loaded a page yet.
 */
data class InputBoxSkillCatalogTabState(
    val items: List<InputBoxSkillStoreItem> = emptyList(),
    val pageNum: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val failed: Boolean = false,
)

// A page that failed to load ends the loading state and marks the tab failed; its items stay.
internal fun InputBoxSkillCatalogTabState.resetState(): InputBoxSkillCatalogTabState =
    copy(isLoading = false, failed = true)
