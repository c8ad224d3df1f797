/*
 * Tells the shared preload strategy to keep a video's preload only when the gate allows the scene
 * and the coordinator still retains that URL's key.
 */
package com.bytedance.dreamina.storyimpl.portrait.preload

import com.bytedance.dreamina.storyimpl.strategy.PreloadRetainPolicy

object RemixVideoPreloadRetainPolicy : PreloadRetainPolicy {

    override fun shouldRetain(scene: String, videoUrl: String): Boolean {
        if (!RemixVideoPlaybackStutterExperimentGate.isEnabledForScene(scene)) {
            return false
        }
        return RemixVideoPreloadCoordinator.cancelPreload(videoUrl, "strategyCancel")
    }
}
