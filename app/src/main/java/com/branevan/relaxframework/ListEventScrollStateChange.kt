/*
 * Mutable holder pairing a scroll-state-change detail with the event type, timestamp, target and
 * currentTarget.
 */
package com.branevan.relaxframework

class ListEventScrollStateChange(
    var detail: ListEventScrollStateChangeDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
