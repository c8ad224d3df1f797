/*
 * Models the states in which a folder's media list for one category can be shown: loading,
 * permission denied, or loaded items. Every state carries its folder key and category. Only
 * Success lets the caller turn enableDiff off, while Loading and PermissionDenied always pass
 * true. Each toString gives a short log line with the names of the key and category.
 */
package com.mimenix.gallery.ui.local.state

import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.local.MediaData
import com.mimenix.gallery.ui.CategoryLayout.Category
import com.mimenix.gallery.ui.header.FolderInfo

sealed class ShowListState(
    val folderKey: FolderKey,
    val category: Category,
    val enableDiff: Boolean = true,
) {
    class Loading(folderKey: FolderKey, category: Category) : ShowListState(folderKey, category, true) {
        override fun toString(): String {
            return "Loading(folderKey=$folderKey, category=${category.name})"
        }
    }

    class PermissionDenied(folderKey: FolderKey, category: Category) : ShowListState(folderKey, category) {
        override fun toString(): String {
            return "PermissionDenied(folderKey=${folderKey.key}, category=${category.name})"
        }
    }

    /**
     * hasMore marks whether further pages may follow, and scrollPosition is the position stored
     * with this result.
     */
    class Success(
            val items: List<MediaData>,
            val hasMore: Boolean,
            val scrollPosition: Int,
            private var folderInfo: FolderInfo?,
            enableDiff: Boolean = true,
            folderKey: FolderKey,
            category: Category
    ) : ShowListState(folderKey, category, enableDiff) {

        override fun toString(): String {
            // Logs only the item count, so a large list is never written out.
            return "Success(items=${items.size}, hasMore=$hasMore, folderKey=${folderKey.key}, category=${category.name}, scrollPosition=$scrollPosition, enableDiff=${enableDiff})"
        }
    }

}
