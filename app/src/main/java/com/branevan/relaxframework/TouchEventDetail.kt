package com.branevan.relaxframework

/** The detail of a touch event: where it happened, as the native side encodes it (x, y). */
class TouchEventDetail(
    var x: Double,
    var y: Double
)
