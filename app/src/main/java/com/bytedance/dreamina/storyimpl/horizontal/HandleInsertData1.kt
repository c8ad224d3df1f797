/*
 * Reducer built around one StoryFeed that copies the feed's inspirationId and inspiration into the
 * StoryHorizontalState. There is no shared INSTANCE, so each caller constructs one with its own
 * feed. The constructor hands that feed to PatchProxy before invoke ever runs.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class HandleInsertData1 internal constructor(private val feed: StoryFeed) : Lambda<StoryHorizontalState>(1), Function1<StoryHorizontalState, StoryHorizontalState> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null;
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null;
    }
    init {
        val instanceRedirect = changeQuickRedirect;
        // Lets an installed patch see the construction; it goes on either way.
        if (instanceRedirect != null && PatchProxy.a(feed, this, instanceRedirect, false, 42129).a) {
        }
    }

    override fun invoke(state: StoryHorizontalState): StoryHorizontalState {
        val instanceRedirect = changeQuickRedirect;
        if (instanceRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(state, this, instanceRedirect, false, 42130);
            if (patchProxyResult.a) {
                return patchProxyResult.b as StoryHorizontalState;
            }
        }
        // The feed list, current position and all other fields are kept; only the two inspiration
        // fields take the feed's values.
        return state.copy(inspirationId = feed.inspirationId, inspiration = feed.inspiration);
    }
}
