/*
 * Reducer that copies the previous StoryFeedState with isSelected replaced by the selected flag of
 * a SetPageSelected intent. Every other field carries over unchanged, and a handled redirect
 * result takes the copy's place.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer3(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            // The redirect only sees the intent here, and because its result is ignored the
            // constructor keeps the intent either way.
            PatchProxy.a(intent, this, patchRedirect, false, 43209)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43208)
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // Casting to SetPageSelected throws ClassCastException for any other intent, and the flag
        // is copied as given.
        var RESULT = prevState.copy(isSelected = (intent as StoryFeedIntent.SetPageSelected).selected);
        return RESULT
    }

}
