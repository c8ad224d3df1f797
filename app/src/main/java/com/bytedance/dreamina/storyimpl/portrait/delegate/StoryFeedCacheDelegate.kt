/*
 * Saves story feed items into the story view model's local cache. Observers, registered only for
 * scene-launched pages, record the selected page's inspiration id in cachedIds and empty it on
 * reload. In the theater main flow, selection or data changes save the first unrecorded item from
 * the start index as first-screen cache; other sources save the page's own item.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.isFromScene
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.log.BLog
import java.util.concurrent.ConcurrentHashMap

class StoryFeedCacheDelegate(fragment: BaseStoryFeedFragment) : StoryFeedDelegate(fragment) {

    private var fragment: BaseStoryFeedFragment
    var logTag: String
    /**
     * Used as a concurrent set of inspiration ids; values are always true and only key presence is
     * checked.
     */
    var cachedIds: ConcurrentHashMap<String, Boolean>

    init {
        this.fragment = fragment
        logTag = "StoryFeedCacheDelegate"
        cachedIds = ConcurrentHashMap()
    }

    private fun initObserver() {
        subscribeState(storyFeedViewModel, property = StoryFeedState::isSelected) { selected ->
            if (selected && storyFeedViewModel.inspirationId.isNotEmpty()) {
                cachedIds[storyFeedViewModel.inspirationId] = true
                cacheTheaterFirstScreen()
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.ReloadEvent::class.java) {
            // 重置已缓存的id
            cachedIds.clear()
        }

        // Outside the theater main flow, an item is saved unless its id is empty or already
        // recorded; theater pages wait until a selection has recorded an id.
        subscribeState(storyFeedViewModel, property = StoryFeedState::data) { item ->
            if (item != null) {
                if (storyViewModel.currentState.feedSource is StoryFeedSource.TheaterMainFlow) {
                    if (cachedIds.isNotEmpty()) {
                        cacheTheaterFirstScreen()
                    }
                } else {
                    val id = item.inspirationId
                    if (id.isNotEmpty() && !cachedIds.containsKey(id)) {
                        BLog.i(logTag, "cache id $id")
                        storyViewModel.localCache.saveInspiration(item)
                    }
                }
            }
        }
    }

    fun cacheTheaterFirstScreen() {
        val state = storyViewModel.currentState
        if (state.feedSource !is StoryFeedSource.TheaterMainFlow) return

        val localCache = storyViewModel.localCache
        if (!localCache.isFirstScreenCacheEnabled) {
            return
        }

        // A negative start index is clamped to 0; with start index 2 and items A, B, C, D where C
        // is recorded, the scan skips A and B, passes C and saves D.
        val startFeed = storyViewModel.getStartIndex().coerceAtLeast(0)
        state.feedList.drop(startFeed).firstOrNull {
            it.inspirationId.isNotEmpty() && !cachedIds.containsKey(it.inspirationId)
        }?.inspiration?.run {
            BLog.i(logTag, "cache theater first screen id ${this.inspirationId}")
            localCache.saveTheaterFirstScreenInspiration(this)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = storyViewModel.currentState
        if (!state.initParams.isFromScene()) return

        initObserver()
    }
}
