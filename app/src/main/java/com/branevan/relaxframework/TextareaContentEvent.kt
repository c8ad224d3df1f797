/*
 * Textarea content event: type, timestamp, target and current target, plus a detail with the text
 * value and cursor.
 */
package com.branevan.relaxframework

class TextareaContentEvent {
    var detail:TextareaContentEventDetail

    var type:String

    var timestamp:Long

    var target:Long

    var currentTarget:Long

    constructor(
            detail: TextareaContentEventDetail,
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
