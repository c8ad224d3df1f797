/*
 * Handles a header tab click: selects tab index 1, closes an open folder list, highlights the
 * second tab and reports page type 1.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import com.mimenix.infrastructure.extensions.isVisible

class FirstTabClick(
    private val anchor: View,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val onSelected: (pageType: Int) -> Unit
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // While the anchor view is visible, the click does nothing: no tab changes and no
        // callback.
        if (anchor.isVisible()) return
        layout.selectTab(tabs, 1)
        if (layout.folderListContainer.isVisible()) {
            layout.hideFolderList()
        }
        layout.updateSelectedTab(layout.secondTab)
        onSelected.invoke(1)
    }
}
