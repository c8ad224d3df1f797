/*
 * Handles a tab click unless the anchor view is visible. It selects tab index 1, closes an open
 * folder list, highlights the third tab, reports page 1 with the import flag false and stops the
 * folder-name text from scrolling.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import com.mimenix.infrastructure.extensions.isVisible

class SecondTabClick(
    private val anchor: View,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val onSelected: (pageType: Int, isAlbumImport: Boolean) -> Unit
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        if (anchor.isVisible()) return
        layout.selectTab(tabs, 1)
        if (layout.folderListContainer.isVisible()) {
            layout.hideFolderList()
        }
        layout.updateSelectedTab(layout.thirdTab)
        onSelected.invoke(1, false)
        layout.folderNameText?.setScrolling(false, null)
    }
}
