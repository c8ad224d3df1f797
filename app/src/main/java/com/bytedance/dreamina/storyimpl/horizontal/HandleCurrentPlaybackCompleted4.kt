/*
 * Reducer that returns a copy of StoryHorizontalState with reachedEnd set to true. One shared
 * INSTANCE lives in the companion. Each invoke reads the static changeQuickRedirect and, if a
 * redirect is set and its result is flagged, returns that state instead.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleCurrentPlaybackCompleted4 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42109).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // Read once into a local so the null check and the call see the same value even if the
        // static field changes in between.
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42108);
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Setting true is idempotent: a state already at reachedEnd true comes back as an equal
        // copy.
        return state.copy(reachedEnd = true);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleCurrentPlaybackCompleted4? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42107).a) HandleCurrentPlaybackCompleted4() else null
        };
    }
}
