/*
 * Mutable record of one touch point: its identifier and x/y, client and page coordinates.
 */
package com.branevan.relaxframework

class TouchEventDetailTouches(
    var identifier: Int,
    var x: Double,
    var y: Double,
    var clientX: Double,
    var clientY: Double,
    var pageX: Double,
    var pageY: Double
)
