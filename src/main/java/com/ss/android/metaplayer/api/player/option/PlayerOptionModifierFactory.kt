/*
 * Builds an IPlayerOptionModifier for either a TTVideoEngine or an IVideoPlayer, with the adapter
 * picked by the argument's static type through overloads. Callers then use one interface whichever
 * player object they hold.
 */
package com.ss.android.metaplayer.api.player.option

import com.bytedance.metaapi.controller.api.IPlayerOptionModifier
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.ttvideoengine.TTVideoEngine

object PlayerOptionModifierFactory {
    /**
     * Each call returns a new adapter; nothing is cached or shared between calls.
     */
    fun createPlayerOptionModifier(videoEngine: TTVideoEngine): IPlayerOptionModifier {
        return VideoEnginePlayerOptionModifier(videoEngine)
    }

    fun createPlayerOptionModifier(videoPlayer: IVideoPlayer): IPlayerOptionModifier {
        return VideoPlayerPlayerOptionModifier(videoPlayer)
    }
}
