/*
 * Forwards a single Float to fragment.dispatchAlbumOffset without changing it. When the hotfix
 * redirect handles the call, the offset is dropped and the fragment is not called.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class DispatchAlbumOffsetAction(private val fragment: HalfAlbumFragment) :
    (Float) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73420).a) {
        }
    }

    /**
     * This may run often, and each call reads the redirect fresh.
     */
    override fun invoke(f: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(f, this, redirect, false, 73421)
            if (patchProxyResult.a) {
                return
            }
        }
        fragment.dispatchAlbumOffset(f)
    }
}
