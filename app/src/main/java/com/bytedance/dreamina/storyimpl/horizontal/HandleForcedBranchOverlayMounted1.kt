package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

/**
 * Stateless reducer run once a forced-branch overlay is mounted. Its only change is to drop the
 * pending forced branch.
 */
class HandleForcedBranchOverlayMounted1 internal constructor() : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;

    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(this, instanceRedirect, false, 42117).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42116);
            // If the patch handles the call, its returned object is used as the state and the
            // branch is not cleared here.
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Sets pendingForcedBranchOverlay to null and leaves every other field untouched, so calling it
        // twice gives the same result as calling it once.
        return state.copy(pendingForcedBranchOverlay = null);
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;

        // Not created when a patch takes over the static initialisation.
        @JvmField
        val INSTANCE: HandleForcedBranchOverlayMounted1? = run {
            val staticRedirect = changeQuickRedirect;
            if (staticRedirect == null || !PatchProxy.a(null, staticRedirect, true, 42115).a) HandleForcedBranchOverlayMounted1() else null
        };
    }
}
