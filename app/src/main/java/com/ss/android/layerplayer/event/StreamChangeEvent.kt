/*
 * Stream-changed event pairing a resolution with a bitrate under a fixed type.
 */
package com.ss.android.layerplayer.event

import com.ss.android.metaplayer.clarity.api.IPlayResolution

class StreamChangeEvent(
    val resolution: IPlayResolution,
    val bitrate: Int
): LayerEvent(BasicEventType.BASIC_EVENT_STREAM_CHANGED){
}
