/*
 * Mutable holder pairing a scroll detail with the event type, timestamp, target and currentTarget.
 */
package com.branevan.relaxframework

class ListEventScroll(
    var detail: ListEventScrollDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
