/*
 * Mutable holder pairing a snap detail with the event type, timestamp, target and currentTarget.
 */
package com.branevan.relaxframework

class ListEventSnap(
    var detail: ListEventSnapDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
