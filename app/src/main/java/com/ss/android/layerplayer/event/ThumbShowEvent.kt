/*
 * Mutable thumbnail event; times start at 0, velocity 0f, isShow false.
 */
package com.ss.android.layerplayer.event

class ThumbShowEvent : LayerEvent(BasicEventType.BASIC_EVENT_SHOW_THUMB) {
    var totalTime: Long = 0
    var currentTime: Long = 0
    var xVelocity = 0f
    var isShow = false
}
