/*
 * Maps an index to the tabId of the tab at that position; for example, index 2 gives
 * tabs[2].tabId. A non-null changeQuickRedirect whose result reports the call handled supplies its
 * b value instead.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class TabIdLookup(
    private val tabs: List<SkillMenuTabItem>,
) : (Int) -> Any? {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tabs, this, redirect, false, 78111)
        }
    }

    override fun invoke(index: Int): Any? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(index, this, redirect, false, 78110)
            if (result.a) {
                return result.b
            }
        }
        // An index outside 0 until tabs.size makes the list access throw
        // IndexOutOfBoundsException.
        return tabs[index].tabId
    }
}
