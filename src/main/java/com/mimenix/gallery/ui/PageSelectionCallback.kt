/*
 * Mirrors ViewPager2 page events into the host. The selected position goes to layout.pageIndex,
 * which PageIndexProvider reads, and each scroll state change is published to the view model's
 * pageScrollState.
 */
package com.mimenix.gallery.ui

import androidx.viewpager2.widget.ViewPager2
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class PageSelectionCallback(private val layout: MaterialLayoutV2) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // There is no patch check here, unlike in onPageScrollStateChanged.
        layout.pageIndex = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(state, this, patch, false, 165583)
            if (patchResult.a) {
                return
            }
        }
        super.onPageScrollStateChanged(state)
        // The state is one of ViewPager2's SCROLL_STATE constants: idle 0, dragging 1, settling 2.
        layout.materialViewModel.pageScrollState.setValue(Integer.valueOf(state))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165582).a) {
        }
    }
}
