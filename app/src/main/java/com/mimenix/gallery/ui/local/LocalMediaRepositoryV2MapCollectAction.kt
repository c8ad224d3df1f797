/*
 * Wraps the repository's map transform as a suspend function, so each folder-to-category map it
 * receives goes to transformMap, with start and end logged under the repository tag.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.utils.GalleryLog

class LocalMediaRepositoryV2MapCollectAction(private val repo: LocalMediaRepositoryV2) :
    suspend (Map<FolderKey, LocalMediaCategoryModel>) -> Unit {

    override suspend fun invoke(allItems: Map<FolderKey, LocalMediaCategoryModel>) {
        try {
            GalleryLog.d(repo.tag, "start transformMap")
            repo.transformMap(allItems)
            GalleryLog.d(repo.tag, "end transformMap")
        } catch (e: Throwable) {
            GalleryLog.e(repo.tag, "transformMap error", e)
        }
    }
}
