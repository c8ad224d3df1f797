/*
 * Touch event holding two lists of touch entries, changedTouches and touches, alongside a detail,
 * type, timestamp, target and current target.
 */
package com.branevan.relaxframework

class TouchEvent {
    var changedTouches:ArrayList<TouchEventDetailTouches>

    var touches:ArrayList<TouchEventDetailTouches>

    var detail:TouchEventDetail

    var type:String

    var timestamp:Long

    var target:Long

    var currentTarget:Long

    /**
     * Arguments follow the field order, and both lists are stored as passed rather than copied.
     */
    constructor(
            changedTouches:ArrayList<TouchEventDetailTouches>,
            touches:ArrayList<TouchEventDetailTouches>,
            detail: TouchEventDetail,
            type:String,
            timestamp:Long,
            target:Long,
            currentTarget:Long
    ){
        this.changedTouches = changedTouches
        this.touches = touches
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
