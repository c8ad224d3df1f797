/*
 * Adds the container's fullscreen state to every params object it fills, under the key
 * "fullscreen". The value is "fullscreen" while the container is fullscreen and "unfullscreen"
 * otherwise.
 */
package com.ss.android.layerplayer.track

import com.bytedance.metaapi.track.SimpleTrackNode
import com.bytedance.metaapi.track.TrackParams
import com.ss.android.layerplayer.host.LayerContainerLayout

class MetaPlayerTrackNodeWrap(private val containerLayout: LayerContainerLayout) : SimpleTrackNode() {

    companion object {
        const val TRACK_FULLSCREEN = "fullscreen"
        /**
         * The key and this value are the same string; only the value for leaving fullscreen
         * differs.
         */
        const val FULLSCREEN_IN = "fullscreen"
        const val FULLSCREEN_OUT = "unfullscreen"
    }

    override fun fillTrackParams(params: TrackParams) {
        params.put(TRACK_FULLSCREEN, if (containerLayout.isFullScreen) {
            FULLSCREEN_IN
        } else {
            FULLSCREEN_OUT
        })
    }
}
