/*
 * Loads more items for one folder and category from the repository, requesting exactly the count
 * the caller supplied instead of a configured page size.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2

class LoadMoreByStateWithCountAction(
    private val repository: LocalMediaRepositoryV2,
    private val key: FolderKey,
    private val category: CategoryLayout.Category,
    private val count: Int
) {

    suspend fun run() {
        repository.loadMore(key, category, count)
    }

}
