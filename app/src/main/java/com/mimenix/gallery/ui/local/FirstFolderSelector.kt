/*
 * Returns the first folder, or null when the list is null or empty.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.ui.header.FolderInfo

internal object FirstFolderSelector : Function1<List<FolderInfo>?, FolderInfo?> {
    override fun invoke(folders: List<FolderInfo>?): FolderInfo? {
        return folders?.firstOrNull()
    }
}
