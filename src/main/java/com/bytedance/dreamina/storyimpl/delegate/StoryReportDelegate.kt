/*
 * Sends one story page report when the story finishes loading. onInit registers an observer on the
 * view model's status, and reportStory builds a StoryPageReporter from the first page's effect
 * item and calls report().
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.bean.ext.getEffectId
import com.bytedance.dreamina.report.business.reporter.story.StoryPageReporter
import com.bytedance.dreamina.storyimpl.StoryFragment
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryStatus
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class StoryReportDelegate(fragment: StoryFragment) : StoryDelegate(fragment) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val TAG = "StoryReportDelegate".withChgPrefix()
    }

    override fun onInit() {
        // When PatchProxy.proxy reports the call as supported, the method returns before its own
        // body runs; each method here opens with this guard under its own number.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10681).isSupported) {
            return
        }
        super.onInit()
        // super.onInit runs first, so the observer is registered only after the base delegate has
        // initialised.
        initObserver()
    }

    private fun initObserver() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10682).isSupported) {
            return
        }
        observeState(viewModel(), StoryState::status) {
            // Only the SUCCEED status can trigger a report; any other status is ignored.
            if (it == StoryStatus.SUCCEED) {
                // Both conditions must hold: an empty page list or an invisible page skips the
                // report for this status change.
                if (viewModel().currentState().pages.isNotEmpty() && viewModel().isPageVisible()) {
                    // 上报
                    reportStory()
                }
            }
        }
    }

    fun reportStory() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 10683).isSupported) {
            return
        }
        // Only the first page is reported, and nothing is sent if there are no pages or it has no
        // effectItem; a non-numeric effect id such as "abc" becomes storyId 0, the author uid
        // fills both creatorID and ownerId, and refer falls back to "default".
        viewModel().currentState().pages.firstOrNull()?.effectItem?.let { effectItem ->
            StoryPageReporter(
                storyId = effectItem.getEffectId().toLongOrNull() ?: 0L,
                pageId = "",
                pageName = "",
                creatorID = effectItem.author?.uid ?: "",
                ownerId = effectItem.author?.uid ?: "",
                videoDuration = effectItem.video?.durationMs ?: 0L,
                refer = viewModel().refer() ?: "default",
                enterKey = viewModel().enterKey() ?: ""
            ).report()
        }
    }
}
