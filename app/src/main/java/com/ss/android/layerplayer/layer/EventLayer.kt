/*
 * Orders layers by priority and zIndex. When both priorities are zero, zIndex decides. When both
 * are nonzero, priority alone decides. Otherwise the layer with nonzero priority ranks higher, so
 * priority 2 with zIndex 1 sorts after priority 0 with zIndex 5.
 */
package com.ss.android.layerplayer.layer

open class EventLayer : Comparable<EventLayer> {
    internal var priority = 0

    internal var zIndex = 0

    /**
     * 根据 priority & zIndex 排序
     */
    override fun compareTo(other: EventLayer): Int {
        if (this.priority == 0 && other.priority == 0) {
            return this.zIndex.compareTo(other.zIndex)
        }
        if (this.priority != 0 && other.priority != 0) {
            return this.priority.compareTo(other.priority)
        }
        return when {
            this.priority != 0 -> {
                1
            }
            else -> -1
        }
    }
}
