/*
 * Singleton reducer that returns a copy of the previous StoryFeedState in which initParams keeps
 * all its values except extra, which is set to null.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal object HandleIntentReducer13 : (StoryFeedState) -> StoryFeedState {
    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43203)
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // When initParams is null the safe call yields null, so the state keeps null initParams
        // and no copy of the parameters is made.
        var RESULT = prevState.copy(initParams = prevState.initParams?.copy(extra = null));
        return RESULT
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null;
}
