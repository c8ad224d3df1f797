/*
 * Reducer that copies the previous StoryFeedState with theaterCommentCount set from an
 * UpdateCommentCount intent. A negative count is clamped to zero, so the stored count is never
 * below zero.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.ranges.coerceAtLeast

internal class HandleIntentReducer6(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43215)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43214)
            // A handled redirect result becomes the new state directly, so the clamping below does
            // not apply to it.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // coerceAtLeast(0L) turns a count of -5 into 0 and leaves 12 as 12, and the cast throws
        // ClassCastException for any other intent.
        var RESULT = prevState.copy(theaterCommentCount = (intent as StoryFeedIntent.UpdateCommentCount).count.coerceAtLeast(0L),
                );
        return RESULT
    }

}
