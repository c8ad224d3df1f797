/*
 * Handles a click on the album/folder header. The click goes to the general listener first, then
 * one of three branches runs, depending on whether the folder list is open and whether the album
 * tab is highlighted.
 */
package com.mimenix.gallery.ui

import android.view.View
import com.mimenix.gallery.ui.header.FolderInfo
import com.mimenix.infrastructure.extensions.isVisible

class FolderItemClick(
    private val clickListener: View.OnClickListener,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val folderClickListener: View.OnClickListener,
    private val onFolderSelected: (pageType: Int, folder: FolderInfo) -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        clickListener.onClick(view)
        if (layout.folderListContainer.isVisible()) {
            // If the list is open and another tab is highlighted, the handler switches to tab 0
            // before closing the list; if the album tab is highlighted, it only closes the list.
            if (layout.selectedTab != layout.albumTab) {
                layout.selectTab(tabs, 0)
                folderClickListener.onClick(view)
            }
            layout.hideFolderList()
        } else if (!layout.folderListContainer.isVisible() && layout.selectedTab != layout.albumTab) {
            layout.selectTab(tabs, 0)
            folderClickListener.onClick(view)
        } else {
            // The list opens only when it is closed and the album tab is already highlighted.
            layout.showFolderList(layout.params, onFolderSelected)
        }
        // Every branch ends with the album tab highlighted and folder-name scrolling stopped.
        layout.updateSelectedTab(layout.albumTab)
        layout.folderNameText?.setScrolling(false, null)
    }
}
