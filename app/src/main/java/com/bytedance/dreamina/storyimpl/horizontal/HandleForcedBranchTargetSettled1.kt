/*
 * Clears pendingForcedBranchOverlay to null on a copy of StoryHorizontalState and leaves all other
 * fields as they were. The companion creates one shared INSTANCE. Before producing the copy,
 * invoke passes the state to PatchProxy when the static changeQuickRedirect is non-null, and it
 * returns the redirect's state if the a flag is set.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleForcedBranchTargetSettled1 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42120).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42119);
            if (patchProxyResult.a) {
                // The unchecked cast throws if the redirect's b value is null or of some other
                // type.
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // A state whose overlay is already null comes back as an equal copy.
        return state.copy(pendingForcedBranchOverlay = null);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleForcedBranchTargetSettled1? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42118).a) HandleForcedBranchTargetSettled1() else null
        };
    }
}
