/*
 * No-argument callback that closes the panel by calling the fragment's cancelPanel. If a non-null
 * hotfix redirect reports the call as handled, it returns without touching the fragment.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class PickerCancelPanelAction(private val fragment: HalfAlbumFragment) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73427).a) {
        }
    }

    /**
     * The proxy receives only this and the redirect, because there are no arguments to forward.
     */
    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, redirect, false, 73426)
            if (patchProxyResult.a) {
                return
            }
        }
        fragment.cancelPanel()
    }
}
