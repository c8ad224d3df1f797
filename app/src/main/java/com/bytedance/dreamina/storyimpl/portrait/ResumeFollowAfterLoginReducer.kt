/*
 * Reducer that stores a new author relation state and derives both follow flags from it in one
 * copy, so the three fields cannot disagree.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.pippit.profileapi.model.ProfileRelationState

class ResumeFollowAfterLoginReducer(
    private val relationState: ProfileRelationState
) : (StoryFeedState) -> StoryFeedState {
    /**
     * Example: a relation that is following but not followed-by yields selfFollowAuthor true and
     * authorFollowsSelf false.
     */
    override fun invoke(state: StoryFeedState): StoryFeedState =
        state.copy(
            authorRelationState = relationState,
            selfFollowAuthor = relationState.isFollowing(),
            authorFollowsSelf = relationState.isFollowedBy()
        )
}
