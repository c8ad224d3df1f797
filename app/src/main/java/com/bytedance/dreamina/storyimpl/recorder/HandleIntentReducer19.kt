package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * text is captured at construction; a null text is stored as null.
 */
class HandleIntentReducer19 internal constructor(private val text: String) :
    Lambda<StoryRecorderState>(1), Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(text, this, redirect, false, 45877).a) {
        }
    }

    /**
     * Int.MAX_VALUE has only bit 31 clear, so only the thirty-second value after state, text, is
     * applied and every other field is kept.
     */
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45878)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(enterFrom = text)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
