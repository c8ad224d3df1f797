/*
 * Binds a HalfAlbumFragment and a HalfAlbumConfig at construction, then forwards each picked
 * MediaResource to fragment.selectMedia together with that same config. The hotfix redirect is
 * consulted first, and a handled result skips the selection.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * The config is fixed for the life of the instance, so selecting with a different config needs a
 * new action.
 */
internal class SelectMediaAction(
    private val fragment: HalfAlbumFragment,
    private val config: HalfAlbumConfig
) : (MediaResource) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                fragment,
                config,
                this,
                redirect,
                false,
                73416
            ).a
        ) {
        }
    }

    override fun invoke(mediaResource: MediaResource) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult =
                PatchProxy.a(mediaResource, this, redirect, false, 73417)
            if (patchProxyResult.a) {
                return
            }
        }
        fragment.selectMedia(
            mediaResource,
            config
        )
    }
}
