/*
 * Groups media items by folder, reusing the FolderKey from currentFolders whose key matches the
 * item's folderKey, or creating a new FolderKey with its image and video has-more flags set to
 * false.
 */
package com.mimenix.gallery.local.repo.def

import com.mimenix.gallery.api.local.repo.function.IFolderGroupStrategy
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import java.util.concurrent.atomic.AtomicBoolean

class DefaultFolderGroupStrategy: IFolderGroupStrategy {
    override fun groupByFolder(
        currentFolders: List<FolderKey>,
        data: List<LocalMediaData>
    ): Map<FolderKey, List<LocalMediaData>> {
        // The folder lookup scans currentFolders once for each item.
        return data.groupBy { media ->
            currentFolders.firstOrNull { folder ->
                folder.key == media.folderKey
            } ?: FolderKey(
                media.folderKey,
                mediaHasMore = mapOf(
                    LocalMediaData.Type.IMAGE to AtomicBoolean(false),
                    LocalMediaData.Type.VIDEO to AtomicBoolean(false))
            )
        }
    }
}
