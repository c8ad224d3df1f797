/*
 * Another no-argument wrapper around fragment.cancelPanel, guarded by the same redirect check as
 * the other cancel actions. If the proxy handles the call, the panel is not cancelled.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ShellCancelPanel(private val fragment: HalfAlbumFragment) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73407).a) {
        }
    }

    /**
     * Each call reads the companion's redirect again, so a redirect installed after construction
     * still applies.
     */
    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 73406)
            if (patchProxyResult.a) {
                return
            }
        }
        fragment.cancelPanel()
    }
}
