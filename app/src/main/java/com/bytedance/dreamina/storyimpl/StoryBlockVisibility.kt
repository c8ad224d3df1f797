/*
 * Keeps a story feed free of items whose authors the follow-state store reports as hidden from the
 * viewer, and clears the feed when the viewer changes. Each instance launches two collectors on
 * the store. Relation snapshots lead to removeBlocked, after two cached ids are cleared when the
 * state is BLOCKED. Follower-count emissions lead to viewerChanged, but only when viewerUid
 * differs from the last one seen. filterState and filterEvent return their input untouched
 * whenever preserveLoadedContent returns true. The companion holds the shared block check,
 * viewer-prefixed key helpers, relation-checked loading and the vertical wiring in
 * observeVertical.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.portrait.preload.RemixVideoPreloadCoordinator
import com.bytedance.dreamina.utils.storage.sp.ReleaseSP
import com.bytedance.pippit.profileapi.ProfileApi
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.follow.ProfileFollowRelationTarget
import com.bytedance.pippit.profileapi.follow.isHiddenFromViewer
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The callbacks come from the owner; observeVertical shows one wiring, where removeBlocked
 * rewrites state and emits an InitFeedListEvent, and viewerChanged empties the feed.
 */
class StoryBlockVisibility(
    scope: CoroutineScope,
    private val removeBlocked: () -> Unit,
    private val viewerChanged: () -> Unit,
    private val preserveLoadedContent: () -> Boolean,
) {

    /**
     * The store is looked up once per instance. If no ProfileApi agent exists it stays null, the
     * safe calls skip collect, and both launched coroutines finish at once.
     */
    private val followStateStore = Broker.get().createAgent(ProfileApi::class.java).firstOrNull()?.followStateStore
    /**
     * Last viewer uid seen, compared with the store's viewerUid on each follower-count emission.
     */
    private var viewerId: Long? = followStateStore?.viewerUid
    init {
        scope.launch {
            followStateStore?.observeSnapshots?.collect {
                // The cache ids are cleared before the preserve check, so they are reset even when
                // removal is skipped below.
                if (it.relationState == ProfileRelationState.BLOCKED) {
                    ReleaseSP.storyLocalCacheId.setValue("")
                    ReleaseSP.storyTheaterFirstScreenCacheId.setValue("")
                }
                // While content is preserved, blocked items stay in the loaded feed.
                if (preserveLoadedContent()) {
                    return@collect
                }
                removeBlocked()
            }
        }
        scope.launch {
            followStateStore?.observeFollowerCount?.collect {
                // Only a changed viewer uid triggers viewerChanged. An emission with the same uid
                // is ignored.
                val uid = followStateStore?.viewerUid
                if (viewerId == uid) return@collect
                viewerId = uid
                viewerChanged()
            }
        }
    }

    /**
     * Delegates to applyVisibility unless content is preserved.
     */
    fun filterState(state: StoryState): StoryState {
        if (preserveLoadedContent()) {
            return state
        }
        return applyVisibility(state)
    }

    /**
     * Unlike filterState and filterEvent, this ignores preserveLoadedContent.
     */
    fun filterFeeds(feeds: List<StoryFeed>): List<StoryFeed> {
        return feeds.filterNot { isBlockedItem(it.inspiration) }
    }

    /**
     * Returns null to drop a single-item event whose item is blocked. List events get their data
     * filtered, and any other event type passes through unchanged.
     */
    fun filterEvent(event: StoryEvent): StoryEvent? {
        if (preserveLoadedContent()) {
            return event
        }
        return when (event) {
            is StoryEvent.LoadMoreEvent -> event.copy(data = filterFeeds(event.data))
            is StoryEvent.ReloadEvent -> event.copy(data = filterFeeds(event.data))
            is StoryEvent.InitFeedListEvent -> {
                val visible = filterFeeds(event.data)
                // Example: data [A,B,C], scrollToPosition 1, B blocked: visible is [A,C], the
                // search starts at B, finds C and returns 1.
                val index = findVisibleIndex(event.data, visible, event.scrollToPosition)
                event.copy(data = visible, scrollToPosition = index)
            }
            is StoryEvent.PageSelectedEvent -> event.takeUnless { isBlockedItem(it.item) }
            is StoryEvent.InsertEvent -> event.takeUnless { isBlockedItem(it.feed.inspiration) }
            is StoryEvent.ReselectEvent -> event.takeUnless { isBlockedItem(it.feed.inspiration) }
            is StoryEvent.HorizontalListRebuildEvent -> {
                event.takeUnless { isBlockedItem(it.feed.inspiration) }
            }
            else -> event
        }
    }

    companion object {
        fun observeVertical(
            scope: CoroutineScope,
            readState: () -> StoryState,
            writeState: (StoryState) -> Unit,
            emitEvent: (StoryEvent) -> Unit,
            cancelRequests: () -> Unit,
        ): StoryBlockVisibility {
            return StoryBlockVisibility(
                scope = scope,
                removeBlocked = {
                    val current = readState()
                    val blocked = current.feedList.filter { isBlockedItem(it.inspiration) }
                    if (blocked.isEmpty()) return@StoryBlockVisibility
                    RemixVideoPreloadCoordinator.cancelFeeds(blocked)
                    StoryBlockedPlayback.stopPlaybackFor(blocked.mapTo(HashSet()) { it.inspirationId })
                    val new = applyVisibility(current)
                    writeState(new)
                    val index = new.feedList.indexOfFirst { it.inspirationId == new.selectedState.verticalGroupId }.coerceAtLeast(0)
                    emitEvent(StoryEvent.InitFeedListEvent(
                        data = new.feedList,
                        scrollToPosition = index,
                    ))
                },
                viewerChanged = {
                    cancelRequests()
                    RemixVideoPreloadCoordinator.cancelAllPreloads()
                    StoryBlockedPlayback.unregister()
                    writeState(applyVisibility(readState().copy(feedList = emptyList())))
                    emitEvent(StoryEvent.ReloadEvent(emptyList()))
                },
                preserveLoadedContent = {
                    val state = readState()
                    state.initParams.reportParams["detail_entry_source"] == "homepage_recommendation"
                },
            )
        }

        fun isBlockedItem(item: InspirationItem?): Boolean {
            if (item == null) return false
            val author = item.authorInfo
            // Authors without a secUID but with a positive id are never hidden
            if (author?.secUID.isNullOrBlank() && (author?.id ?: 0L) > 0) return false

            // With no store, nothing counts as blocked. The store is looked up again on every
            // call.
            val store = Broker.get().createAgent(ProfileApi::class.java).firstOrNull()?.followStateStore ?: return false
            if (store.isHiddenFromViewer(item.uid, author?.secUID, author?.followRelationStatus)) {
                return true
            }
            return false
        }

        /**
         * Generate key with viewer ID prefix
         */
        fun buildKey(id: String): String {
            // If no follow state store is found, the prefix falls back to 0.
            val viewerId = Broker.get().createAgent(ProfileApi::class.java).firstOrNull()?.followStateStore?.viewerUid ?: 0L
            // Example: viewerUid 42 and id "abc" give "42:abc".
            return "$viewerId:$id"
        }

        /**
         * Strip viewer ID prefix from key, return null if current viewer doesn't match or nothing is left
         */
        fun stripKeyPrefix(keyWithViewerPrefix: String?): String? {
            // The prefix is the current viewer uid followed by a colon. With viewer 42, "42:abc"
            // gives "abc", while "7:abc", "42:" and "42: " all give null.
            val prefix = buildKey("")
            if (keyWithViewerPrefix == null) return null
            return when {
                keyWithViewerPrefix.startsWith(prefix) -> keyWithViewerPrefix.removePrefix(
                    prefix
                ).takeIf(
                    String::isNotBlank
                )

                else -> null
            }
        }

        private fun applyVisibility(state: StoryState): StoryState {
            val visible = state.feedList.filterNot { isBlockedItem(it.inspiration) }
            val selected = state.selectedState.verticalGroupId
            return when {
                // The selection is kept when it is null or still visible. Otherwise it moves to
                // the nearest visible feed and horizontalSelectedId is cleared. If nothing is
                // visible, the selection becomes null.
                selected == null || visible.any { it.inspirationId == selected } -> state.copy(feedList = visible)
                else -> {
                    // Example: feed [A,B,C] with B selected and blocked gives originalIndex 1,
                    // visible [A,C], and C as the new selection. A selection missing from feedList
                    // starts the search at 0.
                    val originalIndex = state.feedList.indexOfFirst { it.inspirationId == selected }.coerceAtLeast(0)
                    val index = findVisibleIndex(state.feedList, visible, originalIndex)
                    val next = visible.getOrNull(index)?.inspirationId
                    state.copy(
                        feedList = visible,
                        selectedState = state.selectedState.copy(
                            verticalGroupId = next,
                            horizontalSelectedId = null,
                            actualSelectedVideoId = next,
                        ),
                    )
                }
            }
        }

        /**
         * The wrapped store may be null when no ProfileApi agent is registered.
         */
        private fun createRelationRead(): ProfileAuthorRelationRead {
            return ProfileAuthorRelationRead(Broker.get().createAgent(ProfileApi::class.java).firstOrNull()?.followStateStore)
        }

        /**
         * Returns the item when it isn't blocked and its author is exempt by id. Otherwise it is
         * returned only when a fetched relation state for its secUID is known and a recheck still
         * finds it unblocked. A blank uid or secUID, a missing api, or a failure gives null.
         */
        suspend fun visibleCachedItem(item: InspirationItem): InspirationItem? {
            if (isBlockedItem(item)) return null

            val author = item.authorInfo
            if (author?.secUID.isNullOrBlank() && (author?.id ?: 0L) > 0) {
                return item
            }

            val uid = item.uid?.takeIf { it.isNotBlank() } ?: return null
            val secUid = author?.secUID?.takeIf { it.isNotBlank() } ?: return null
            val api = Broker.get().createAgent(ProfileApi::class.java).firstOrNull() ?: return null
            val read = createRelationRead()
            return try {
                val relationMap = api.fetchRelationStates(
                    listOf(ProfileFollowRelationTarget(uid = uid, secUid = secUid)),
                )
                // This runs between the fetch and the state check. An exception from either, other
                // than cancellation, falls to the generic catch and yields null.
                read.checkViewerUnchanged()
                if (relationMap[secUid] == null || relationMap[secUid] == ProfileRelationState.UNKNOWN || isBlockedItem(item)) {
                    null
                } else {
                    item
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Index in [visible] of the nearest visible feed at or after [originalIndex] in [original], else before it.
         */
        fun findVisibleIndex(
            original: List<StoryFeed>,
            visible: List<StoryFeed>,
            originalIndex: Int,
        ): Int {
            // An empty visible list always maps to index 0.
            if (visible.isEmpty()) return 0
            val ids = visible.mapTo(HashSet()) { it.inspirationId }
            // Out-of-range indexes are clamped, so an index past the end starts at the last feed.
            val index = originalIndex.coerceIn(0, (original.size - 1).coerceAtLeast(0))

            // Example: original [A,B,C,D], visible [A,D], originalIndex 1: the forward search over
            // [B,C,D] finds D, giving 1. The backward search runs only when nothing visible lies
            // at or after the index.
            val feed = original.drop(index).firstOrNull { it.inspirationId in ids }
                ?: original.take(index).lastOrNull { it.inspirationId in ids }
            // If no matching feed is found, indexOfFirst gives -1, which is coerced to 0.
            return visible.indexOfFirst { it.inspirationId == feed?.inspirationId }.coerceAtLeast(0)
        }

        suspend fun <T> readVisibleItems(
            selectItems: (T) -> List<InspirationItem>,
            load: suspend () -> T,
        ): T {
            // The relation read is created before load runs and is checked right after it.
            val read = createRelationRead()
            val result = load()
            read.checkViewerUnchanged()
            selectItems(result).forEach {
                // Authors exempt in isBlockedItem are not fed into the batch.
                if (it.authorInfo?.secUID.isNullOrBlank() && (it.authorInfo?.id ?: 0L) > 0) return@forEach
                // Each remaining item's uid, secUID and follow status go to applyBatchRelation.
                // The loaded result is then returned unchanged, not filtered.
                read.applyBatchRelation(
                    authorUid = it.uid,
                    authorSecUid = it.authorInfo?.secUID,
                    relationState = it.authorInfo?.followRelationStatus,
                )
            }
            return result
        }
    }
}
