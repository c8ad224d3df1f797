package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * intent must be StoryRecorderIntent.UpdateDuration; any other subtype makes invoke throw
 * ClassCastException.
 */
class HandleIntentReducer10 internal constructor(private val intent: StoryRecorderIntent) :
    Lambda<StoryRecorderState>(1), Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(intent, this, redirect, false, 45860).a) {
        }
    }

    /**
     * Mask -3 clears only bit 1, so only the second value after state, the duration, is applied
     * and the other zeros and nulls are ignored.
     */
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45861)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(recordDuration = (intent as StoryRecorderIntent.UpdateDuration).duration)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
