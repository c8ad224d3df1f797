/*
 * Holds an input content event: a detail with value and cursor, plus type, timestamp and two Long
 * targets.
 */
package com.branevan.relaxframework

class InputContentEvent(detail: InputContentEventDetail,type: String,timestamp: Long,target: Long,currentTarget: Long) {
    var detail: InputContentEventDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long

    /**
     * Copies every constructor argument into its uninitialised property.
     */
    init {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
