/*
 * Reducer that copies the previous StoryFeedState with initParams replaced wholesale by the
 * parameters of an Update intent. Unlike the reducer that only clears extra, it does not merge
 * with the old value.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer2(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // Its result is unused, so at construction the redirect can observe the intent but
            // cannot replace it.
            PatchProxy.a(intent, this, patchRedirect, false, 43207)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43206)
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // The intent must be StoryFeedIntent.Update, or this cast throws ClassCastException, and
        // whatever initParams it carries, null included, replaces the old value.
        var RESULT = prevState.copy(initParams = (intent as StoryFeedIntent.Update).initParams);
        return RESULT
    }

}
