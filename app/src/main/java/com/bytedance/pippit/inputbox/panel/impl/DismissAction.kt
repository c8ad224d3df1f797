/*
 * Zero-argument callback that, unless a non-null changeQuickRedirect reports the call handled,
 * sends SkillSearchAction.Exit to the panel config's search handler and then runs the supplied
 * onDismiss.
 */
package com.bytedance.pippit.inputbox.panel.impl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.skill.SkillSearchAction

class DismissAction(
    private val config: SkillMenuPanelConfig,
    private val onDismiss: () -> Unit,
) : () -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(config, onDismiss, this, redirect, false, 78123)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 78124).a) {
            return
        }
        // The order is fixed: the search Exit is reported to config.onSearchAction before
        // onDismiss runs.
        config.onSearchAction(SkillSearchAction.Exit)
        onDismiss()
    }
}
