/*
 * Reducer that copies a StoryState with titleBarVisible set from a SetTitleBarVisible intent. The
 * title bar's hidable flag is set by the separate hidable reducer.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelHandleIntentVisible internal constructor(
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
            PatchProxy.a(intent, this, redirect, false, 39279)
        }
    }

    /**
     * Applied to the current state, this returns a new state unless a hotfix redirect supplies
     * one.
     */
    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39278)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // Only titleBarVisible changes, so titleBarHidable keeps its current value. The cast
        // throws if the intent is any other subtype.
        return state.copy(titleBarVisible = (intent as StoryIntent.SetTitleBarVisible).visible)
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
