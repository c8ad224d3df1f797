/*
 * Opens gallery search when the search switcher is clicked. It tells the gray-word model that
 * search opened, shows the search fragment in the search container, remembers the current tab and
 * sets the selected tab id to "search". It then reports the click with params.enterFrom.
 */
package com.mimenix.gallery.ui

import android.view.ViewGroup
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.gallery.utils.ReportUtils

internal class SearchClickHandler(private val layout: MaterialLayoutV2) : Function1<SearchTextSwitcher, Unit> {
    override fun invoke(it: SearchTextSwitcher) {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(it, this, patch, false, 165589).a) {
            return
        }
        layout.grayWordViewModel.onSearchOpened()
        layout.searchFragment.show(layout.searchContainer as ViewGroup, "gallerySearch")
        // The current tab is saved before the next line overwrites selectedTabId with "search", so
        // saveTabBeforeSearch receives the real tab id, or null if no tab has been selected yet.
        layout.materialViewModel.saveTabBeforeSearch(layout.materialViewModel.selectedTabId.value as String?)
        layout.materialViewModel.selectedTabId.setValueOnMain("search")
        ReportUtils.reportClickAlbumSearch(layout.params.enterFrom)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165590).a) {
        }
    }
}
