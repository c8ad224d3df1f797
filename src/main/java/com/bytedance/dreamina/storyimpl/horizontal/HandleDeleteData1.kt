/*
 * Reducer that applies a deletion to StoryHorizontalState. It is built with the removed index, the
 * view model and the updated feed list. On invoke it swaps in that list, moves currentPosition
 * back when needed, bumps horizontalSequenceRevision and drops pendingForcedBranch. It then
 * returns whatever the view model's mountManualOverlayOrDefault makes of that copy.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleDeleteData1 internal constructor(private val deletedIndex: Int, private val viewModel: StoryHorizontalViewModel, private val feeds: List<StoryFeed>) : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(deletedIndex, viewModel, feeds, this, instanceRedirect, false, 42113).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            // Only the state is passed on; a flagged redirect result skips the position shift, the
            // revision bump and the overlay mount.
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42114);
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // Step back one place when an item before the current one was removed.
        val curIndex = if (state.currentPosition > deletedIndex && state.currentPosition > 0) state.currentPosition - 1 else state.currentPosition;
        // Example: position 3 with deletedIndex 1 becomes 2, position 1 with deletedIndex 1 stays
        // 1, and the > 0 test keeps position 0 at 0; the revision rises by one per call, for
        // example from 5 to 6.
        return viewModel.mountManualOverlayOrDefault(state.copy(feeds = feeds, currentPosition = curIndex, horizontalSequenceRevision = state.horizontalSequenceRevision + 1L, pendingForcedBranch = null));
    }
}
