/*
 * Open playback-error event with a message; internalCode is a plain Java field.
 */
package com.ss.android.layerplayer.event

open class PlayErrorEvent(val error: String, @JvmField val internalCode: Int):
    LayerEvent(BasicEventType.BASIC_EVENT_PLAY_ERROR)
