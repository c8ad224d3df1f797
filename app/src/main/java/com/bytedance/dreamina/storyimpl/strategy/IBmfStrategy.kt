/*
 * Turns a video's width, height and size into a player BMF config.
 */
package com.bytedance.dreamina.storyimpl.strategy

import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

interface IBmfStrategy {
    fun resolveBmfConfig(width: Int, height: Int, size: Int): PlayerBmfConfig
}
