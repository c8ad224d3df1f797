package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

interface IFolderGroupStrategy {

    /**
     * Groups the media by the folder each belongs to, among the given folders.
     */
    fun groupByFolder(
        folderKeys: List<@JvmSuppressWildcards FolderKey>,
        data: List<@JvmSuppressWildcards LocalMediaData>
    ): Map<FolderKey, List<LocalMediaData>>
}
