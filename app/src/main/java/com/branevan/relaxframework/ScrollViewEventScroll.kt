/*
 * Mutable scroll event record: a scroll detail plus type, timestamp, target and currentTarget.
 */
package com.branevan.relaxframework

class ScrollViewEventScroll (
    var detail: ScrollViewEventScrollDetail,
    var type: String,
    var timestamp: Long,
    var target: Long,
    var currentTarget: Long
)
