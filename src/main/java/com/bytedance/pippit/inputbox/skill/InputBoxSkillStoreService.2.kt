package com.bytedance.pippit.inputbox.skill

internal fun markLoadFailed(
    before: InputBoxSkillCatalogTabState
): InputBoxSkillCatalogTabState {
    return before.copy(isLoading = false, failed = true)
}

internal fun mergePage(
    before: InputBoxSkillCatalogTabState,
    page: InputBoxSkillCatalogPage,
    pageNum: Int
): InputBoxSkillCatalogTabState {
    // Page 1 replaces the list, so a refresh drops stale items. Later pages append and drop
    // repeats by trimmed skillId, keeping the earlier copy.
    val nextItems = if (pageNum == 1) {
        page.items
    } else {
        (before.items + page.items).distinctBy { it.skillId.trim() }
    }

    return before.copy(
        items = nextItems,
        pageNum = pageNum,
        hasMore = page.hasMore,
        isLoading = false,
        failed = false
    )
}

internal fun sortTags(tags: List<InputBoxSkillTag>?): List<InputBoxSkillTag> {
    return (tags ?: emptyList())
        .filter { !it.categoryId.isBlank() && !it.name.isBlank() }
        .sortedBy { it.sortOrder ?: Int.MAX_VALUE }
}

internal fun resolveTabItems(
    selectedTabId: String,
    state: InputBoxSkillCatalogTabState?,
    globalItems: List<InputBoxSkillStoreItem>
): List<InputBoxSkillStoreItem> {
    val categoryId = selectedTabId.trim()
    return when {
        categoryId == "__my_skills" ||
            categoryId == "__favorite_skills" -> state?.items ?: emptyList()
        // A category tab only shows the loaded items tagged with that category.
        categoryId.isNotEmpty() -> (state?.items ?: emptyList())
            .filter { item -> item.categoryIds.any { it.trim() == categoryId } }
            .distinctBy { it.skillId.trim() }

        // With no tab id, the tab state is used only after a page has loaded; until then the
        // global list is shown.
        state != null && state.pageNum > 0 -> state.items
        else -> globalItems
    }
}
