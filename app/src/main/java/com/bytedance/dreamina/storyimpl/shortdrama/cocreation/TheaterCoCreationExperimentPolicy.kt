/*
 * Decides whether a short drama's tail continue-write entry is replaced by the standard component
 * under an experiment switch, and whether the tail stays hidden for a feed. captureSnapshot reads
 * the co-creation config into a snapshot. resolveTailContinuation takes that snapshot with the
 * current item and component, and returns the component to show plus an experiment state. Once
 * that state is stored in StoryHorizontalState, shouldHideTail checks it against the feed being
 * displayed.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.cocreation

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfig
import com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings
import com.bytedance.dreamina.settings.story.ShortDramaCoCreationExperimentSnapshot
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryTailContinueWriteExperimentState
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.mimenix.config.obtainConfig

internal object TheaterCoCreationExperimentPolicy {

    fun captureSnapshot(
        configProvider: () -> ShortDramaCoCreationConfig = {
            obtainConfig(ShortDramaCoCreationConfigSettings::class)
        },
    ): ShortDramaCoCreationExperimentSnapshot {
        // Any exception from reading or converting the config yields a default-constructed
        // snapshot instead of propagating.
        return runCatching { configProvider().toExperimentSnapshot() }
            .getOrDefault(ShortDramaCoCreationExperimentSnapshot())
    }

    fun shouldHideTail(
        state: StoryHorizontalState,
        feed: StoryFeed,
    ): Boolean {
        val experimentState = state.tailContinueWriteExperimentState
        // The owner id check keeps a hide recorded for one inspiration from affecting another
        // feed; with three remix items, lastIndex is 2, so only positions 2 and up qualify.
        return experimentState is StoryTailContinueWriteExperimentState.HiddenByExperiment &&
            experimentState.ownerInspirationId == feed.inspirationId &&
            state.currentPosition >= state.remixDataList.lastIndex &&
            !state.hasPrevPage()
    }

    fun resolveTailContinuation(
        snapshot: ShortDramaCoCreationExperimentSnapshot,
        item: InspirationItem?,
        component: StoryContinueWriteComponent,
    ): StoryCoCreationTailResolution {
        // A null item never triggers the swap, so the original component is returned with Online
        // state.
        val shouldDisableCoCreationTail = item != null &&
            item.isNestDrama() &&
            !item.isInteractDrama()
        val tailComponent = component as? StoryContinueWriteComponent.TailContinueWrite
        return if (snapshot.disableTailContinueWriteComponent &&
            shouldDisableCoCreationTail &&
            tailComponent != null
        ) {
            StoryCoCreationTailResolution(
                component = StoryContinueWriteComponent.Standard,
                experimentState = StoryTailContinueWriteExperimentState.HiddenByExperiment(
                    ownerInspirationId = tailComponent.ownerInspirationId,
                ),
            )
        } else {
            StoryCoCreationTailResolution(
                component = component,
                experimentState = StoryTailContinueWriteExperimentState.Online,
            )
        }
    }
}
