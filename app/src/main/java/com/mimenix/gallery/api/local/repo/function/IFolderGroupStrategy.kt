package com.mimenix.gallery.api.local.repo.function

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData

interface IFolderGroupStrategy {

    /**
     * Keys, items and grouped lists may all be null; implementations must tolerate them.
     */
    fun groupByFolder(
        folderKeys: List<@JvmSuppressWildcards FolderKey?>,
        data: List<@JvmSuppressWildcards LocalMediaData?>
    ): Map<FolderKey, List<LocalMediaData?>?>
}
