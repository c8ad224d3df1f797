/*
 * Stores the given folder keys in the media map holder with one putAllFolderKey call.
 */
package com.mimenix.gallery.local.repo.source

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder

suspend fun refreshAllFolderKeysBlock(
    holder: LocalMediaMapHolder,
    folderKeys: List<FolderKey>
) {
    holder.putAllFolderKey(folderKeys)
}
