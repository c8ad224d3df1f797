package com.branevan.relaxframework

class NeedsChildrenLayoutInfoEvent {
    var detail: NeedsChildrenLayoutInfoEventDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long

    constructor(
        detail: NeedsChildrenLayoutInfoEventDetail,
        type: String,
        timestamp: Long,
        target: Long,
        currentTarget: Long
    ) {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
