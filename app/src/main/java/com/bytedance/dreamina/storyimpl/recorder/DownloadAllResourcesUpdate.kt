/*
 * A stateless singleton reducer that puts the recorder state into the model-downloading phase, so
 * the same instance serves every update. It pairs with ApplyPreloadedReadyUpdate, which clears the
 * downloading flag and sets success from the preload result.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object DownloadAllResourcesUpdate : (StoryRecorderState) -> StoryRecorderState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Class-level redirect check first, then the instance-level one
        val redirector = changeQuickRedirect
        if (redirector != null && !PatchProxy.a(null, redirector, true, 45839).a) {
            PatchProxy.a(this, redirector, false, 45840)
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirector, false, 45841)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Success is reset to false together with setting the flag, so a success value from an
        // earlier run does not remain while a new download is under way.
        return state.copy(
            isModelDownloading = true,
            modelDownloadSuccess = false
        )
    }
}
