/*
 * Textarea event with type, timestamp, target and current target, whose detail holds only the
 * current text value.
 */
package com.branevan.relaxframework

class TextareaCommonEvent {
    var detail:TextareaCommonEventDetail

    var type:String

    var timestamp:Long

    var target:Long

    var currentTarget:Long

    constructor(
            detail: TextareaCommonEventDetail,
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
