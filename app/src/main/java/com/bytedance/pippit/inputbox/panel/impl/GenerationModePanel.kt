/*
 * Implements a panel with the fixed id panel_generation_mode whose attach, dismiss and Content
 * have no behaviour of their own. Construction, keyboardPolicy, attach and Content first check the
 * shared static quickRedirect and, when it is set, may let a PatchProxy call take over and return
 * early.
 */
package com.bytedance.pippit.inputbox.panel.impl

import androidx.compose.runtime.Composable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.panel.IPanel
import com.bytedance.pippit.inputbox.panel.IPanelContainer
import com.bytedance.pippit.inputbox.panel.PanelCallback
import com.bytedance.pippit.inputbox.panel.PanelKeyboardPolicy

class GenerationModePanel : IPanel {
    private var panelName: String? = null

    init {
        val redirect = quickRedirect
        // If a patch handles construction, panelName is never assigned, so panelId is
        // empty.
        if (redirect == null || !PatchProxy.a(this, redirect, false, 77138).a) {
            panelName = "panel_generation_mode"
        }
    }

    override val panelId: String
        get() = panelName.orEmpty()

    override val keyboardPolicy: PanelKeyboardPolicy get() {
        val redirect = quickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 77137)
            // The cast requires the patched result to be a PanelKeyboardPolicy, or it throws
            // ClassCastException.
            if (patchProxyResult.a) return patchProxyResult.b as PanelKeyboardPolicy
        }

        // Reached when no redirect is set or the proxy does not take over; the policy then comes
        // from the IPanel default.
        return super.keyboardPolicy
    }

    override fun attach(container: IPanelContainer, callback: PanelCallback?) {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(container, callback, this, redirect, false, 77136).a) return

    }

    /**
     * dismiss never consults quickRedirect, so it has no patch hook.
     */
    override fun dismiss() {
    }

    @Composable
    override fun Content(state: Any?, onDismiss: () -> Unit) {
        val redirect = quickRedirect
        // Content emits no UI itself on either path.
        if (redirect != null && PatchProxy.a(state, onDismiss, this, redirect, false, 77134).a) return
    }

    companion object {
        // Hotfix hook: when set, patched implementations may take over these methods.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }
}
