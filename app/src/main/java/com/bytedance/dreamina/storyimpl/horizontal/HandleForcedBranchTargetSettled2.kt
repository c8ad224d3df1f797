/*
 * Returns a copy of StoryHorizontalState with no pending forced-branch overlay and is kept as a
 * reusable function object in the companion's INSTANCE. invoke consults the static
 * changeQuickRedirect first. The plain copy runs only when that field is null or its result's a
 * flag is false.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleForcedBranchTargetSettled2 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    /**
     * Not used within this class; transient so Java serialization skips it, and volatile so writes
     * from one thread are seen by others.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42123).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        // Captured in a local so a concurrent reset of the static field cannot slip between the
        // null check and the call.
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42122);
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Only pendingForcedBranchOverlay changes, and it becomes null.
        return state.copy(pendingForcedBranchOverlay = null);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleForcedBranchTargetSettled2? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42121).a) HandleForcedBranchTargetSettled2() else null
        };
    }
}
