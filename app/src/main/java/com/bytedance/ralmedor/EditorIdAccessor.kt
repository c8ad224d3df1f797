/*
 * Returns a VideoPlayerState's nullable editorId, deferring first to a set ChangeQuickRedirect
 * through PatchProxy.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.VideoPlayerState
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object EditorIdAccessor{
    var changeQuickRedirect: ChangeQuickRedirect? = null
    fun get(state: VideoPlayerState): Int? {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 1087)
            // The proxy's result is cast to Int? and returned only when it is marked supported.
            if (result.isSupported) {
                return result.result as Int?
            }
        }
        return state.editorId
    }
}
