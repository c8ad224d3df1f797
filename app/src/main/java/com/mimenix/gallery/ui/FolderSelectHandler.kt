/*
 * Wraps a folder-selection callback as a plain function. It runs the callback first, then hides
 * the header's folder list and shows the chosen folder's name.
 */
package com.mimenix.gallery.ui

import com.mimenix.gallery.ui.header.FolderInfo

class FolderSelectHandler(
    private val onSelect: (position: Int, folder: FolderInfo) -> Unit,
    private val layout: BaseHeaderLayout
) : (Int, FolderInfo) -> Unit {
    override fun invoke(position: Int, folder: FolderInfo) {
        onSelect(position, folder)
        layout.hideFolderList()
        layout.setFolderName(folder.name)
    }
}
