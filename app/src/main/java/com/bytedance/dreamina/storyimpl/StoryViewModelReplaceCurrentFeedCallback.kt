/*
 * Callback run with the result of reloading a feed that replaces the current one. For a non-null
 * feed it tags the feed with enterFrom, applies StoryViewModelReplaceCurrentFeedUpdate at the
 * current index, logs the result and sends a HorizontalListRebuildEvent. For null it logs an error
 * and shows a load-failure toast.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import kotlin.jvm.internal.Lambda

class StoryViewModelReplaceCurrentFeedCallback internal constructor(
    private val viewModel: StoryViewModel,
    private val enterFrom: String,
    private val feedId: String,
    private val tags: String
) : Lambda<Unit>(1), Function1<StoryFeed?, Unit> {

    // Reserved for the hotfix runtime.
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(viewModel, enterFrom, feedId, tags, this, redirect, false, 39291)
        }
    }

    override fun invoke(feed: StoryFeed?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(feed, this, redirect, false, 39290).a) {
            return
        }
        if (feed != null) {
            // The index is read when the callback fires, not when it is created, so the feed at
            // that position at that moment is the one replaced.
            val index = viewModel.currentFeedIndex
            // Only params.enterFrom is overwritten, so the rest of the loaded feed's params stay
            // as returned.
            val updatedFeed = feed.copy(params = feed.params.copy(enterFrom = enterFrom))
            viewModel.updateStoryState(StoryViewModelReplaceCurrentFeedUpdate(feedId, tags, index, updatedFeed))
            BLog.info(StoryViewModel.logTag, "[handleReplaceCurrentFeed] 替换完成: $feedId, enterFrom=$enterFrom")
            viewModel.sendStoryEvent(
                StoryEvent.HorizontalListRebuildEvent(updatedFeed, viewModel.indexOfFeedById(feedId), null)
            )
        } else {
            BLog.error(StoryViewModel.logTag, "[handleReplaceCurrentFeed] 刷新失败: $feedId")
            showToast(R.string.Failed_to_load)
        }
    }

    companion object {
        // Hotfix redirect, set at runtime when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
