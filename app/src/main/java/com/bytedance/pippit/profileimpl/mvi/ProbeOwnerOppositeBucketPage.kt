/*
 * Fetches the next page of 20 for the given query, starting at the cursor the paging state holds
 * for that query. The page is handed back to the caller, and this function writes nothing back to
 * the paging state itself.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacterListPage
import com.bytedance.pippit.profileimpl.data.ProfileCharacterListQuery

internal suspend fun ProfileCharacterListViewModel.probeOwnerOppositeBucketPage(
    query: ProfileCharacterListQuery,
): ProfileCharacterListPage {
    val cursor = pagingState.snapshot(query).nextCursor
    return repository.fetchCharacterList(
        query = query,
        pageCursor = cursor,
        pageSize = 20,
    )
}
