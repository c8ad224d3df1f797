/*
 * Connects the remix-video experiment gate to the player: an on/off check, plus a fixed stutter
 * config that is handed out only while the gate is on.
 */
package com.bytedance.dreamina.storyimpl.portrait.preload

import com.mimenix.libmedia.player.strategy.PlayerStutterOptConfig

object RemixVideoPlaybackStutterClientConfig {

    fun isEnabled(): Boolean {
        return RemixVideoPlaybackStutterExperimentGate.isEnabledForScene("remix_video")
    }

    /**
     * Returns null for any scene the gate rejects, and the gate rejects every scene other than
     * remix_video.
     */
    fun getStutterConfig(scene: String): PlayerStutterOptConfig? {
        if (!RemixVideoPlaybackStutterExperimentGate.isEnabledForScene(scene)) {
            return null
        }
        return PlayerStutterOptConfig(true, 1000, 5000, 20, 30, false)
    }
}
