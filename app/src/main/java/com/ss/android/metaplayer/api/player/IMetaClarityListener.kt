/*
 * Callbacks for changes in video stream bitrate, stream type, adaptive resolution results and
 * render start.
 */
package com.ss.android.metaplayer.api.player

import com.ss.ttvideoengine.Resolution

interface IMetaClarityListener {
    fun onVideoStreamBitrateChanged(resolution: Resolution, bitrate: Int)
    fun onStreamChanged(type: Int)
    fun onRenderStart()
    fun onAbrResult(resolution: Resolution, qualityDesc: String)
}
