/*
 * A stateless reducer that marks recording as being cancelled: invoke returns a copy of the given
 * StoryRecorderState with isCancelling set to true. A redirect stored in the companion can
 * intercept invoke first and supply its own state. The companion also builds one shared INSTANCE
 * when it initializes.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleIntentReducer1 internal constructor() : Lambda<StoryRecorderState>(1),
    Function1<StoryRecorderState, StoryRecorderState> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        // The patch hook is called for its side effect only.
        if (redirect != null && PatchProxy.a(this, redirect, false, 45858).a) {
        }
    }

    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 45859)
            // When the redirect's result reports the call as handled, its payload is cast to
            // StoryRecorderState and replaces the reducer's own output.
            if (result.a) {
                return result.b as StoryRecorderState
            }
        }
        // Copies the state; only fields whose bits are cleared in the mask take the passed values.
        return state.copy(isCancelling = true)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @JvmField
        val INSTANCE: HandleIntentReducer1? = run {
            val redirect = changeQuickRedirect
            // INSTANCE ends up null when a redirect is set and its hook reports the call as
            // handled, so callers must allow for a null instance.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45857).a) HandleIntentReducer1() else null
        }
    }
}
