/*
 * Builds each TabLayout tab from the view model's tabItems entry at the same position when
 * TabLayoutMediator asks. Icon-only items get extra padding and no text, other items show their
 * name, and every tab stores its item as the tag and shows its normal icon. TabSelectionListener
 * later reads that tag to swap between icon and selectedIcon.
 */
package com.mimenix.gallery.ui

import androidx.appcompat.content.res.AppCompatResources
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mimenix.ui.util.DisplayUtils

internal class TabConfigurator(private val layout: MaterialLayoutV2) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val patchResult = PatchProxy.a(tab, position, this, patch, false, 165584)
            if (patchResult.a) {
                return
            }
        }
        // When tabItems has no value, item is null, so the tab gets empty text, a null tag and no
        // icon.
        val item = layout.materialViewModel.tabItems.value?.get(position)
        if (item != null && item.onlyShowIcon) {
            // This sets 15 dp start padding and 2 dp end padding, for example 45 px and 6 px at
            // density 3.
            tab.view.setPadding(DisplayUtils.dpToPxRounded(15), 0, DisplayUtils.dpToPxRounded(2), 0)
        } else {
            tab.setText(item?.name ?: "")
        }
        tab.setTag(item)
        tab.setIcon(item?.icon?.let { AppCompatResources.getDrawable(layout.parent.context, it) })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = changeQuickRedirect
        if (patch != null && PatchProxy.a(layout, this, patch, false, 165585).a) {
        }
    }
}
