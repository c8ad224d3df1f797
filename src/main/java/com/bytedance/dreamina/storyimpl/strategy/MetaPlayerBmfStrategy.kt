/*
 * Reads the enable switch from MetaSRSettingManager and ignores width, height and size. The width
 * and height limits are always 720.
 */
package com.bytedance.dreamina.storyimpl.strategy

import com.ss.android.metaplayer.sr.setting.MetaSRSettingManager
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

/**
 * MetaPlayer 策略：
 * 是否开启由 MetaSRSettingManager 决定，宽高上限固定为 720。
 */
internal class MetaPlayerBmfStrategy : IBmfStrategy {

    override fun resolveBmfConfig(width: Int, height: Int, size: Int): PlayerBmfConfig {
        return PlayerBmfConfig(
            enable = MetaSRSettingManager.instance.enableVideoSr(),
            maxWidth = 720,
            maxHeight = 720
        )
    }
}
