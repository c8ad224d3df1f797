/*
 * Fetches one page of drama search results and turns the usable items into story feeds. Each kept
 * item is cached in ChallengeItemProxy and seeded with its own id and group. The kept feeds, a
 * drama-to-outline id map, and the page's search id, cursor and hasMore flag are returned inside a
 * Result.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.theatercomment.toTheaterFeedInitParams
import kotlin.coroutines.cancellation.CancellationException

internal class TheaterSearchPageLoader {

    suspend fun loadSearchPage(input: TheaterSearchLoadInput): Result<TheaterSearchLoadResult> {
        // Any throwable from the search or the mapping, other than cancellation, becomes a failure result.
        return try {
            val readResult = InspirationDataFetchService.searchDrama(
                keyword = input.params.keyword,
                source = input.params.source,
                searchId = input.searchId,
                cursor = input.cursor,
                count = input.count
            )
            // The copy lets this page skip outline ids the caller already holds and repeats within
            // the page, without changing the caller's set.
            val existingStoryOutlineIds = input.existingStoryOutlineIds.toMutableSet()
            // Insertion order follows the kept items, so it matches storyList.
            val readableResultMap = linkedMapOf<String, String>()
            val filteredInspirationList = ArrayList<StoryFeed>()
            readResult.items.map { inspiration ->
                val dramaId = inspiration.inspirationID.orEmpty()
                // A drama id with no entry here gives null, and that item is dropped.
                val storyOutlineId = readResult.storyOutlineIds[dramaId]
                // add returns false for an outline id already present: with existing {a} and items
                // mapping to a, b, b, only the first b is kept.
                if (dramaId.isNotBlank() && !storyOutlineId.isNullOrBlank() && existingStoryOutlineIds.add(storyOutlineId)) {
                    readableResultMap[dramaId] = storyOutlineId
                    // Cache the item in the challenge proxy before building its feed
                    ChallengeItemProxy.cache(inspiration)
                    filteredInspirationList.add(
                        StoryFeed(
                            inspirationId = dramaId,
                            inspiration = inspiration,
                            params = input.defaultFeed.toTheaterFeedInitParams(
                                seedInspirationId = dramaId,
                                seedGroupId = inspiration.challengeGroupID
                            )
                        )
                    )
                }
            }
            Result.success(
                TheaterSearchLoadResult(
                    storyList = filteredInspirationList,
                    searchId = readResult.searchId,
                    cursor = readResult.cursor,
                    hasMore = readResult.hasMore,
                    readableResultMap = readableResultMap
                )
            )
        } catch (cancellation: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller and is not reported as a
            // failure.
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }
}
