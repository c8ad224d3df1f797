/*
 * Suspend action that reloads the repository for the all-media folder and the ALL category, asking
 * for the first page size from the paged config.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2
import kotlinx.coroutines.CoroutineScope

class PermissionGrantRefresh(private val repository: LocalMediaRepositoryV2) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used; the refresh runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        repository.refresh(
            FolderKey.all,
            CategoryLayout.Category.ALL,
            GalleryPagedConfig.config.firstPagedCount
        )
    }
}
