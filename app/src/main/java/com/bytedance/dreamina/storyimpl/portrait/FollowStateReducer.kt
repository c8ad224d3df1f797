/*
 * Produces a reducer that records a follow change on a StoryFeedState. The caller's following flag
 * becomes selfFollowAuthor, and the author's side comes from the snapshot's relationState. An
 * installed changeQuickRedirect whose proxy reports isSupported supplies the result instead.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.profileapi.follow.ProfileFollowStateSnapshot
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Lambda

class FollowStateReducer(
    private val following: Boolean,
    private val snapshot: ProfileFollowStateSnapshot
) : Lambda<StoryFeedState>(1), (StoryFeedState) -> StoryFeedState {
    
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    
    @Transient
    @Volatile
    public var robustFieldMap: Any? = null
    
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.proxy(following, snapshot, this, changeQuickRedirect, false, 43251)
        }
    }
    
    public override fun invoke(state: StoryFeedState): StoryFeedState {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 43250)
            if (result.isSupported) {
                return result.result as StoryFeedState
            }
         }
        // selfFollowAuthor comes from the argument, not from relationState.isFollowing(). For
        // example, following=true with a FOLLOWED_BY snapshot gives selfFollowAuthor=true and
        // authorFollowsSelf=true.
        return state.copy(
                selfFollowAuthor = following,
                authorFollowsSelf = snapshot.relationState.isFollowedBy(),
                authorRelationState = snapshot.relationState
        );
     }
    
}
