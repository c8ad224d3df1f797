/*
 * Reducer that stores a publish production and its params, both taken from one
 * UpdatePublishProduction intent, into a copy of StoryState.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelHandleIntentPublish internal constructor(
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
            // When a redirect is installed, the constructor argument is passed to the proxy, and
            // the proxy's return value is not used.
            PatchProxy.a(intent, this, redirect, false, 39285)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39284)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // Production and params are written in one copy, so both always come from the same intent.
        // A different intent subtype fails the cast.
        return state.copy(
            publishProduction = (intent as StoryIntent.UpdatePublishProduction).production,
            publishParams = (intent as StoryIntent.UpdatePublishProduction).params
        )
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
