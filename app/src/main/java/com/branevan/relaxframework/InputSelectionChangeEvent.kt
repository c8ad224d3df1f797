/*
 * Holds an input selection change event: a detail with start, end and direction, plus type,
 * timestamp and two Long targets.
 */
package com.branevan.relaxframework

class InputSelectionChangeEvent(detail: InputSelectionChangeEventDetail,type: String,timestamp: Long,target: Long,currentTarget: Long,) {
    var detail: InputSelectionChangeEventDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long
    /**
     * Every property lacks an initialiser, so each must be set here.
     */
    init {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
