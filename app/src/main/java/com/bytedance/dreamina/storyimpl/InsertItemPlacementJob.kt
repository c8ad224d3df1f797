/*
 * Places a parsed inspiration item in the story feed, either reselecting an entry that already
 * exists or inserting a new one. It reads the view model's current feed and matches entries by
 * inspiration ID. It applies a reducer through updateStoryState before sending a StoryEvent, so
 * the event carries the index that the new state already holds. A reselected entry keeps its
 * position, and only the status changes to SUCCEED.
 */
package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead

suspend fun insertItemPlacement(
    read: ProfileAuthorRelationRead,
    model: StoryViewModel,
    item: InspirationItem,
    params: FeedInitParams,
    scrollTo: Boolean,
    insertAfterId: String,
    mode: InsertMode
) {
    read.checkViewerUnchanged()
    val oldFeedList = model.currentState().feedList
    val existedIndex = oldFeedList.indexOfFirst { it.inspirationId == item.inspirationID }

    // Already in the feed: reselect it instead of inserting a duplicate
    if (existedIndex >= 0) {
        model.updateStoryState(InsertItemSucceedUpdate)
        val feed = StoryFeed(item.inspirationID ?: "", item, params)
        model.sendStoryEvent(StoryEvent.ReselectEvent(feed, existedIndex, scrollTo, insertAfterId))
        return
    }

    val newFeedList = model.currentState().feedList.toMutableList()
    val index = when (mode) {
        // NEXT puts the item right after the current one: a current index of 2 inserts it at 3.
        InsertMode.NEXT -> model.currentFeedIndex + 1
        InsertMode.HEAD -> 0
        InsertMode.TAIL -> newFeedList.size
    }
    newFeedList.add(index, StoryFeed(item.inspirationID ?: "", item, params))
    model.updateStoryState(InsertItemFeedListUpdate(newFeedList))
    val feed = StoryFeed(item.inspirationID ?: "", item, params)
    model.sendStoryEvent(StoryEvent.InsertEvent(feed, index, scrollTo, insertAfterId))
}
