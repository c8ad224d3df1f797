/*
 * Reducer that returns a copy of the previous StoryFeedState in which isShowingDialog mirrors the
 * showing flag of an UpdateShowingDialog intent. The intent is fixed when the reducer is built and
 * read only when it is applied.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer12(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43202)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43201)
            // If the redirect handled the call, its result is cast to StoryFeedState and returned
            // without building a copy.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // The intent must be UpdateShowingDialog, or this cast throws ClassCastException.
        var RESULT = prevState.copy(isShowingDialog = (intent as StoryFeedIntent.UpdateShowingDialog).showing);
        return RESULT
    }

}
