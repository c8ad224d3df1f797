package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * intent must be StoryRecorderIntent.UpdateFaceDetectStatus; any other subtype makes invoke throw
 * ClassCastException.
 */
class HandleIntentReducer17 internal constructor(private val intent: StoryRecorderIntent) :
    Lambda<StoryRecorderState>(1), Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(intent, this, redirect, false, 45873).a) {
        }
    }

    /**
     * Mask -65537 clears only bit 16 (65536), so only the seventeenth value after state, the face
     * status, is applied.
     */
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45874)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(lastFaceDetectStatus = (intent as StoryRecorderIntent.UpdateFaceDetectStatus).status)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
