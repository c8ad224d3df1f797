package com.branevan.relaxframework

/**
 * Every field is copied in init and stays a public var, so listeners can reassign it.
 */
class LayoutEvent(detail: LayoutEventDetail,type: String,timestamp: Long,target: Long,currentTarget: Long) {
    var detail: LayoutEventDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long

    init {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
