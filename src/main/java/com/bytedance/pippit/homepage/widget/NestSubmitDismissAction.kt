/*
 * A submit-flow action that closes the secondary panel by delegating to the fragment's
 * dismissPanel.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Holds the fragment strongly, so it should not outlive the panel.
 */
internal class NestSubmitDismissAction(
    private val fragment: HomeInputSecondaryPanelFragment
) : Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64479)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 64478).a) {
            return
        }
        fragment.dismissPanel()
    }
}
