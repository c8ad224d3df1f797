/*
 * Chooses which continue-write component a story feed shows by checking cases in a fixed order. A
 * complete interactive-drama ending comes first. For nest dramas only, fork candidates come next
 * as a branch selection, then the tail continue-write entry when all its gates pass. Every other
 * case falls back to Standard, including a null feed or inspiration. The resolver keeps no state,
 * so repeated calls with the same inputs give the same component.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.horizontal.model.InteractiveDramaEndingType
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.isContinueWriteAllowed
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama

object StoryContinueWriteComponentResolver {
    /**
     * Returns null unless the item is an interactive drama with ending type exactly HE or BE and
     * with ending text and last returnable ID both non-blank after trimming; e.g. type "XE", or
     * ending text "  ", yields null.
     */
    private fun resolveInteractiveEnding(feed: StoryFeed): StoryContinueWriteComponent.InteractiveEnding? {
        val item = feed.inspiration ?: return null
        if (!item.isInteractDrama()) return null

        val endingInfo = item.endingInfo ?: return null
        val endingType = when (endingInfo.endingType) {
            "HE" -> InteractiveDramaEndingType.HE
            "BE" -> InteractiveDramaEndingType.BE
            else -> return null
        }
        val endingText = endingInfo.endingText?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val lastReturnableInspirationId = endingInfo.lastReturnableInspirationID?.trim()?.takeIf { it.isNotEmpty() }
            ?: return null
        // The owner ID comes from the feed, while the target is the trimmed last returnable ID.
        return StoryContinueWriteComponent.InteractiveEnding(
            ownerInspirationId = feed.inspirationId,
            type = endingType,
            endingText = endingText,
            targetInspirationId = lastReturnableInspirationId
        )
    }

    fun resolve(
        feed: StoryFeed?,
        forkCandidates: List<StoryFeed>,
        forkFlag: Boolean?,
        tailEnabled: Boolean,
        continueEnabled: Boolean
    ): StoryContinueWriteComponent {
        val item = feed?.inspiration ?: return StoryContinueWriteComponent.Standard
        // A complete ending returns before the nest-drama check, so interactive dramas with full
        // ending data skip branch selection and tail continue-write.
        resolveInteractiveEnding(feed)?.let { return it }
        if (!item.isNestDrama()) {
            return StoryContinueWriteComponent.Standard
        }
        // Even a single candidate makes the node a branch selection, skipping the continue-write
        // gates entirely.
        if (forkCandidates.isNotEmpty()) {
            return StoryContinueWriteComponent.BranchSelection(
                ownerInspirationId = feed.inspirationId,
                candidates = forkCandidates
            )
        }
        val continueAllowed = item.isContinueWriteAllowed(
            isForkNode = forkFlag,
            guardDisabledReason = false
        )
        // All three must be true; e.g. tailEnabled and continueAllowed true but continueEnabled
        // false falls through to Standard.
        if (tailEnabled && continueAllowed && continueEnabled) {
            return StoryContinueWriteComponent.TailContinueWrite(
                ownerInspirationId = feed.inspirationId
            )
        }
        return StoryContinueWriteComponent.Standard
    }
}
