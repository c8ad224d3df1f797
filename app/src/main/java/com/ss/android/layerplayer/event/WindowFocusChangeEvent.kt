/*
 * Focus-change event; its Java getter is named hasFocus, not getHasFocus.
 */
package com.ss.android.layerplayer.event

class WindowFocusChangeEvent(@get:JvmName("hasFocus") val hasFocus: Boolean):
    LayerEvent(BasicEventType.BASIC_EVENT_WINDOW_FOCUS_CHANGE)
