/*
 * Wraps HalfAlbumFragment.confirmSelection as a (List<MediaResource>) -> Unit so it can be passed
 * where a list callback is expected. Both construction and invoke first check the hotfix redirect
 * stored in the companion, and the fragment is reached only when no redirect handles the call.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ConfirmSelectionAction(private val fragment: HalfAlbumFragment) :
    (List<MediaResource>) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73429).a) {
        }
    }

    /**
     * The list goes only to the proxy; confirmSelection takes no arguments, so the list's contents
     * never reach the fragment from here.
     */
    override fun invoke(list: List<MediaResource>) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(list, this, redirect, false, 73428)
            if (patchProxyResult.a) {
                return
            }
        }
        fragment.confirmSelection()
    }
}
