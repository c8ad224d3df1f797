/*
 * Declares the lifecycle and quality callbacks a player reports (creation, info ready, play and
 * render start, stream change, full screen, speed, cache hit, error, release), as consumed by
 * MetaPlayerQualityImpl.
 */
package com.ss.android.metaplayer.player

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.ss.android.ttvideoplayer.api.IVideoPlayer
import com.ss.ttvideoengine.model.VideoRef
import com.ss.ttvideoengine.utils.Error

interface IMetaPlayerQualityListener {
    fun onStreamChanged(type: Int)

    fun onVideoInfoReady(videoRef: VideoRef?)

    fun onStartPlay()

    fun onRenderStart()

    fun onError(error: Error?)

    fun onRelease()

    fun onFullScreen(fullScreen: Boolean)

    fun onSpeedChange(speed: Float)

    fun onCreatePlayer(videoPlayer: IVideoPlayer?, businessModel: IBusinessModel?)

    fun onHitCacheSizeInfo(hitCacheSize: Long, hitFileHash: String?)

}
