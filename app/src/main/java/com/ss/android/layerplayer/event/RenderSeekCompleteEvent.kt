/*
 * Render-seek-complete event carrying one flag for whether it is in buffer.
 */
package com.ss.android.layerplayer.event

class RenderSeekCompleteEvent(val inBuffer: Boolean):
    LayerEvent(BasicEventType.BASIC_EVENT_RENDER_SEEK_COMPLETE)
