/*
 * Adapts a two-Float callback into fragment.dispatchAlbumDrag, passing both values through
 * unchanged. A non-null hotfix redirect that reports the call as handled stops the drag from
 * reaching the fragment.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class DispatchAlbumDragAction(private val fragment: HalfAlbumFragment) :
    (Float, Float) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73422).a) {
        }
    }

    override fun invoke(f: Float, f2: Float) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(
                f,
                f2,
                this,
                redirect,
                false,
                73423
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // The arguments keep their order, so a call with 10f and 20f forwards 10f first and 20f
        // second; swapping them would change what the fragment receives.
        fragment.dispatchAlbumDrag(
            f,
            f2
        )
    }
}
