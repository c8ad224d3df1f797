/*
 * Reports the outcome of dispatching an event as a cancel type and a consumed flag.
 */
package com.branevan.relaxframework

open class DispatchEventResult(cancelType: EventCancelType,consumed: Boolean) {
    private var cancelType: EventCancelType = EventCancelType.NotCanceled
    private var consumed: Boolean

    public open fun isConsumed(): Boolean {
        return consumed
    }

    open fun isCanceled(): Boolean {
        // Any cancel type other than NotCanceled counts as canceled.
        return cancelType != EventCancelType.NotCanceled
    }

    init {
        this.cancelType = cancelType
        this.consumed = consumed
    }

}
