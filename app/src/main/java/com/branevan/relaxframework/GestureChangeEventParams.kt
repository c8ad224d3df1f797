/*
 * Holds one gesture-change sample as private copies of its constructor arguments: page, client and
 * local coordinates, deltas, scroll offsets, a timestamp, a type string and start/end flags.
 */
package com.branevan.relaxframework

class GestureChangeEventParams(pageX: Double, pageY: Double, timestamp: Long, type: String, clientX: Double, y: Double,x: Double,clientY: Double,deltaX: Double,deltaY: Double,scrollX: Double,scrollY: Double,isAtStart: Boolean,isAtEnd: Boolean) {
    private var pageX: Double = pageX
    private var pageY: Double = pageY
    private var timestamp: Long = timestamp
    private var type: String = type
    private var clientX: Double = clientX
    /**
     * The parameter y is stored in localY and x in localX, so callers pass y before x.
     */
    private var localY: Double = y
    private var localX: Double = x
    private var clientY: Double = clientY
    private var deltaX: Double = deltaX
    private var deltaY: Double = deltaY
    private var scrollX: Double = scrollX
    private var scrollY: Double = scrollY
    private var atStart: Boolean = isAtStart
    private var atEnd: Boolean = isAtEnd
}
