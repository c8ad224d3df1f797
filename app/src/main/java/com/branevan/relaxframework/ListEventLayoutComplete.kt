/*
 * Mutable holder pairing a layout-complete detail with the event type, timestamp, target and
 * currentTarget.
 */
package com.branevan.relaxframework

class ListEventLayoutComplete(
    var detail: ListEventLayoutCompleteDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
