/*
 * Carries a text layout event: type, timestamp, target and current target, plus a detail
 * describing the laid-out lines.
 */
package com.branevan.relaxframework

class TextEventLayout {
    var detail:TextEventLayoutDetail

    var type:String

    var timestamp:Long

    var target:Long

    var currentTarget:Long

    constructor(
            detail: TextEventLayoutDetail,
            type:String,
            timestamp:Long,
            target:Long,
            currentTarget:Long
    ){
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
