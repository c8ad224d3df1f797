/*
 * A stateless singleton reducer that marks the face model and the audio model as ready in one
 * step. It takes no input, so it sets both flags without any record of which download succeeded.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

object ApplyPreloadedFlagsUpdate : (StoryRecorderState) -> StoryRecorderState {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Class-level redirect check first, then the instance-level one
        val redirector = changeQuickRedirect
        if (redirector != null && !PatchProxy.a(null, redirector, true, 45829).a) {
            PatchProxy.a(this, redirector, false, 45830)
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // An installed hotfix patch may supply the result instead
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result: PatchProxyResult = PatchProxy.a(state, this, redirector, false, 45831)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Both flags become true whatever their prior values were. For example,
        // isFaceModelReady=false with isAudioModelReady=true ends with both set to true.
        return state.copy(
            isFaceModelReady = true,
            isAudioModelReady = true
        )
    }
}
