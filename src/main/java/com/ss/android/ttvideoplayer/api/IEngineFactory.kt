/*
 * Defines how a player obtains and configures TTVideoEngine instances from an EngineEntity, with
 * hooks for option setup, options after clarity selection, render start and player parameters;
 * factory type defaults to 1.
 */
package com.ss.android.ttvideoplayer.api

import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.ttvideoengine.TTVideoEngine

interface IEngineFactory {
    val factoryType: Int
        get() = 1

    val isNeedSetSurfaceNull: Boolean
        get() = true

    fun newVideoEngine(engineEntity: EngineEntity): TTVideoEngine

    fun onRenderStart(videoEngine: TTVideoEngine, engineEntity: EngineEntity)

    fun setEngineOption(videoEngine: TTVideoEngine, engineEntity: EngineEntity)

    fun setEngineOptionAfterSelectClarity(videoEngine: TTVideoEngine, engineEntity: EngineEntity)

    /**
     * Has an empty default body, so implementers may leave it out.
     */
    fun setEngineParams(videoPlayer: IVideoPlayer, engineEntity: EngineEntity) {}
}
