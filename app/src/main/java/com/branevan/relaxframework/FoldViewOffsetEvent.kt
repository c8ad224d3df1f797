/*
 * A mutable holder for a fold view offset event: its detail, type string, timestamp, and target
 * and currentTarget as Long values.
 */
package com.branevan.relaxframework

public class FoldViewOffsetEvent(detail: FoldViewOffsetEventDetail, type: String, timestamp: Long, target: Long, currentTarget: Long) {
    public var detail: FoldViewOffsetEventDetail = detail
    public var type: String = type
    public var timestamp: Long = timestamp
    public var target: Long = target
    public var currentTarget: Long = currentTarget
}
