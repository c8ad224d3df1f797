/*
 * A stateless reducer that toggles the beauty panel: each invoke flips isBeautyPanelVisible on a
 * copy of the state. Applying it twice restores the original value; for example, false becomes
 * true and then false again. A set redirect can intercept invoke and return its own state instead,
 * and the companion holds a single shared INSTANCE.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleIntentReducer11 internal constructor() : Lambda<StoryRecorderState>(1),
    Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(this, redirect, false, 45863).a) {
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45864)
            // If the redirect handled the call, the toggle is skipped and the redirect's state is
            // returned unchanged.
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(isBeautyPanelVisible = !state.isBeautyPanelVisible)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: HandleIntentReducer11? = run {
            val redirect = changeQuickRedirect
            // INSTANCE is only created when no redirect is set or its hook does not report the
            // call as handled; otherwise it stays null.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45862).a) HandleIntentReducer11() else null
        }
    }
}
