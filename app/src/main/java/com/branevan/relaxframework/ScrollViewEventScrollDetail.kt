/*
 * Scroll payload with x and y deltas, the scrollLeft and scrollTop offsets, and content height and
 * width.
 */
package com.branevan.relaxframework

class ScrollViewEventScrollDetail (
    var deltaX: Double,
    var deltaY: Double,
    var scrollLeft: Double,
    var scrollTop: Double,
    var scrollHeight: Double,
    var scrollWidth: Double
)
