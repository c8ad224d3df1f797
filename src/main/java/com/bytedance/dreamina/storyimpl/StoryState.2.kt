package com.bytedance.dreamina.storyimpl

import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.toTheaterContext

/**
 * Without page info there is nothing to page toward, so both paging checks return false.
 */
fun StoryState.hasPrevInspirations(): Boolean {
  return inspirationsPageInfo?.hasPrevMore ?: false
}

fun StoryState.hasMoreInspirations(): Boolean {
  return inspirationsPageInfo?.hasMore ?: false
}

fun StoryState.isCategoryRefreshable(): Boolean {
  return LoadMoreParams.isDetailScene(loadMoreParams?.category)
}

fun StoryState.isCategoryLoadable(): Boolean {
  return LoadMoreParams.isPublishScene(loadMoreParams?.category)
}

fun StoryState.selectFeedSource(): StoryState {
  val curInspirationId = selectedState.selectedInspirationId ?: selectedState.defaultInspirationId
  // If no feed matches the selected or default id, the first feed is used; first() throws when
  // feedList is empty.
  val selectedFeed = feedList.firstOrNull { it.inspirationId == curInspirationId } ?: feedList.first()
  return copy(
    currentTheaterContext = selectedFeed.toTheaterContext(feedSource),
  )
}

fun StoryInitParams.isFromScene() = fromSceneType == 2
