/*
 * Closed set of continue-write variants: a Standard singleton, an interactive ending tied to owner
 * and target inspirations, a branch selection over candidate feeds with an optional prefetch
 * bundle, and a tail continue-write with an optional tool prompt. Because the type is sealed, a
 * when over it can cover every variant without an else branch.
 */
package com.bytedance.dreamina.storyimpl.horizontal.model

import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo
import com.bytedance.hotfix.base.ChangeQuickRedirect

sealed class StoryContinueWriteComponent {
    object Standard : StoryContinueWriteComponent() {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * All four fields are required and non-null, unlike BranchSelection and TailContinueWrite,
     * whose prefetch and tool prompt default to null.
     */
    data class InteractiveEnding(
        val ownerInspirationId: String,
        val type: InteractiveDramaEndingType,
        val endingText: String,
        val targetInspirationId: String
    ) : StoryContinueWriteComponent() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    data class BranchSelection(
        val ownerInspirationId: String,
        val candidates: List<StoryFeed>,
        val prefetch: BranchToolPrefetchBundle? = null
    ) : StoryContinueWriteComponent() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    data class TailContinueWrite(
        val ownerInspirationId: String,
        val toolContent: TheaterPromptInfo? = null
    ) : StoryContinueWriteComponent() {
        companion object {
            @JvmField
            var patchRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
