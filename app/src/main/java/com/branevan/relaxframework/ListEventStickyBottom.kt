/*
 * Mutable holder pairing a sticky-bottom detail with the event type, timestamp, target and
 * currentTarget.
 */
package com.branevan.relaxframework

class ListEventStickyBottom(
    var detail: ListEventStickyBottomDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
