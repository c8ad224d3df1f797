/*
 * Reducer that sets the comment panel's visibility and animation policy in a StoryState from an
 * UpdateCommentPanelState intent. Every other field keeps its value. It is created with the
 * intent, then invoked with the current state, and returns the copied state.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelHandleIntentComment internal constructor(
    private val intent: StoryIntent
) : Lambda<StoryState>(1), Function1<StoryState, StoryState> {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(intent, this, redirect, false, 39287)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39286)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // Both fields are read from the same intent. Any other StoryIntent subtype makes the cast
        // throw ClassCastException.
        return state.copy(
            commentPanelVisible = (intent as StoryIntent.UpdateCommentPanelState).visible,
            commentPanelAnimationPolicy = (intent as StoryIntent.UpdateCommentPanelState).animationPolicy
        )
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
