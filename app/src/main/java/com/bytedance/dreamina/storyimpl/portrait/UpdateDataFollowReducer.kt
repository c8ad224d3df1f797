/*
 * Reducer that applies a follow-state snapshot to the feed state, setting authorRelationState and
 * the two follow flags all from the snapshot's relationState.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot

class UpdateDataFollowReducer(private val snapshot: ProfileFollowStateSnapshot) : (StoryFeedState) -> StoryFeedState {
    override fun invoke(state: StoryFeedState): StoryFeedState =
        state.copy(
            selfFollowAuthor = snapshot.relationState.isFollowing(),
            authorFollowsSelf = snapshot.relationState.isFollowedBy(),
            authorRelationState = snapshot.relationState
        )
}
