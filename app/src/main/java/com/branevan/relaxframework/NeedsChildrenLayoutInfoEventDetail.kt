package com.branevan.relaxframework

import com.bytedance.rts.foundation.RTSArray

class NeedsChildrenLayoutInfoEventDetail {
    var width: RTSArray<Double>
    var height: RTSArray<Double>

    constructor(width: RTSArray<Double>, height: RTSArray<Double>) {
        this.width = width
        this.height = height
    }
}
