/*
 * A mutable holder for an exposure event: its detail, type string, timestamp, and target and
 * currentTarget as Long values.
 */
package com.branevan.relaxframework

public class ExposureEvent(detail: ExposureEventDetail, type: String, timestamp: Long, target: Long, currentTarget: Long) {
    public var detail: ExposureEventDetail = detail
    public var type: String = type
    public var timestamp: Long = timestamp
    public var target: Long = target
    public var currentTarget: Long = currentTarget
}
