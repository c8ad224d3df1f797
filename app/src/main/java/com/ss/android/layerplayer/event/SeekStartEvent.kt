/*
 * Seek-start event carrying the seek position as a Long, type fixed.
 */
package com.ss.android.layerplayer.event

class SeekStartEvent(val position: Long): LayerEvent(BasicEventType.BASIC_EVENT_SEEK_START)
