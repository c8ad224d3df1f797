/*
 * Fetches the next page for a query from the view model's repository, resuming from the cursor
 * that the paging state holds for that query.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterListPage
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListQuery

internal suspend fun ProfileCharacterListViewModel.loadPage(
    query: ProfileCharacterListQuery,
): ProfileCharacterListPage {
    // Each request asks for a fixed page size of 20.
    return repository.fetchCharacterList(
        query = query,
        pageCursor = pagingState.snapshot(query).nextCursor,
        pageSize = 20,
    )
}
