/*
 * Opens search from the switcher's text, in the same way as SearchClickHandler, but seeded with
 * the current gray word. When grayWord holds a GrayWordData with a non-null word, that word is
 * passed to the search fragment under search_key_word. After the fragment is shown and the tab
 * switches to "search", onGrayWordSearch is reported with the VisualMedia effect type.
 */
package com.mimenix.gallery.ui

import android.os.Bundle
import android.view.ViewGroup
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.setValueOnMain
import com.mimenix.effectplatform.artist.Constants
import com.mimenix.effectplatform.grayword.GrayWordData
import com.mimenix.gallery.utils.ReportUtils

internal class SearchTextClickHandler(private val layout: MaterialLayoutV2) : Function0<Unit> {
    override fun invoke() {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(this, patch, false, 165591).a) {
            return
        }
        layout.grayWordViewModel.onSearchOpened()
        val searchValue = (layout.grayWordViewModel.grayWord.value) as GrayWordData?
        if (searchValue?.word != null) {
            // Arguments are set before show and replace any earlier Bundle; when there is no word,
            // the fragment keeps whatever arguments it already had.
            layout.searchFragment.arguments = Bundle().apply {
                putString("search_key_word", searchValue?.word)
            }
        }
        layout.searchFragment.show(layout.searchContainer as ViewGroup, "gallerySearch")
        // This reads selectedTabId before the next line changes it, so the tab shown before search
        // is the one kept.
        layout.materialViewModel.saveTabBeforeSearch(layout.materialViewModel.selectedTabId.value as String?)
        layout.materialViewModel.selectedTabId.setValueOnMain("search")
        ReportUtils.reportClickAlbumSearch(layout.params.enterFrom)
        layout.grayWordViewModel.onGrayWordSearch(Constants.EffectType.VisualMedia)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165592).a) {
        }
    }
}
