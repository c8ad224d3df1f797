/*
 * Abstract base for IEngineFactory that leaves every hook empty and keeps factory type 1, so a
 * subclass must supply only newVideoEngine; isNeedSetSurfaceNull keeps the interface default of
 * true.
 */
package com.ss.android.ttvideoplayer.api

import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.ttvideoengine.TTVideoEngine

abstract class SimpleEngineFactory : IEngineFactory {
    override val factoryType: Int
        get() = 1

    override fun onRenderStart(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
    }

    override fun setEngineOption(videoEngine: TTVideoEngine, engineEntity: EngineEntity) {
    }

    override fun setEngineOptionAfterSelectClarity(
        videoEngine: TTVideoEngine,
        engineEntity: EngineEntity
    ) {
    }

    override fun setEngineParams(videoPlayer: IVideoPlayer, engineEntity: EngineEntity) {
    }
}
