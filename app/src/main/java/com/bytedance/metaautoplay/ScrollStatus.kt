/*
 * Holds a scroll state, an idle flag and a scroll speed, all private and readable only through
 * toString.
 */
package com.bytedance.metaautoplay

class ScrollStatus {
    private var scrollState: Int = 0
    private var realIdle: Boolean = false
    private var scrollSpeed: Int = 0

    override fun toString(): String {
        return "scrollState:$scrollState isRealIdle:$realIdle scrollSpeed:$scrollSpeed"
    }
}
