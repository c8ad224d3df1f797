/*
 * Reducer that returns a copy of the previous StoryFeedState with feedsDescIsExpand taken from an
 * UpdateFeedsDescExpandState intent. The intent captured at construction is read only when the
 * reducer is applied.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer10(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // The redirect's return value is discarded, so at construction it can only observe the
            // intent and cannot replace it.
            PatchProxy.a(intent, this, patchRedirect, false, 43198)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43197)
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // The intent must be UpdateFeedsDescExpandState, or this cast throws ClassCastException.
        // Expanded true or false is copied as it is, with no toggling against the old value.
        var RESULT = prevState.copy(feedsDescIsExpand = (intent as StoryFeedIntent.UpdateFeedsDescExpandState).expanded);
        return RESULT
    }

}
