/*
 * Keeps a thread-safe pool of players keyed by saveKey. acquire creates a player the first time a
 * key is used and returns the pooled one after that. release frees the player and drops its key.
 * The default player uses hardware decoding only when config blocks neither H.264 nor H.265.
 */
package com.bytedance.ralmedor.inspiration.video

import com.bytedance.dreamina.settings.story.PlayerOptionHardDecodeConfig
import com.bytedance.dreamina.storyimpl.strategy.DreaminaPlayerStrategyImpl
import com.mimenix.config.obtainConfig
import com.mimenix.libmedia.player.DreaminaPlayer
import com.mimenix.libmedia.player.strategy.PlayerOptions
import java.util.concurrent.ConcurrentHashMap

/**
 * 管理Video组件播放器池
 * */
class InspirationVideoPlayerProvider {

    private val playerPool =
        ConcurrentHashMap<String, DreaminaPlayerStrategyImpl>()

    fun buildPlayerOptions(): PlayerOptions {
        // Both block flags must be false for hard decode: if either codec is blocked, the whole
        // player falls back to soft decode.
        return PlayerOptions(
            useHardDecode =
            !PlayerOptionHardDecodeConfig::class.obtainConfig().getIsH264Block() &&
                !PlayerOptionHardDecodeConfig::class.obtainConfig().getIsH265Block(),
            scene = "inspiration_detail"
        )
    }

    fun acquire(
        saveKey: String,
        videoUrl: String,
        create: () -> DreaminaPlayerStrategyImpl = {
            DreaminaPlayerStrategyImpl(
                DreaminaPlayer(false, buildPlayerOptions())
            ).apply {
                this.prepare(null, videoUrl, false)
            }
        }
    ): DreaminaPlayerStrategyImpl {
        val player = playerPool[saveKey]
        return player ?: create().also {
            // Another thread may have stored a player for this key between the lookup and here. In
            // that case the new player is released and the stored one is returned, so each key
            // keeps one pooled player.
            val existingPlayer = playerPool.putIfAbsent(saveKey, it)
            if (existingPlayer != null) it.release()
            return existingPlayer ?: it
        }
    }

    fun release(saveKey: String) {
        // Releasing before removing means the pool never drops a player it has not freed.
        playerPool[saveKey]?.release()
        playerPool.remove(saveKey)
    }
}
