/*
 * Reducer that puts a reloaded feed into the feed list at a given index. It also points the
 * selected state's verticalGroupId and lastVerticalGroupId at the given feed id and stamps the
 * selected state with the current time.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class StoryViewModelReplaceCurrentFeedUpdate internal constructor(
    private val feedId: String,
    private val tags: String,
    private val feedIndex: Int,
    private val feed: StoryFeed
) : Lambda<StoryState>(1), Function1<StoryState, StoryState> {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(feedId, tags, feedIndex, feed, this, redirect, false, 39289)
        }
    }

    override fun invoke(state: StoryState): StoryState {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(state, this, redirect, false, 39288)
            if (result.a) {
                return result.b as StoryState
            }
        }
        // Swap in the new feed at the replaced position.
        val feedList = state.feedList.mapIndexed { index, item ->
            if (index == feedIndex) feed else item
        }
        val selectedState = state.selectedState
        // The time is read at invoke, not at construction, so updateTime reflects when the reducer
        // was applied.
        val currentTimeMillis = System.currentTimeMillis()
        return state.copy(
            feedList = feedList,
            selectedState = selectedState.copy(
                verticalGroupId = feedId,
                lastVerticalGroupId = feedId,
                updateTime = currentTimeMillis
            )
        )
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
