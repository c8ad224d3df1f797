/*
 * No-argument callback that calls fragment.syncAlbumSelection unless a non-null hotfix redirect
 * reports the call as handled. Construction also consults the redirect, but its result does not
 * change the instance.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class SyncAlbumSelectionAction(private val fragment: HalfAlbumFragment) : () -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73419).a) {
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(this, redirect, false, 73418)
            if (patchProxyResult.a) {
                return
            }
        }
        // This is reached only when there is no redirect or the redirect declined the call.
        fragment.syncAlbumSelection()
    }
}
