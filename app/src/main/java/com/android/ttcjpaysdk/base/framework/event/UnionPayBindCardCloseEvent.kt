/*
 * Event exposing its private closed flag, false at construction, through isClosed.
 */
package com.android.ttcjpaysdk.base.framework.event

import com.android.ttcjpaysdk.base.eventbus.BaseEvent

class UnionPayBindCardCloseEvent : BaseEvent() {
    private var closed = false
    fun isClosed(): Boolean {
        return closed
    }
}
