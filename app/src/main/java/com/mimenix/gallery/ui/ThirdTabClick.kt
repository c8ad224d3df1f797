/*
 * Handles a tab click unless the anchor view is visible. It selects tab index 2, closes an open
 * folder list, highlights the fourth tab, reports page 2 with the import flag false and stops
 * folder-name scrolling.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import com.mimenix.infrastructure.extensions.isVisible

class ThirdTabClick(
    private val anchor: View,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val onSelected: (pageType: Int, isAlbumImport: Boolean) -> Unit
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        if (anchor.isVisible()) return
        layout.selectTab(tabs, 2)
        if (layout.folderListContainer.isVisible()) {
            layout.hideFolderList()
        }
        layout.updateSelectedTab(layout.fourthTab)
        onSelected.invoke(2, false)
        layout.folderNameText?.setScrolling(false, null)
    }
}
