/*
 * A stateless reducer that resets a recording session: invoke returns a copy of the state with
 * recording stopped, the duration zeroed, the file path emptied and isCancelling cleared. Clearing
 * isCancelling undoes the flag that HandleIntentReducer1 sets. Every other field, such as the
 * beauty and detection settings, carries over from the given state.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleIntentReducer2 internal constructor() : Lambda<StoryRecorderState>(1),
    Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(this, redirect, false, 45880).a) {
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // The redirect is consulted before any reset happens; when it reports the call as
            // handled, its value becomes the new state.
            val result = PatchProxy.a(state, this, redirect, false, 45881)
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(isRecording = false, recordDuration = 0L, currentFilePath = "", isCancelling = false)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: HandleIntentReducer2? = run {
            val redirect = changeQuickRedirect
            // When a redirect is present and reports the call as handled, INSTANCE is null rather
            // than a reducer.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45879).a) HandleIntentReducer2() else null
        }
    }
}
