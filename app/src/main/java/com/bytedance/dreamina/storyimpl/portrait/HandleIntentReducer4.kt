/*
 * Reducer that returns a copy of the previous StoryFeedState with landscapeEntryVisible taken from
 * a SetLandscapeEntryIsVisible intent. The intent is held from construction and read only when the
 * reducer is applied to a state.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer4(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43211)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43210)
            // A handled redirect result is returned as the new state, and the normal copy is
            // skipped.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // The intent must be SetLandscapeEntryIsVisible, otherwise this cast throws
        // ClassCastException; visible replaces the old flag outright.
        var RESULT = prevState.copy(landscapeEntryVisible = (intent as StoryFeedIntent.SetLandscapeEntryIsVisible).visible);
        return RESULT
    }

}
