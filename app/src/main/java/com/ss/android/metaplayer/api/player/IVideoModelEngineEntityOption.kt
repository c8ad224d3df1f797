/*
 * Hook that sets engine options from video duration, ad status and the engine entity.
 */
package com.ss.android.metaplayer.api.player

import com.ss.android.ttvideoplayer.entity.EngineEntity
import com.ss.ttvideoengine.TTVideoEngine

interface IVideoModelEngineEntityOption {
    fun configVMVideoOptions(videoDuration: Int, isAdVideo: Boolean, engine: TTVideoEngine?, engineEntity: EngineEntity)
}
