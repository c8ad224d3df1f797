/*
 * Count callback that returns the size of the tab list, one per tab. If changeQuickRedirect is
 * non-null and its result reports the call handled, that result's b value is returned as the count
 * instead.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class PagerCountProvider(
    private val tabs: List<SkillMenuTabItem>,
) : () -> Int {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(tabs, this, redirect, false, 78126)
        }
    }

    override fun invoke(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 78125)
            if (result.a) {
                return result.b as Int
            }
        }
        // An empty tab list yields 0.
        return tabs.size
    }
}
