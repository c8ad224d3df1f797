/*
 * Acts as a state reducer: built with a list of media, it maps a DreaminaAlbumState to a copy
 * whose latestUsedMedia is that list. Both construction and invoke first read the shared static
 * changeQuickRedirect, and invoke returns the PatchProxy result's b instead whenever that result's
 * a is true.
 */
package com.bytedance.dreamina.albumimpl.viewmodel

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

class LatestUsedMediaUpdater(private val mediaList: List<MediaResource>) :
    (DreaminaAlbumState) -> DreaminaAlbumState {

    companion object {

        // 静态变量，所有对象共享
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(mediaList, this, redirect, false, 25665)
        }
    }

    override fun invoke(state: DreaminaAlbumState): DreaminaAlbumState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(state, this, redirect, false, 25664)
            if (patchResult.a) {
                return patchResult.b as DreaminaAlbumState
            }
        }
        // An empty mediaList still replaces whatever latestUsedMedia the incoming state held.
        return state.copy(latestUsedMedia = mediaList)
    }
}
