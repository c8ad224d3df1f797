/*
 * Key event carrying a key code under the fixed basic key-event type.
 */
package com.ss.android.layerplayer.event

class LayerKeyEvent(val keyCode: Int) : LayerEvent(BasicEventType.BASIC_EVENT_KEY_EVENT)
