/*
 * Mutable holder pairing a sticky-top detail with the event type, timestamp, target and
 * currentTarget.
 */
package com.branevan.relaxframework

class ListEventStickyTop(
    var detail: ListEventStickyTopDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
