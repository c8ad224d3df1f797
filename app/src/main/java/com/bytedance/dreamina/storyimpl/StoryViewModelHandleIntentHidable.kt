/*
 * Reducer that copies a StoryState with titleBarHidable taken from a SetTitleBarHidable intent,
 * leaving all other fields unchanged.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelHandleIntentHidable internal constructor(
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
            PatchProxy.a(intent, this, redirect, false, 39277)
        }
    }

    /**
     * A loaded hotfix redirect can short-circuit this: if the proxy result reports that it handled
     * the call, its value is returned instead of the copy.
     */
    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39276)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // The cast throws ClassCastException if the stored intent is not SetTitleBarHidable.
        return state.copy(titleBarHidable = (intent as StoryIntent.SetTitleBarHidable).hidable)
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
