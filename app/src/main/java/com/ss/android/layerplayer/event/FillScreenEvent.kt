/*
 * Event carrying one fill-screen flag under the basic fill-screen event type.
 */
package com.ss.android.layerplayer.event

class FillScreenEvent( val isFillScreen: Boolean ):
    LayerEvent(BasicEventType.BASIC_EVENT_FILL_SCREEN) {
}
