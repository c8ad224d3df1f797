/*
 * Textarea selection change event with type, timestamp, target and current target, whose detail
 * gives the selection start, end and direction.
 */
package com.branevan.relaxframework

class TextareaSelectionChangeEvent {
    var detail:TextareaSelectionChangeEventDetail

    var type:String

    var timestamp:Long

    var target:Long

    var currentTarget:Long

    constructor(
            detail: TextareaSelectionChangeEventDetail,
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
