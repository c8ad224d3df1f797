/*
 * Refreshes the media map holder in a fixed order: loadAll first, then the folder key list, then
 * the given medias under key.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder

suspend fun refreshDataBlock(
    holder: LocalMediaMapHolder,
    folderKeys: List<FolderKey>,
    key: FolderKey,
    medias: List<LocalMediaData>
) {
    holder.loadAll()
    holder.putAllFolderKey(folderKeys)
    holder.putFolderData(key, medias)
}
