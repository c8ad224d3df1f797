/*
 * Decides whether BMF is enabled from remote settings, the video's width, height and size, and the
 * device score. While the setting is enabled, the first check returns an enabled config without
 * testing the video. Every later check needs all four limits to pass. The first-run flag sits in
 * the companion object, so all instances share it.
 */
package com.bytedance.dreamina.storyimpl.strategy

import com.bytedance.dreamina.settings.story.BmfConfig
import com.bytedance.dreamina.settings.story.StoryBmfConfig
import com.mimenix.config.getSetting
import com.mimenix.core.context.contextInfo
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

/**
 * 纯BMF策略：
 * 根据视频宽高、码率和设备评分进行 SR 判定。
 */
internal class DreaminaPlayerBmfStrategy : IBmfStrategy {

    /**
     * 尝试解析 BMF配置
     */
    override fun resolveBmfConfig(width: Int, height: Int, size: Int): PlayerBmfConfig {
        val config: BmfConfig = getSetting(StoryBmfConfig::class)
        if (!config.enable) {
            return PlayerBmfConfig(enable = false)
        }

        // 首次调用时直接开启
        if (consumeFirstRun()) {
            // This first-run result skips the size and device checks.
            return PlayerBmfConfig(
                enable = true,
                maxWidth = config.maxWidth,
                maxHeight = config.maxHeight
            )
        }

        val enableByWidth = width <= config.maxWidth
        val enableByHeight = height <= config.maxHeight
        val enableByBitrate = size <= config.maxBitrate
        // A device passes when its score is at least deviceGrade.
        val enableByGrade = !(contextInfo().deviceScore < config.deviceGrade)
        // For example, width 1080 with maxWidth 720 fails the width limit, so the config returned
        // is disabled.
        val enable = enableByWidth && enableByHeight && enableByBitrate && enableByGrade
        return if (enable) {
            PlayerBmfConfig(
                enable = true,
                maxWidth = config.maxWidth,
                maxHeight = config.maxHeight
            )
        } else {
            PlayerBmfConfig(enable = false)
        }
    }

    companion object {
        /**
         * Cleared by the first consumeFirstRun call, after which it stays false.
         */
        private var firstRun = true

        /**
         * 返回是否为首次调用，并清除首次标记
         */
        fun consumeFirstRun(): Boolean {
            val result = firstRun
            firstRun = false
            return result
        }
    }
}
