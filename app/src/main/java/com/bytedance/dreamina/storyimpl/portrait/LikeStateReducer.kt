/*
 * Produces a reducer that writes a like toggle into a StoryFeedState, setting hasFavorited to
 * liked and favoritedCount to likeCount exactly as given. The count is computed by the caller,
 * such as runLikeStateUpdate, and is not adjusted here.
 */
package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import kotlin.jvm.internal.Lambda

class LikeStateReducer(
    private val liked: Boolean,
    private val likeCount: Long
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
            PatchProxy.proxy(liked, likeCount, this, changeQuickRedirect, false, 43265)
        }
    }
    
    public override fun invoke(state: StoryFeedState): StoryFeedState {
        if (changeQuickRedirect != null) {
            // When a redirect hook is installed and reports isSupported, its result is cast and
            // returned in place of the copy.
            val result = PatchProxy.proxy(state, this, changeQuickRedirect, false, 43264)
            if (result.isSupported) {
                return result.result as StoryFeedState
            }
         }
        return state.copy(hasFavorited = liked, favoritedCount = likeCount);
     }
    
}
