/*
 * Reducer that turns a StoryHorizontalState into a copy with reachedEnd false and every other
 * field kept. The companion holds one shared INSTANCE, and invoke checks the static
 * changeQuickRedirect first so a redirect can supply the result instead.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleCurrentPlaybackCompleted3 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42106).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42105);
            // When the flag a is set, b is returned in place of the copy; the cast throws if b is
            // null or not a StoryHorizontalState.
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Example: reachedEnd true becomes false, and a state already at false yields an equal
        // copy.
        return state.copy(reachedEnd = false);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleCurrentPlaybackCompleted3? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42104).a) HandleCurrentPlaybackCompleted3() else null
        };
    }
}
