/*
 * Reducer that raises challengeCount in a copy of the previous StoryFeedState according to an
 * UpdateChallengeState intent. The count never goes down here, because a false state adds nothing.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class HandleIntentReducer5(private val intent: StoryFeedIntent) : (StoryFeedState) -> StoryFeedState {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(intent, this, patchRedirect, false, 43213)
        }
    }

    override fun invoke(prevState: StoryFeedState): StoryFeedState {
        var patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val result = PatchProxy.a(prevState, this, patchRedirect, false,
                    43212)
            // When the redirect reports the call handled, its result is returned and the count is
            // not touched.
            if (result.a) {
                return result.b as StoryFeedState
            }
        }
        // A true flag adds one to the count, a false one leaves it as it is.
        var RESULT = prevState.copy(challengeCount = prevState.challengeCount + ((intent as StoryFeedIntent.UpdateChallengeState).state).compareTo(false));
        // For example, a previous count of 3 becomes 4 with state true and stays 3 with state
        // false. The cast throws ClassCastException for any other intent subtype.
        return RESULT
    }

}
