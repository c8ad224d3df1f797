/*
 * Returns a VideoPlayerState's cover URL, possibly null, unless a ChangeQuickRedirect is set and
 * PatchProxy reports it supported.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object CoverUrlAccessor{
    var changeQuickRedirect: ChangeQuickRedirect? = null
    fun get(state: VideoPlayerState): String? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 1094)
            // Only a supported proxy result replaces the read; an unsupported one falls through to
            // coverUrl.
            if (result.isSupported) {
                return result.result as String?
            }
        }
        return state.coverUrl
    }
}
