/*
 * Mutable event record pairing a content-size detail with its type, timestamp, target and
 * currentTarget.
 */
package com.branevan.relaxframework

class ScrollViewEventContentSizeChanged (
    var detail: ScrollViewEventContentSizeChangedDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
