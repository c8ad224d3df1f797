/*
 * Cast progress event carrying the current duration under a fixed event type.
 */
package com.ss.android.layerplayer.event

class CastProgressEvent(val currentDuration: Long) :
    LayerEvent(BasicEventType.BASIC_EVENT_CAST_PROGRESS_UPDATE)
