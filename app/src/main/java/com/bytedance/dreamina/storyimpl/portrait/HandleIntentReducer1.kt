/*
 * Reducer that copies the previous StoryFeedState and sets initPrams to the parameters held by an
 * Init intent. It leaves every other field as it was, and it reads the intent only when it runs.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer1(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43196)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43195)
            // When a redirect is installed and reports the call handled, its returned object is
            // cast and used in place of the copy below.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // Any intent other than StoryFeedIntent.Init makes this cast throw ClassCastException.
        var RESULT = prevState.copy(initPrams = (intent as StoryFeedIntent.Init).initParams);
        return RESULT
    }

}
