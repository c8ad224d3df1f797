/*
 * Keeps tab icons and the selected tab id in step with TabLayout selection. The selected tab shows
 * its item's selectedIcon and the unselected tab goes back to icon, both read from the
 * UIMaterialItem tag that TabConfigurator set. Every selection writes the item id to
 * selectedTabId. Only selections after the first also save the tab to GalleryInit.config and reset
 * the report keys and report source.
 */
package com.mimenix.gallery.ui

import androidx.appcompat.content.res.AppCompatResources
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.android.material.tabs.TabLayout
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.gallery.GalleryInit
import com.mimenix.gallery.materiallib.UIMaterialItem
import com.mimenix.gallery.utils.ReportUtils

internal class TabSelectionListener(private val layout: MaterialLayoutV2) : TabLayout.OnTabSelectedListener {
    // The first selected tab is not reported
    private var skipTabSelection: Boolean = false
    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(tab, this, patch, false, 165587)
            if (patchResult.a) {
                return
            }
        }
        val item = tab?.tag as? UIMaterialItem
        // A tab whose item has no icon keeps whatever drawable it already shows.
        item?.icon?.let { tab?.setIcon(AppCompatResources.getDrawable(layout.parent.context, it)) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(tab, this, patch, false, 165586)
            if (patchResult.a) {
                return
            }
        }
        val uIMaterialItem = tab?.tag as? UIMaterialItem
        uIMaterialItem?.selectedIcon?.let { tab?.setIcon(AppCompatResources.getDrawable(layout.parent.context, it)) }
        // For a tab whose tag is not a UIMaterialItem, an empty string is saved and reported as
        // the id, while selectedTabId receives null.
        if (!skipTabSelection) {
            GalleryInit.config.saveSelectedMaterialTab(uIMaterialItem?.id ?: "")
            GalleryInit.config.setMaterialTabSelected(true)
            ReportUtils.keys.clear()
            ReportUtils.resolveReportFrom(uIMaterialItem?.name ?: "", uIMaterialItem?.id ?: "", layout.params.enterFrom, layout.params.reportScene)
            layout.materialViewModel.selectedTabId.setValueOnMain(uIMaterialItem?.id)
        } else {
            // Clearing the flag on the first selection means every later selection takes the
            // saving and reporting branch.
            skipTabSelection = false
            layout.materialViewModel.selectedTabId.setValueOnMain(uIMaterialItem?.id)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165588).a) {
        } else {
            // The flag is set only when no patch redirect handled construction, so with a redirect
            // even the first selection is saved and reported.
            skipTabSelection = true
        }
    }
}
