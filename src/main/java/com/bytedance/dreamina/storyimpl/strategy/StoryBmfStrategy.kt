/*
 * Sends each request to the MetaPlayer or Dreamina strategy. The switch is read again on every
 * call, so a change applies from the next request.
 */
package com.bytedance.dreamina.storyimpl.strategy

import com.bytedance.dreamina.settings.story.useMetaPlayer
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

/**
 * 根据 MetaPlayer 开关路由到对应的 BMF 策略实现。
 */
internal object StoryBmfStrategy : IBmfStrategy {

    private fun selectStrategy(): IBmfStrategy {
        return if (useMetaPlayer()) {
            // A new strategy instance is built on every call. Both strategies shown keep no
            // per-instance state.
            MetaPlayerBmfStrategy()
        } else {
            DreaminaPlayerBmfStrategy()
        }
    }

    override fun resolveBmfConfig(width: Int, height: Int, size: Int): PlayerBmfConfig {
        return selectStrategy().resolveBmfConfig(width, height, size)
    }
}
