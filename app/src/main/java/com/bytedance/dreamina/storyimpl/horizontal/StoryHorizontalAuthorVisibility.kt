/*
 * Keeps the horizontal story viewer's lists, positions and events free of items that
 * StoryBlockVisibility.isBlockedItem reports as blocked. Lists are filtered in order, and indices
 * are passed through StoryBlockVisibility.findVisibleIndex with the original and filtered lists so
 * they can be moved onto the shorter list. resolveBranchFeeds picks branch candidates from a fixed
 * order of sources. observe builds a StoryBlockVisibility with two callbacks: onFeedsBlocked
 * purges the candidate cache, stops blocked media, rewrites state and emits a ReloadEvent, while
 * the other resets state to a default keeping only the experiment snapshot.
 */
package com.bytedance.dreamina.storyimpl.horizontal

import com.bytedance.dreamina.storyimpl.StoryBlockVisibility
import com.bytedance.dreamina.storyimpl.StoryBlockedPlayback
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryBranchSelectionState
import com.bytedance.dreamina.storyimpl.horizontal.model.StoryContinueWriteComponent
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPreloadCoordinator

object StoryHorizontalAuthorVisibility {

    /**
     * filterNot keeps the relative order of the survivors, and an empty input gives an empty list.
     */
    fun filterBlockedFeeds(data: List<StoryFeed>): List<StoryFeed> {
        return data.filterNot { StoryBlockVisibility.isBlockedItem(it.inspiration) }
    }

    fun getForkFeeds(feed: StoryFeed?): List<StoryFeed>? {
        val inspiration = feed?.inspiration ?: return null
        val downstream = inspiration.forkInpirationList ?: return null
        // Fork items with no inspirationID are dropped, and each kept fork reuses the parent's
        // params with selectedId set to the fork's id.
        val forkFeeds = downstream.mapNotNull { item ->
            val forkId = item.inspirationID ?: return@mapNotNull null
            StoryFeed(
                inspirationId = forkId,
                inspiration = item,
                params = feed.params.copy(selectedId = forkId),
            )
        }
        // Null is returned instead of an empty list, so callers can treat "no forks" and "no
        // usable forks" alike with isNullOrEmpty.
        return forkFeeds.takeIf { it.isNotEmpty() }
    }

    /**
     * Sources are tried in this order: parsed feeds (only when parsedBranchId matches the current
     * id), the inspiration's forks, the cache entry, then the previous branch state for the same
     * id. The block filter runs after a source is chosen, so a source whose items are all blocked
     * yields an empty list without falling through to the next source.
     */
    fun resolveBranchFeeds(
        currentFeed: StoryFeed?,
        parsedBranchFeeds: List<StoryFeed>?,
        parsedBranchId: String?,
        previousBranchState: StoryBranchSelectionState,
        candidateCache: Map<String, List<StoryFeed>>,
        resolvedForkOwners: Set<String>,
    ): List<StoryFeed> {
        val inspirationId = currentFeed?.inspirationId ?: return emptyList()
        // An owner already in resolvedForkOwners gets no candidates, even when other sources hold
        // some.
        if (inspirationId in resolvedForkOwners) {
            return emptyList()
        }
        if (!parsedBranchFeeds.isNullOrEmpty() && parsedBranchId == inspirationId) {
            return filterBlockedFeeds(parsedBranchFeeds)
        }
        val forkFeeds = getForkFeeds(currentFeed)
        if (!forkFeeds.isNullOrEmpty()) {
            return filterBlockedFeeds(forkFeeds)
        }
        val cachedBranchFeeds = candidateCache[inspirationId]
        if (!cachedBranchFeeds.isNullOrEmpty()) {
            return filterBlockedFeeds(cachedBranchFeeds)
        }
        if (previousBranchState.branchId == inspirationId && previousBranchState.hasCandidateFeeds()) {
            return filterBlockedFeeds(previousBranchState.candidateFeeds)
        }
        return emptyList()
    }

    fun filterState(state: StoryHorizontalState): StoryHorizontalState {
        val filteredRemixDataList = filterBlockedFeeds(state.remixDataList)
        val remappedPosition = StoryBlockVisibility.findVisibleIndex(
            original = state.remixDataList,
            visible = filteredRemixDataList,
            originalIndex = state.currentPosition,
        )
        val filteredBranchCandidates = filterBlockedFeeds(state.branchSelectionState.candidateFeeds)
        // List equality compares elements, so these flags are true only when filtering removed at
        // least one item.
        val branchCandidatesChanged = filteredBranchCandidates != state.branchSelectionState.candidateFeeds
        val remixListChanged = filteredRemixDataList != state.remixDataList
        // Any removal hides the branch selector and resets the continue-write component to
        // Standard.
        return state.copy(
            remixDataList = filteredRemixDataList,
            currentPosition = remappedPosition,
            branchSelectionState = state.branchSelectionState.copy(
                candidateFeeds = filteredBranchCandidates,
                isVisible = state.branchSelectionState.isVisible && !branchCandidatesChanged && !remixListChanged,
            ),
            continueWriteComponent = if (branchCandidatesChanged || remixListChanged) {
                StoryContinueWriteComponent.Standard
            } else {
                state.continueWriteComponent
            }
        )
    }

