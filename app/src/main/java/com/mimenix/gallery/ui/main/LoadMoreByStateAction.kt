/*
 * Loads another page for one folder and category from the given repository, and each run requests
 * the configured first-page count rather than the load-more count.
 */
package com.mimenix.gallery.ui.main

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.ui.CategoryLayout
import com.mimenix.gallery.ui.local.LocalMediaRepositoryV2

class LoadMoreByStateAction(
    private val repository: LocalMediaRepositoryV2,
    private val key: FolderKey,
    private val category: CategoryLayout.Category
) {

    suspend fun run() {
        repository.loadMore(key, category, GalleryPagedConfig.config.firstPagedCount)
    }

}
