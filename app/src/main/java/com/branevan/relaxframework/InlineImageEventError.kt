/*
 * Holds an inline image error event: an error detail, a type string, a timestamp and two Long
 * target values.
 */
package com.branevan.relaxframework

class InlineImageEventError(detail: InlineImageEventErrorDetail,type: String,timestamp: Long,target: Long,currentTarget: Long,) {
    var detail: InlineImageEventErrorDetail
    var type: String
    var timestamp: Long
    var target: Long
    var currentTarget: Long

    /**
     * The properties have no initialisers, so each must be assigned here.
     */
    init {
        this.detail = detail
        this.type = type
        this.timestamp = timestamp
        this.target = target
        this.currentTarget = currentTarget
    }
}
