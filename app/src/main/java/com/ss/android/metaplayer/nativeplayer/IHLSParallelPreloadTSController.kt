/*
 * Lifecycle hooks for a controller of parallel HLS TS preloading: data-source setup, play start,
 * load-state changes and release.
 */
package com.ss.android.metaplayer.nativeplayer

import com.ss.ttvideoengine.TTVideoEngine

interface IHLSParallelPreloadTSController {
    fun onVideoPlay()
    fun onVideoRelease()
    fun onSetDataSource(videoEngine: TTVideoEngine, url: String ?, key: String?, isSetHls: Boolean, minProgress:Float)
    fun onLoadStateChanged(loadState: Int)

}
