/*
 * Suspend action holding a folder key, category and count given at construction and passing them
 * to the repository refresh each time it runs; the scope argument is ignored.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2
import kotlinx.coroutines.CoroutineScope

class RefreshListAction(
    private val repository: LocalMediaRepositoryV2,
    private val key: FolderKey,
    private val category: CategoryLayout.Category,
    private val count: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(key, category, count)
    }
}