    /**
     * Returns null to drop an event whose single item is blocked. List events are filtered, and
     * every other event type passes through unchanged.
     */
    fun filterEvent(event: StoryHorizontalEvent): StoryHorizontalEvent? {
        return when (event) {
            is StoryHorizontalEvent.LoadMoreEvent -> event.copy(data = filterBlockedFeeds(event.data))
            is StoryHorizontalEvent.RelatedRemixLoaded -> event.copy(data = filterBlockedFeeds(event.data))
            is StoryHorizontalEvent.ReloadEvent -> {
                val filteredData = filterBlockedFeeds(event.data)
                // The requested position refers to the unfiltered event.data, so it is remapped
                // against that list and the filtered one.
                val remappedScrollToPosition = event.scrollToPosition.let { requestedPosition ->
                    StoryBlockVisibility.findVisibleIndex(
                        original = event.data,
                        visible = filteredData,
                        originalIndex = requestedPosition,
                    )
                }
                event.copy(
                    data = filteredData,
                    scrollToPosition = remappedScrollToPosition,
                )
            }

            is StoryHorizontalEvent.InsertEvent -> if (StoryBlockVisibility.isBlockedItem(event.feed.inspiration)) {
                null
            } else {
                event
            }

            is StoryHorizontalEvent.UpdateSwipeState -> if (StoryBlockVisibility.isBlockedItem(event.currentItem)) {
                null
            } else {
                event
            }

            else -> event
        }
    }

    fun observe(
        scope: kotlinx.coroutines.CoroutineScope,
        readState: () -> StoryHorizontalState,
        writeState: (StoryHorizontalState) -> Unit,
        emitEvent: (StoryHorizontalEvent) -> Unit,
        candidateCache: MutableMap<String, List<StoryFeed>>,
        clearViewerResources: () -> Unit,
        preserveLoadedContent: () -> Boolean,
    ): StoryBlockVisibility {
        return StoryBlockVisibility(
            scope,
            onFeedsBlocked@ {
                val state = readState()
                // Blocked feeds are gathered from both the remix list and the branch candidates.
                // The fold keeps the first feed per inspirationId, so a feed present in both
                // lists, for example A in each, appears once.
                val remixRootFeeds = (state.remixDataList + state.branchSelectionState.candidateFeeds)
                    .filter { StoryBlockVisibility.isBlockedItem(it.inspiration) }
                val blockedFeeds = remixRootFeeds
                    .fold(mutableListOf<StoryFeed>()) { acc, feed ->
                        if (acc.none { it.inspirationId == feed.inspirationId }) {
                            acc.add(feed)
                        }
                        acc
                    }
                // Keys are copied first so values can be replaced while iterating. The cache is
                // cleaned even when the current state holds no blocked feeds.
                candidateCache.keys.toList().forEach { key ->
                    candidateCache[key]?.let {
                        candidateCache[key] = filterBlockedFeeds(it)
                    }
                }
                // With nothing blocked in state, preload cancelling, playback stopping, the state
                // write and the reload are all skipped.
                if (blockedFeeds.isEmpty()) {
                    return@onFeedsBlocked
                }
                // Preloads and playback for the blocked ids are stopped before the filtered state
                // is written and the reload is emitted.
                RemixVideoPreloadCoordinator.cancelFeeds(blockedFeeds)
                StoryBlockedPlayback.stopPlaybackFor(blockedFeeds.mapTo(HashSet()) { it.inspirationId })
                // filterState works from the snapshot read at the start of this callback, not from
                // a fresh read.
                val filteredState = filterState(state)
                writeState(filteredState)
                emitEvent(
                    StoryHorizontalEvent.ReloadEvent(
                        data = filteredState.remixDataList,
                        scrollToPosition = filteredState.currentPosition,
                    )
                )
            },
            {
                // Viewer resources are cleared first. The snapshot is read before the write, so
                // the new default state keeps only coCreationExperimentSnapshot, and an empty
                // reload follows.
                clearViewerResources()
                writeState(
                    StoryHorizontalState(
                        coCreationExperimentSnapshot = readState().coCreationExperimentSnapshot
                    )
                )
                emitEvent(StoryHorizontalEvent.ReloadEvent(emptyList()))
            },
            preserveLoadedContent,
        )
    }
}
