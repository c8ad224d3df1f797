/*
 * Applies a finished fetch to one tab: results are set to items as given (not appended), and both
 * loading flags and loadError are cleared.
 */
package com.bytedance.ralmedor.inspiration.search

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.model.InspirationSearchPage

class LoadedTabUpdate(private val items: List<InspirationDetailItem>, private val page: InspirationSearchPage, private val searchId: String?, private val refresh: Boolean, private val keyword: String?) : (InspirationSearchTabState) -> InspirationSearchTabState {

    override fun invoke(state: InspirationSearchTabState): InspirationSearchTabState {
        // On refresh, a null searchId or keyword clears the stored value, and cursor takes
        // searchId. Otherwise the old values stay, so refresh=false with searchId=null keeps
        // state.searchId. storyOutlineIds add up across pages, and isEmpty is true only for a
        // refresh that returned no items.
        return state.copy(results = items, isLoading = false, isLoadingMore = false, hasMore = page.hasMore, searchId = searchId ?: (if (refresh) null else state.searchId), cursor = if (refresh) searchId else state.cursor, keyword = keyword ?: (if (refresh) null else state.keyword), storyOutlineIds = state.storyOutlineIds + page.storyOutlineIds, isEmpty = refresh && items.isEmpty(), loadError = false, hasLoaded = true)
    }
}
