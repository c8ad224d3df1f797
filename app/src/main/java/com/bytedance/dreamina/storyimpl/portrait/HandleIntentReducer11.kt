/*
 * Reducer that copies the previous StoryFeedState with landscapeIsInteractive set from an
 * UpdateLandscapeInteractive intent and every other field left untouched. A redirect that reports
 * the call handled supplies the whole result instead.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer11(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43200)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43199)
            // Only a handled result short-circuits; otherwise the normal copy below runs even when
            // a redirect is installed.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // The interactive flag overwrites the old value directly, and a different intent subtype
        // makes the cast throw ClassCastException.
        var RESULT = prevState.copy(landscapeIsInteractive = (intent as StoryFeedIntent.UpdateLandscapeInteractive).interactive);
        return RESULT
    }

}
