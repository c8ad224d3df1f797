/*
 * Handles a click on the album-import tab unless the anchor view is visible. It selects the import
 * page, closes the folder list, highlights the first tab, hides the material tips and notifies the
 * caller with the import flag set. It then logs a report event and stops folder-name scrolling.
 */
package com.mimenix.gallery.ui

import android.view.View
import android.widget.TextView
import com.mimenix.infrastructure.extensions.isVisible
import com.mimenix.report.ReportManagerWrapper

class AlbumImportClick(
    private val anchor: View,
    private val layout: BaseHeaderLayout,
    private val tabs: List<View>,
    private val onSelected: (pageType: Int, isAlbumImport: Boolean) -> Unit
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        if (anchor.isVisible()) return
        // The import page is index 2 in enterprise mode and 1 otherwise. A null isEnterprise
        // counts as not enterprise, so it gives 1.
        val pageType = if (layout.params.isEnterprise() == true) 2 else 1
        layout.selectTab(tabs, pageType)
        if (layout.folderListContainer.isVisible()) {
            layout.hideFolderList()
        }
        layout.updateSelectedTab(layout.firstTab)
        layout.hideMaterialTips()
        onSelected.invoke(pageType, true)
        // The report carries the header's enterFrom value, so analytics can tell apart the screens
        // the import was opened from.
        ReportManagerWrapper.reportEvent(
            "click_import_ablum_material",
            mapOf("enter_from" to layout.params.enterFrom)
        )
        layout.folderNameText?.setScrolling(false, null)
    }
}
