/*
 * Resets reachedEnd to false on a copy of StoryHorizontalState and keeps every other field. A
 * single INSTANCE is created in the companion when the class loads, and callers can share it.
 * invoke defers to the static changeQuickRedirect when one is installed and its result is flagged.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleCurrentPlaybackCompleted5 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42112).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42111);
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Because only one field is replaced, applying this twice gives the same state as applying
        // it once.
        return state.copy(reachedEnd = false);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleCurrentPlaybackCompleted5? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42110).a) HandleCurrentPlaybackCompleted5() else null
        };
    }
}
