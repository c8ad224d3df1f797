/*
 * Keeps players in a thread-safe map keyed by video URL so one Video component can hand its player
 * to another. putPlayer stores a player, and takePlayer removes and returns it.
 */
package com.bytedance.ralmedor.inspiration.video

import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * 按videoUrl暂存、共享Video组件的播放器
 * */
object InspirationVideoPlayerHolder {
    private val playerCache =
        ConcurrentHashMap<String, DreaminaPlayerStrategyImpl>()

    fun takePlayer(videoUrl: String): DreaminaPlayerStrategyImpl? {
        // Taking removes the entry, so a second take for the same URL returns null until it is put
        // again.
        return playerCache.remove(videoUrl)
    }

    fun putPlayer(videoUrl: String, player: DreaminaPlayerStrategyImpl) {
        playerCache[videoUrl] = player
    }

    fun removePlayer(videoUrl: String) {
        playerCache.remove(videoUrl)
    }

    fun remove(videoUrl: String) = removePlayer(videoUrl)
}
